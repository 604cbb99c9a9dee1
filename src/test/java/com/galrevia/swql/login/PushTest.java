/*
 * Drives pushes through Ui.push, which hands the push client a JSON payload carrying a code and a
 * time, and checks how the app responds against backend state shared through server. Received
 * pushes should reload the user info and message badge, log the user out on certain codes, and
 * only clear notifications when nobody is logged in. Opened pushes should start the screen for
 * each code, but only after login and only for the identity that code needs. Ui.lastStarted is
 * called before a start is expected, which empties the record so the next assertion sees just that
 * start.
 */
package com.galrevia.swql.login;

import static cn.jpush.android.api.JPushInterface.ACTION_NOTIFICATION_OPENED;
import static cn.jpush.android.api.JPushInterface.ACTION_NOTIFICATION_RECEIVED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.frame.util.UserSession;
import com.galrevia.shop.AppContext;
import com.galrevia.shop.R;
import com.galrevia.stub.State;
import com.galrevia.swql.AppTest;
import com.galrevia.swql.view.activity.MHomepage.MessageCenterActivity;
import com.galrevia.swql.view.activity.MMine.AllBillFenQiActivity;
import com.galrevia.swql.view.activity.MMine.GoodsManageActivity;
import com.galrevia.swql.view.activity.MMine.MineAuthoActivity;
import com.galrevia.swql.view.activity.MMine.MineTeamActivity;
import com.galrevia.swql.view.activity.MMine.OrderManageActivity;
import com.galrevia.swql.view.activity.MMine.login.LoginActivity;
import com.galrevia.swql.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Push messages delivered by the push client stand-in to the app's receiver. */
public class PushTest extends AppTest {

    @Test
    public void messageWhileLoggedInReloadsUserInfoAndBadge() {
        // Signs in before the app starts so the first load already has a session; this user's
        // seeded messages make the badge read 2.
        Ui.signIn(server, "13800000001");
        MainActivity main = startApp();
        idleUntil(() -> "2".equals(Ui.text(main, R.id.noticeMsgCount_tv)));
        // The nickname change and the third message for user 1 exist only on the server, so the
        // badge reaching 3 and the new nickname can only come from a reload the push sets off.
        State state = server.getState();
        state.userByMobile("13800000001").nickname = "张丽丽";
        State.Message message = new State.Message();
        // The id is taken from the ids already in state.messages so the new row stays apart from
        // the seeded ones.
        message.id = State.nextId(state.messages, m -> m.id);
        message.user_id = 1;
        message.message = "额度已到账";
        state.messages.add(message);

        Ui.push(ACTION_NOTIFICATION_RECEIVED, 10013, State.now());
        // Polls until the badge reads 3 and the saved user info carries the new nickname; the
        // session must still be open afterwards.
        idleUntil(() -> "3".equals(Ui.text(main, R.id.noticeMsgCount_tv))
                && UserSession.getUserInfo() != null && "张丽丽".equals(UserSession.getUserInfo().data.nickname));
        assertTrue(UserSession.isLogin());
    }

    @Test
    public void kickOutMessageShowsPromptThatLeadsToLogin() {
        State.Session session = Ui.signIn(server, "13800000001");
        startApp();
        // The push time is compared with the login time: one second before login_time the kick-out
        // is ignored and the session survives, one second after it logs out and shows the prompt.
        Ui.push(ACTION_NOTIFICATION_RECEIVED, 10002, session.login_time - 1);
        assertTrue(UserSession.isLogin());

        Ui.push(ACTION_NOTIFICATION_RECEIVED, 10002, session.login_time + 1);
        assertFalse(UserSession.isLogin());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("您的账号已在其他设备中登录", ((TextView) prompt.findViewById(R.id.content_tv)).getText().toString());
        // Empties the started-activity record so the assertion below sees only what the prompt's
        // confirm button starts.
        Ui.lastStarted();
        Ui.click(prompt.findViewById(R.id.sure_tv));
        assertFalse(prompt.isShowing());
        assertTrue(AppContext.isLoginResult);
        Ui.assertStarted(LoginActivity.class, Ui.lastStarted());
    }

    @Test
    public void bannedMerchantAndFrozenAccountMessagesLogOut() {
        Ui.signIn(server, "13800000001");
        startApp();
        // For the partner 13800000001 code 10034 changes nothing, while 10041 logs out with a
        // toast and opens login.
        Ui.push(ACTION_NOTIFICATION_RECEIVED, 10034, State.now());
        assertTrue("a partner is not a banned merchant", UserSession.isLogin());
        Ui.push(ACTION_NOTIFICATION_RECEIVED, 10041, State.now());
        assertEquals("您的账号已被冻结哟！", Ui.toast());
        assertFalse(UserSession.isLogin());
        Ui.assertStarted(LoginActivity.class, Ui.lastStarted());

        // The second seeded user is the one for whom 10034 logs out.
        Ui.signIn(server, "13800000002");
        Ui.push(ACTION_NOTIFICATION_RECEIVED, 10034, State.now());
        assertEquals("您的商家身份已被封禁哟！", Ui.toast());
        assertFalse(UserSession.isLogin());
        Ui.assertStarted(LoginActivity.class, Ui.lastStarted());
    }

    @Test
    public void messageWhileLoggedOutOnlyClearsNotifications() {
        startApp();
        Ui.lastStarted();
        // The log is emptied so the search below finds only lines written for this push.
        ShadowLog.clear();
        Ui.push(ACTION_NOTIFICATION_RECEIVED, 10041, State.now());
        assertTrue(ShadowLog.getLogsForTag("JPush").stream().anyMatch(l -> l.msg.equals("clear local notifications")));
        // No toast and no started screen: with nobody logged in the push only clears local
        // notifications.
        assertNull(Ui.toast());
        assertNull(Ui.lastStarted());
    }

    @Test
    public void tappedNotificationOpensTheScreenOfItsCode() {
        Ui.signIn(server, "13800000001");
        startApp();
        // Each row pairs a code with the screen a tap on its notification must open for the
        // partner.
        Object[][] partner = {{10003, MineAuthoActivity.class}, {10007, OrderManageActivity.class},
                {10018, MineTeamActivity.class}, {10020, AllBillFenQiActivity.class}, {10050, MessageCenterActivity.class}};
        for (Object[] row : partner) {
            Ui.push(ACTION_NOTIFICATION_OPENED, (Integer) row[0], State.now());
            Ui.assertStarted((Class<?>) row[1], Ui.lastStarted());
        }
        Ui.push(ACTION_NOTIFICATION_OPENED, 10010, State.now());
        // Code 10010 starts a screen whose "position" extra must be 0; the default of -1 makes a
        // missing extra fail.
        assertEquals(0, Ui.lastStarted().getIntExtra("position", -1));
    }

    @Test
    public void tappedNotificationNeedsLoginAndTheIdentityOfItsCode() {
        startApp();
        Ui.lastStarted();
        // While logged out, a tapped 10007 leads to login instead of the order screen it opens for
        // a partner.
        Ui.push(ACTION_NOTIFICATION_OPENED, 10007, State.now());
        Ui.assertStarted(LoginActivity.class, Ui.lastStarted());

        Ui.signIn(server, "13800000001");
        // 10039 is refused for the partner with a toast and no start, but opens goods management
        // for the merchant 13800000002; 10018 goes the other way.
        Ui.push(ACTION_NOTIFICATION_OPENED, 10039, State.now());
        assertEquals("请先将身份切换为商家身份！", Ui.toast());
        assertNull(Ui.lastStarted());

        Ui.signIn(server, "13800000002");
        Ui.push(ACTION_NOTIFICATION_OPENED, 10039, State.now());
        Ui.assertStarted(GoodsManageActivity.class, Ui.lastStarted());
        Ui.push(ACTION_NOTIFICATION_OPENED, 10008, State.now());
        Ui.assertStarted(OrderManageActivity.class, Ui.lastStarted());
        Ui.push(ACTION_NOTIFICATION_OPENED, 10018, State.now());
        assertEquals("请先将身份切换为合伙人身份！", Ui.toast());
        assertNull(Ui.lastStarted());
    }
}
