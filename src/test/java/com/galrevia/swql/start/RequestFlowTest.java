/*
 * Checks how screens react to three kinds of reply on the start path by bending the stub server: a
 * business failure on the home category request, a session the server no longer knows, and a body
 * that cannot be parsed. Routes replaced with server.route hold until server.reset. StartTest's
 * click and texts helpers do the clicking and text collection.
 */
package com.galrevia.swql.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.stub.StubServer;
import com.galrevia.swql.AppTest;
import com.galrevia.swql.view.activity.MainActivity;
import com.galrevia.swql.view.activity.MMine.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The outcomes of a request as the screens get them (BaseModel), on the start path. */
public class RequestFlowTest extends AppTest {

    @Test
    public void businessFailureToastsTheServersMessage() {
        // Only the catNav route is replaced, so the expected toast can only come from the message
        // in that failing reply.
        server.route("api/index/catNav", req -> StubServer.fail("首页分类维护中"));
        startApp();
        idleUntil(() -> "首页分类维护中".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void expiredLoginLogsOutAndOpensLogin() {
        logIn("13800000001");
        MainActivity main = startApp();
        // Clearing the stub's sessions after login leaves the app holding an unknown token. When
        // the Mine tab is clicked, the test expects the expired-login toast, a cleared session and
        // LoginActivity started next.
        server.getState().sessions.clear();
        StartTest.click(main, R.id.mine);
        idleUntil(() -> "登录已过期，请重新登录!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserSession.isLogin());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unreadableReplyShowsTheErrorPageAndRetryLoads() {
        server.route("api/index/catNav", req -> StubServer.ok("无法解析"));
        MainActivity main = startApp();
        View root = main.getWindow().getDecorView();
        idleUntil(() -> StartTest.texts(root).contains("重新加载"));
        // reset restores the normal catNav reply before the retry click; otherwise the reload
        // would get the same unparsable body and the category text would never appear.
        server.reset();
        root.findViewById(R.id.tv_view_page_404_load).performClick();
        idleUntil(() -> StartTest.texts(root).contains("数码家电"));
    }
}
