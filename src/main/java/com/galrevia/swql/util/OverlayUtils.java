package com.galrevia.swql.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Tints the status bar of a tab screen with the background of its title bar. Each overlay type
 * owns one status-bar-high view in the activity's decor; showing a type shows its view and hides
 * the views of the other types, so switching tabs switches the tint.
 */
public class OverlayUtils {

    private static final String TAG_PREFIX = "status_overlay_";

    public static void showOverlay(Activity activity, int overlayType, View anchor) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        ViewGroup decor = (ViewGroup) window.getDecorView();
        String tag = TAG_PREFIX + overlayType;
        View overlay = null;
        for (int i = 0; i < decor.getChildCount(); i++) {
            View child = decor.getChildAt(i);
            Object childTag = child.getTag();
            if (childTag instanceof String && ((String) childTag).startsWith(TAG_PREFIX)) {
                if (tag.equals(childTag)) {
                    overlay = child;
                } else {
                    child.setVisibility(View.GONE);
                }
            }
        }
        if (overlay == null) {
            overlay = new View(activity);
            overlay.setTag(tag);
            decor.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getStatusBarHeight(activity), Gravity.TOP));
        }
        // A copy, because one drawable must not be the background of two views.
        Drawable background = anchor == null ? null : anchor.getBackground();
        Drawable.ConstantState state = background == null ? null : background.getConstantState();
        overlay.setBackground(state == null ? null : state.newDrawable().mutate());
        overlay.setVisibility(View.VISIBLE);
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
