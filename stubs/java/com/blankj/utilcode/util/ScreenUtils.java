package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * Stand-in for AndroidUtilCode 1.22 ScreenUtils.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * getScreenWidth, in pixels.
     */
    public static int getScreenWidth() {
        return screenSize().x;
    }

    /**
     * getScreenHeight, in pixels.
     */
    public static int getScreenHeight() {
        return screenSize().y;
    }

    private static Point screenSize() {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        if (wm == null) {
            point.x = Utils.getApp().getResources().getDisplayMetrics().widthPixels;
            point.y = Utils.getApp().getResources().getDisplayMetrics().heightPixels;
        } else {
            // Calls getRealSize on every version; the library uses getSize below API 17, which
            // lacks it.
            wm.getDefaultDisplay().getRealSize(point);
        }
        return point;
    }
}
