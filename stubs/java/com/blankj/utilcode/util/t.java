package com.blankj.utilcode.util;

import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for AndroidUtilCode 1.22 IntentUtils (obfuscated name t).
 */
public final class t {

    private t() {
    }

    /**
     * getCallIntent: an intent that calls phoneNumber at once (needs CALL_PHONE).
     */
    public static Intent g(String phoneNumber, boolean isNewTask) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        return isNewTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }
}
