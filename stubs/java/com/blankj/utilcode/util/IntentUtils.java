package com.blankj.utilcode.util;

import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for AndroidUtilCode 1.22 IntentUtils.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * getCallIntent: an intent that calls phoneNumber at once (needs CALL_PHONE).
     */
    public static Intent getCallIntent(String phoneNumber, boolean isNewTask) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        return isNewTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }
}
