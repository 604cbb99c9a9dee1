/*
 * Shows an app-update notification, either plain or with download progress, and cancels it. The
 * channel is created in the constructor on Android 8.0 and later, and the NotificationManager is
 * fetched lazily and kept. Both show methods post under the same fixed id, so each call replaces
 * the previous notification and cancelNotification removes whichever one is showing.
 */
package com.galrevia.swql.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.galrevia.shop.R;

public class UpdateNotification {

    private static final int NOTIFICATION_ID = 1;
    private static String CHANNEL_ID = "swql";
    private static String CHANNEL_NAME = "update";
    private Context context;
    private NotificationManager notificationManager;

    public UpdateNotification(Context context) {
        this.context = context;

        // Android 8.0以上必须创建NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription("应用有新版本");
            mChannel.enableLights(true);
            mChannel.setShowBadge(true);
            getNotificationManager().createNotificationChannel(mChannel);
        }
    }

    /**
     * setOnlyAlertOnce keeps repeated updates under the same id from alerting again, and
     * setAutoCancel removes the notification when it is tapped.
     */
    private NotificationCompat.Builder buildNotification(String contentText) {
        return new NotificationCompat.Builder(context.getApplicationContext(), CHANNEL_ID)
                .setContentTitle(context.getResources().getString(R.string.app_name) + "版本更新")
                .setContentText(contentText)
                .setSmallIcon(R.mipmap.logo)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setWhen(System.currentTimeMillis())
                .setPriority(1);
    }

    private NotificationManager getNotificationManager() {
        // Cached on first use, so the constructor's channel call and every later notify or cancel
        // share one instance.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * cancel the downloading notification
     */
    public void cancelNotification() {
        getNotificationManager().cancel(NOTIFICATION_ID);
    }

    public void showNotification() {
        String text = "";
        NotificationCompat.Builder builder = buildNotification(text);
        getNotificationManager().notify(NOTIFICATION_ID, builder.build());
    }

    public void showProgressNotification(int progress) {
        String text = context.getString(R.string.update_download_progress, progress);
        // The content intent wraps an empty Intent, and FLAG_UPDATE_CURRENT reuses one
        // PendingIntent for request code 0 across updates.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = buildNotification(text)
                .setProgress(100, progress, false)
                .setContentIntent(pendingIntent);
        getNotificationManager().notify(NOTIFICATION_ID, builder.build());
    }


}
