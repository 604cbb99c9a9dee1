package com.blankj.utilcode.util;

import android.content.res.Resources;

/**
 * Stand-in for AndroidUtilCode 1.22 SizeUtils (obfuscated name ak).
 */
public final class ak {

    private ak() {
    }

    /**
     * dp2px: dp to whole pixels, rounded.
     */
    public static int a(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
