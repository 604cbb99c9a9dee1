package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the JPush Android client JPushInterface. There is no push server: the calls that
 * would reach it are logged, and deliverMessage sends on this device the broadcast the JPush
 * client sends when a push arrives, so the app's receiver gets it.
 */
public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String ACTION_NOTIFICATION_CLICK_ACTION = "cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    private static final String TAG = "JPush";

    public static void init(Context context) {
        Log.i(TAG, "init");
    }

    public static void setDebugMode(boolean debug) {
        Log.i(TAG, "debug mode " + debug);
    }

    public static void setAlias(Context context, int sequence, String alias) {
        Log.i(TAG, "alias " + alias + " (sequence " + sequence + ")");
    }

    /**
     * Clears the notifications JPush has shown; this stand-in shows none.
     */
    public static void clearAllNotifications(Context context) {
    }

    /**
     * Clears the local notifications added through JPush; the app adds none.
     */
    public static void clearLocalNotifications(Context context) {
        Log.i(TAG, "clear local notifications");
    }

    public static void removeLocalNotification(Context context, long notificationId) {
    }

    /**
     * Sends the broadcast the JPush client sends for a push: the action (one of the ACTION_
     * constants) with the extras (EXTRA_ keys), to this app's package. The client also adds the
     * package name as category; it is left out, as Robolectric registers manifest receivers by
     * their actions alone, and the manifest's filter matches the broadcast either way.
     */
    public static void deliverMessage(Context context, String action, Bundle extras) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.sendBroadcast(intent);
    }
}
