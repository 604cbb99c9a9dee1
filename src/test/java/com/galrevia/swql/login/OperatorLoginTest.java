/*
 * Opens the operator login from the login screen and checks that it reuses the login layout with
 * its own hint and without the link to itself. Even with valid credentials typed, each of four
 * buttons only shows a toast. Afterwards no session exists in the app or on the stub server.
 */
package com.galrevia.swql.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.AppTest;
import com.galrevia.swql.view.activity.MMine.login.LoginActivity;
import com.galrevia.swql.view.activity.MMine.login.YYSLoginActivity;

import org.junit.Test;

/** The operator login screen: its own hint, and every button answers "敬请期待！" without a request. */
public class OperatorLoginTest extends AppTest {

    @Test
    public void operatorLoginIsNotOpenYet() {
        LoginActivity login = LoginTest.openLogin(startApp());
        Ui.click(login, R.id.yysLogin_tv);
        YYSLoginActivity operator = (YYSLoginActivity) follow(login);
        assertEquals("请输入运营商账号", ((EditText) operator.findViewById(R.id.loginPhone_et)).getHint().toString());
        // The link that led to this screen is hidden here.
        assertEquals(View.GONE, operator.findViewById(R.id.yysLogin_tv).getVisibility());

        Ui.type(operator, R.id.loginPhone_et, "13800000001");
        Ui.type(operator, R.id.loginPwd_et, "abc12345");
        for (int id : new int[]{R.id.login_tv, R.id.cannotLogin_tv, R.id.registerNew_tv, R.id.registerAgree_tv}) {
            Ui.click(operator, id);
            assertEquals("敬请期待！", Ui.toast());
        }
        // Credentials that log in on the password screen leave no session here.
        assertFalse(UserSession.isLogin());
        assertTrue(server.getState().sessions.isEmpty());
    }
}
