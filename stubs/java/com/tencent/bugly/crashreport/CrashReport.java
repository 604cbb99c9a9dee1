package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Tencent Bugly CrashReport. Nothing is sent to a server: the calls are logged.
 */
public final class CrashReport {

    private static final String TAG = "CrashReport";

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i(TAG, "init " + appId);
    }

    public static void setUserId(String userId) {
        Log.i(TAG, "user id " + userId);
    }

    public static void postCatchedException(Throwable thr) {
        Log.w(TAG, "caught exception", thr);
    }
}
