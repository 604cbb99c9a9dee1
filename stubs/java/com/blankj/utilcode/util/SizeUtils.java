package com.blankj.utilcode.util;

import android.content.res.Resources;

/**
 * Stand-in for AndroidUtilCode 1.22 SizeUtils.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    /**
     * dp2px: dp to whole pixels, rounded.
     */
    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
