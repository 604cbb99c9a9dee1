/*
 * Walks registration from the login screen. Step 1 asks the server for an SMS code, reads that
 * code back from server state, and submits phone, code and passwords; step 2 names the inviter by
 * mobile and creates the account. The first test checks the stored user, the token the app keeps
 * and the return to MainActivity. The second goes through each refusal message in order on one
 * screen. openRegister and fillStepOne chain, so both tests reach the same filled form.
 */
package com.galrevia.swql.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.stub.State;
import com.galrevia.swql.AppTest;
import com.galrevia.swql.view.activity.MMine.login.LoginActivity;
import com.galrevia.swql.view.activity.MMine.login.LoginInputInviteCodeActivity;
import com.galrevia.swql.view.activity.MMine.login.RegisterActivity;
import com.galrevia.swql.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Registration: SMS code, phone and passwords (step 1), then the inviter's mobile (step 2). */
public class RegisterTest extends AppTest {

    /**
     * Not a seeded user, so registration can succeed; its last four digits show up in the default
     * name "用户0009" checked at the end.
     */
    private static final String NEW_MOBILE = "13900000009";

    /**
     * Taps the register link and follows the started intent to the activity it created.
     */
    private RegisterActivity openRegister(LoginActivity login) {
        Ui.click(login, R.id.registerNew_tv);
        return (RegisterActivity) follow(login);
    }

    /** Asks for a code and fills the step-1 form with it. */
    private String fillStepOne(RegisterActivity register) {
        Ui.type(register, R.id.registerPhone_et, NEW_MOBILE);
        Ui.click(register, R.id.registerGetCode_tv);
        idleUntil(() -> "验证码已发送".equals(Ui.toast()));
        // Codes are stored per mobile and type; registration uses type "2", password reset uses
        // "3".
        String code = server.getState().smsCode(NEW_MOBILE, "2");
        Ui.type(register, R.id.registerCode_et, code);
        Ui.type(register, R.id.registerPwd_et, "abcd1234");
        Ui.type(register, R.id.registerSurePwd_et, "abcd1234");
        return code;
    }

    @Test
    public void registerWithInviterCreatesAccountAndLogsIn() {
        MainActivity main = startApp();
        LoginActivity login = LoginTest.openLogin(main);
        RegisterActivity register = openRegister(login);
        fillStepOne(register);
        // Once a code is sent, the button turns into a countdown label.
        assertTrue(Ui.text(register, R.id.registerGetCode_tv).endsWith("s后重新获取"));
        Ui.click(register, R.id.registerNext_et);
        idleUntil(() -> "验证成功".equals(Ui.toast()));
        // Step 1 only checks the code; no user exists until step 2 posts.
        assertNull(server.getState().userByMobile(NEW_MOBILE));

        LoginInputInviteCodeActivity invite = (LoginInputInviteCodeActivity) follow(register);
        Ui.type(invite, R.id.invitePhone_et, "13800000001");
        Ui.click(invite, R.id.loginInvite_tv);
        idleUntil(invite::isFinishing);

        State.User user = server.getState().userByMobile(NEW_MOBILE);
        assertEquals("注册成功", Ui.toast());
        // The inviter 13800000001 is user 1, so the new account points at it.
        assertEquals(1, user.inviter_id);
        assertEquals("abcd1234", user.password);
        // The token the app saved must map to a server session of the new user.
        assertEquals(user.id, server.getState().sessions.get(UserSession.getToken()).user_id);
        assertTrue(register.isFinishing() && login.isFinishing());
        Intent back = Ui.lastStarted();
        Ui.assertStarted(MainActivity.class, back);
        // MainActivity comes back through onNewIntent on the existing instance, so the intent is
        // handed to main by hand; the user name then changes to the new account's default.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, back);
        idleUntil(() -> "用户0009".equals(Ui.text(main, R.id.userName_tv)));
    }

    @Test
    public void mistakesOfBothStepsShowTheirMessage() {
        RegisterActivity register = openRegister(LoginTest.openLogin(startApp()));
        // A five-digit phone is rejected before any request, so the toast is there without idling.
        Ui.type(register, R.id.registerPhone_et, "12345");
        Ui.click(register, R.id.registerGetCode_tv);
        assertEquals("请填写正确的手机号码！", Ui.toast());

        // 13800000002 is already registered; that answer comes from the server, hence the wait.
        Ui.type(register, R.id.registerPhone_et, "13800000002");
        Ui.click(register, R.id.registerGetCode_tv);
        idleUntil(() -> "该手机号已注册".equals(Ui.toast()));

        // fillStepOne retypes the phone as NEW_MOBILE and returns the real code for the later
        // steps.
        String code = fillStepOne(register);
        // A mismatched confirmation is caught on the screen before the server is asked.
        Ui.type(register, R.id.registerSurePwd_et, "abcd12345");
        Ui.click(register, R.id.registerNext_et);
        assertEquals("两次输入的密码不一致", Ui.toast());

        ShadowToast.reset();
        Ui.type(register, R.id.registerSurePwd_et, "abcd1234");
        // Picks a code sure to differ from the real one: 000000, or 111111 when the real code is
        // 000000.
        Ui.type(register, R.id.registerCode_et, code.equals("000000") ? "111111" : "000000");
        Ui.click(register, R.id.registerNext_et);
        idleUntil(() -> "验证码错误".equals(Ui.toast()));

        Ui.type(register, R.id.registerCode_et, code);
        Ui.click(register, R.id.registerNext_et);
        idleUntil(() -> "验证成功".equals(Ui.toast()));
        LoginInputInviteCodeActivity invite = (LoginInputInviteCodeActivity) follow(register);
        Ui.type(invite, R.id.invitePhone_et, "13912345678");
        Ui.click(invite, R.id.loginInvite_tv);
        idleUntil(() -> "邀请人不存在".equals(Ui.toast()));
        // An unknown inviter leaves the new mobile unregistered.
        assertNull(server.getState().userByMobile(NEW_MOBILE));
    }
}
