package com.blankj.utilcode.util;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Stand-in for AndroidUtilCode 1.22 ToastUtils: one short toast at a time,
 * shown on the main thread.
 */
public final class ToastUtils {

    private static Toast sToast;

    private ToastUtils() {
    }

    /**
     * showShort(CharSequence).
     */
    public static void showShort(CharSequence text) {
        show(text == null ? "null" : text);
    }

    /**
     * showShort(@StringRes int); an id that is no string shows the number itself.
     */
    public static void showShort(int resId) {
        CharSequence text;
        try {
            text = Utils.getApp().getResources().getText(resId);
        } catch (Resources.NotFoundException e) {
            text = String.valueOf(resId);
        }
        show(text);
    }

    private static void show(final CharSequence text) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sToast != null) {
                sToast.cancel();
            }
            sToast = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT);
            sToast.show();
        });
    }
}
