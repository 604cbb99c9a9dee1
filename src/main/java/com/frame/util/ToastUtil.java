/*
 * Shows a short toast from any thread: directly when already on the main thread, otherwise posted
 * to mainHandler.
 */
package com.frame.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toast提示，空消息不提示
 */
public class ToastUtil {

    /**
     * Bound to the main looper at class load, so posts from background threads run on the UI
     * thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void show(Context context, String msg) {
        if (context == null || msg == null || msg.isEmpty()) {
            return;
        }
        // The application context keeps a posted toast from holding on to an activity.
        Context appContext = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            mainHandler.post(() -> Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
