package com.blankj.utilcode.util;

import android.content.Intent;

/**
 * Stand-in for AndroidUtilCode 1.22 IntentUtils under its real name, with the obfuscated member
 * name the code calls; the same class as t.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * getCallIntent.
     */
    public static Intent g(String phoneNumber, boolean isNewTask) {
        return t.g(phoneNumber, isNewTask);
    }
}
