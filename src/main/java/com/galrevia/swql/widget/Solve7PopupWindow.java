package com.galrevia.swql.widget;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow whose drop-down stays below its anchor on Android 7.0 and later: there a
 * MATCH_PARENT height makes showAsDropDown cover the whole screen, so the height is set to the
 * space left under the anchor instead.
 */
public class Solve7PopupWindow extends PopupWindow {

    public Solve7PopupWindow() {
        super();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
            setHeight(screenHeight - visibleFrame.bottom);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
