package com.galrevia.swql.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system settings page of this app, where its permissions are granted.
 */
public class PermissionPageUtils {

    /**
     * @param finish true closes the activity once the settings page is opened
     */
    public static void openSettings(Activity activity, boolean finish) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }
}
