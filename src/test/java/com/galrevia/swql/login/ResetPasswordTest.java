/*
 * Checks the forgot-password screen reached from login. An SMS code of type "3" is requested, read
 * back from server state and submitted with a new password, which must then work on the login
 * screen. The second test checks that an unregistered mobile is refused before any code is sent,
 * and that a wrong code leaves the stored password unchanged.
 */
package com.galrevia.swql.login;

import static org.junit.Assert.assertEquals;

import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.AppTest;
import com.galrevia.swql.view.activity.MMine.login.CannotLoginActivity;
import com.galrevia.swql.view.activity.MMine.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** "无法登录?": a new password set with an SMS code, then used to log in. */
public class ResetPasswordTest extends AppTest {

    private CannotLoginActivity openReset(LoginActivity login) {
        Ui.click(login, R.id.cannotLogin_tv);
        return (CannotLoginActivity) follow(login);
    }

    /**
     * Sends a code request for the mobile, waits for the sent toast and returns the code the
     * server stored under type "3".
     */
    private String askCode(CannotLoginActivity reset, String mobile) {
        Ui.type(reset, R.id.cannotLoginPhone_et, mobile);
        Ui.click(reset, R.id.cannotLoginGetCode_tv);
        idleUntil(() -> "验证码已发送".equals(Ui.toast()));
        return server.getState().smsCode(mobile, "3");
    }

    @Test
    public void resetPasswordThenLogInWithIt() {
        LoginActivity login = LoginTest.openLogin(startApp());
        CannotLoginActivity reset = openReset(login);
        // askCode runs as the argument, so the phone is typed and the code sent before the code
        // field is filled.
        Ui.type(reset, R.id.cannotLoginCode_et, askCode(reset, "13800000002"));
        Ui.type(reset, R.id.cannotLoginPwd_et, "newpass99");
        Ui.type(reset, R.id.cannotLoginSurePwd_et, "newpass99");
        Ui.click(reset, R.id.cannotLoginOk_et);
        idleUntil(reset::isFinishing);
        assertEquals("密码重置成功", Ui.toast());

        Ui.type(login, R.id.loginPhone_et, "13800000002");
        Ui.type(login, R.id.loginPwd_et, "newpass99");
        Ui.click(login, R.id.login_tv);
        idleUntil(login::isFinishing);
        // The new session belongs to user 2, the account whose password was reset, and that
        // account's user type is "1".
        assertEquals(2, server.getState().sessions.get(UserSession.getToken()).user_id);
        assertEquals("1", UserSession.getUserType());
    }

    @Test
    public void unknownMobileAndWrongCodeAreRefused() {
        CannotLoginActivity reset = openReset(LoginTest.openLogin(startApp()));
        Ui.type(reset, R.id.cannotLoginPhone_et, "13912345678");
        Ui.click(reset, R.id.cannotLoginGetCode_tv);
        idleUntil(() -> "该手机号未注册".equals(Ui.toast()));

        String code = askCode(reset, "13800000001");
        ShadowToast.reset();
        // Same choice as in registration: a six-digit code sure to differ from the real one.
        Ui.type(reset, R.id.cannotLoginCode_et, code.equals("000000") ? "111111" : "000000");
        Ui.type(reset, R.id.cannotLoginPwd_et, "newpass99");
        Ui.type(reset, R.id.cannotLoginSurePwd_et, "newpass99");
        Ui.click(reset, R.id.cannotLoginOk_et);
        idleUntil(() -> "验证码错误".equals(Ui.toast()));
        // The assertion expects this account's original password, showing the refused reset
        // changed nothing.
        assertEquals("abc12345", server.getState().userByMobile("13800000001").password);
    }
}
