package com.galrevia.swql;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.frame.util.UserSession;
import com.galrevia.shop.AppContext;
import com.galrevia.stub.State;
import com.galrevia.stub.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the backend stand-in runs once per sandbox on a free port, the app's base
 * URL points at it, and each test starts from its seed, logged out.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StubServer server;

    @Before
    public void startFromSeed() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("swql.base.url", server.getBaseUrl());
        }
        System.setProperty("amap.location", "30.2741,120.1551,杭州市");
        server.reset();
        AppContext.isOutToLogin = false;
        AppContext.isLoginResult = false;
        AppContext.isGetUserInfo = false;
        AppContext.isChangeIdentity = false;
        AppContext.isCheckVersion = 0;
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Runs the main looper until the condition holds (requests answer on background threads). */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs the seed user in on the backend and keeps the session as the login screen does. */
    protected static State.User logIn(String mobile) {
        State.User user = server.getState().userByMobile(mobile);
        UserSession.saveToken(server.getState().login(user).token);
        UserSession.saveExitIdentity(String.valueOf(user.exit_identity));
        return user;
    }
}
