package com.blankj.utilcode.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Stand-in for AndroidUtilCode 1.22 DeviceUtils.
 */
public final class DeviceUtils {

    /**
     * What Android answers instead of the real MAC address.
     */
    private static final String HIDDEN_MAC = "02:00:00:00:00:00";

    private DeviceUtils() {
    }

    /**
     * getAndroidID, or "" when the device has none.
     */
    public static String getAndroidID() {
        String id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * getMacAddress: the Wi-Fi MAC address, or "" when it can't be read.
     */
    public static String getMacAddress() {
        // Unlike AndroidUtilCode, which also tries the InetAddress route and a system file, this
        // stub tries only WifiInfo and then the wlan0 interface before giving "".
        String mac = macByWifiInfo();
        if (isValid(mac)) {
            return mac;
        }
        mac = macByNetworkInterface();
        return isValid(mac) ? mac : "";
    }

    private static boolean isValid(String mac) {
        return mac != null && !mac.isEmpty() && !HIDDEN_MAC.equals(mac);
    }

    private static String macByWifiInfo() {
        try {
            WifiManager wifi = (WifiManager) Utils.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            return info == null ? null : info.getMacAddress();
        } catch (SecurityException e) {
            return null;
        }
    }

    private static String macByNetworkInterface() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] address = ni.getHardwareAddress();
                if (!"wlan0".equalsIgnoreCase(ni.getName()) || address == null || address.length == 0) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : address) {
                    sb.append(String.format("%02x:", b));
                }
                return sb.substring(0, sb.length() - 1);
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }
}
