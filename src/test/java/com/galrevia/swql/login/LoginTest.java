/*
 * Logs in with a phone number and password from the Mine tab against the stub server, then checks
 * the session on both sides and that the Mine tab shows the user. The second test walks through
 * wrong inputs. Two are refused on the screen and checked at once, and two are refused by the
 * server and waited for. After all of them no session exists and the login screen stays open.
 */
package com.galrevia.swql.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.stub.State;
import com.galrevia.swql.AppTest;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.view.activity.MMine.login.LoginActivity;
import com.galrevia.swql.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Password login from the Mine tab, and the mistakes the screen and the server catch. */
public class LoginTest extends AppTest {

    /**
     * With no session, the Mine tab leads to LoginActivity, and the cast fails if another activity
     * starts.
     */
    static LoginActivity openLogin(MainActivity main) {
        Ui.click(main, R.id.mine);
        return (LoginActivity) follow(main);
    }

    @Test
    public void passwordLoginKeepsSessionAndOpensMine() {
        MainActivity main = startApp();
        LoginActivity login = openLogin(main);
        Ui.type(login, R.id.loginPhone_et, "13800000001");
        Ui.type(login, R.id.loginPwd_et, "abc12345");
        Ui.click(login, R.id.login_tv);
        idleUntil(login::isFinishing);

        // The server keys its sessions by the token the app keeps, and this session belongs to
        // user 1.
        State.Session session = server.getState().sessions.get(UserSession.getToken());
        assertEquals(1, session.user_id);
        assertEquals("0", UserSession.getUserType());
        // The value the app keeps as the user id equals the session's login_time.
        assertEquals(session.login_time, CommonUtils.getUserId(login));
        Intent back = Ui.lastStarted();
        Ui.assertStarted(MainActivity.class, back);
        // The login screen starts MainActivity, and handing that intent to the existing main makes
        // the Mine tab show the user's name.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, back);
        idleUntil(() -> "张小丽".equals(Ui.text(main, R.id.userName_tv)));
    }

    @Test
    public void mistakesShowTheirMessageAndKeepTheScreen() {
        LoginActivity login = openLogin(startApp());
        Ui.type(login, R.id.loginPhone_et, "1380000000");
        Ui.type(login, R.id.loginPwd_et, "abc12345");
        Ui.click(login, R.id.login_tv);
        // A ten-digit number is refused without waiting for the server.
        assertEquals("请输入11位数手机号码", Ui.toast());

        Ui.type(login, R.id.loginPhone_et, "13800000001");
        Ui.type(login, R.id.loginPwd_et, "12345678");
        Ui.click(login, R.id.login_tv);
        assertEquals("密码不能为纯数字", Ui.toast());

        // Toasts are cleared so the text read next comes from this attempt.
        ShadowToast.reset();
        Ui.type(login, R.id.loginPwd_et, "abc12399");
        Ui.click(login, R.id.login_tv);
        idleUntil(() -> "密码错误".equals(Ui.toast()));

        ShadowToast.reset();
        Ui.type(login, R.id.loginPhone_et, "13800000003");
        Ui.type(login, R.id.loginPwd_et, "abc12345");
        Ui.click(login, R.id.login_tv);
        // 13800000003 is a frozen account on the server.
        idleUntil(() -> "您的账号已被冻结！".equals(Ui.toast()));

        assertFalse(UserSession.isLogin());
        assertTrue(server.getState().sessions.isEmpty());
        assertFalse(login.isFinishing());
    }
}
