package com.blankj.utilcode.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for AndroidUtilCode 1.22 NetworkUtils.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * isConnected.
     */
    public static boolean isConnected() {
        NetworkInfo info = activeNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * isWifiConnected.
     */
    public static boolean isWifiConnected() {
        NetworkInfo info = activeNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo activeNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
