package com.galrevia.swql.util.callback;

import java.util.Map;

/**
 * Progress of a third-party sign-in; completion carries the platform's user data.
 */
public interface LoginCallback {
    void onAuthStart();

    void onAuthComplete(Map<String, String> data);

    void onAuthError();

    void onAuthCancel();
}
