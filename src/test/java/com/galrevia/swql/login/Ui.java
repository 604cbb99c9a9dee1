package com.galrevia.swql.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.frame.util.UserSession;
import com.galrevia.shop.AppContext;
import com.galrevia.stub.State;
import com.galrevia.stub.StubServer;
import com.galrevia.swql.util.CommonUtils;

import cn.jpush.android.api.JPushInterface;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What a user does on the login area's screens, and a push as the push client delivers it. */
final class Ui {

    private Ui() {
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** A tap; the looper then runs so the click debounce lets the next tap through. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The activity started last; the record of started activities is emptied. */
    static Intent lastStarted() {
        Intent last = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return last;
    }

    static String className(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static void assertStarted(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), className(intent));
    }

    /** A session opened on the backend and kept as the login screen keeps it (token, identity, time). */
    static State.Session signIn(StubServer server, String mobile) {
        State.User user = server.getState().userByMobile(mobile);
        State.Session session = server.getState().login(user);
        AppContext.isOutToLogin = false;
        UserSession.saveToken(session.token);
        UserSession.saveExitIdentity(String.valueOf(user.exit_identity));
        CommonUtils.saveUserId(RuntimeEnvironment.getApplication(), session.login_time);
        return session;
    }

    /** A push with {code, msg, time} in its "data" extra, delivered by the push client stand-in. */
    static void push(String action, int code, long time) {
        Bundle extras = new Bundle();
        extras.putInt(JPushInterface.EXTRA_NOTIFICATION_ID, code);
        extras.putString(JPushInterface.EXTRA_EXTRA, "{\"data\":\"{\\\"code\\\":" + code
                + ",\\\"msg\\\":\\\"消息\\\",\\\"time\\\":" + time + "}\"}");
        JPushInterface.deliverMessage(RuntimeEnvironment.getApplication(), action, extras);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
