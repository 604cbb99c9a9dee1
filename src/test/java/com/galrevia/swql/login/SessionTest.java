/*
 * Covers three ways a session ends: logging out from account settings, the server no longer
 * knowing the token, and the server reporting a frozen account. Each test signs in through
 * Ui.signIn first, then taps through screens or changes server state, and checks UserSession, the
 * last toast and the started activity.
 */
package com.galrevia.swql.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.stub.State;
import com.galrevia.swql.AppTest;
import com.galrevia.swql.view.activity.MMine.AccountSettingActivity;
import com.galrevia.swql.view.activity.MMine.login.LoginActivity;
import com.galrevia.swql.view.activity.MainActivity;

import org.junit.Test;

import java.time.Duration;

/** The end of a session: log out from the account settings, an expired session, a frozen account. */
public class SessionTest extends AppTest {

    @Test
    public void logoutEndsSessionAndReturnsHome() {
        State.Session session = Ui.signIn(server, "13800000001");
        MainActivity main = startApp();
        Ui.click(main, R.id.mine);
        idleUntil(() -> "张小丽".equals(Ui.text(main, R.id.userName_tv)));
        Ui.click(main, R.id.setting_iv);
        AccountSettingActivity settings = (AccountSettingActivity) follow(main);

        Ui.click(settings, R.id.logout_itv);
        idleUntil(() -> !UserSession.isLogin());
        // Logging out must also remove the session on the server, not only locally.
        assertNull(server.getState().sessions.get(session.token));
        // Advances the main looper's clock by 100 ms so delayed work has run before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(settings.isFinishing());
        Intent home = Ui.lastStarted();
        Ui.assertStarted(MainActivity.class, home);
        // Home is reopened on fragment 1; the default of 0 makes a missing extra fail.
        assertEquals(1, home.getIntExtra("currentFragment", 0));
    }

    @Test
    public void expiredSessionLogsOutToLogin() {
        Ui.signIn(server, "13800000001");
        // Sessions are dropped before start, so the app's first request with the saved token is
        // refused.
        server.getState().sessions.clear();
        startApp();
        idleUntil(() -> "登录已过期，请重新登录!".equals(Ui.toast()));
        assertFalse(UserSession.isLogin());
        Ui.assertStarted(LoginActivity.class, Ui.lastStarted());
    }

    @Test
    public void frozenAccountLogsOutWithServerMessage() {
        Ui.signIn(server, "13800000001");
        MainActivity main = startApp();
        // Frozen only after startup, so it is the request made when the mine tab opens that
        // reports it.
        server.getState().userByMobile("13800000001").frozen = true;
        Ui.click(main, R.id.mine);
        idleUntil(() -> "您的账号已被冻结！".equals(Ui.toast()));
        assertFalse(UserSession.isLogin());
        Ui.assertStarted(LoginActivity.class, Ui.lastStarted());
    }
}
