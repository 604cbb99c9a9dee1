/*
 * Covers the Mine tab's service rows and the invite-code grid, against the stub server and
 * Robolectric's package manager and web view shadows. The agreement tests read the URL the web
 * view loaded. One of them logs in as another user between two opens to show that the token is
 * taken when the page opens. The customer-service test walks three outcomes in turn: no QQ app, a
 * QQ app that can handle the chat intent, and no QQ number on the server. The team test adds an
 * income row first, and the grid activity is built directly.
 */
package com.galrevia.swql.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.stub.MineRows;
import com.galrevia.stub.State;
import com.galrevia.swql.view.activity.AgreementWebActivity;
import com.galrevia.swql.view.activity.MMine.AiKaInviteCodeActivity;
import com.galrevia.swql.view.activity.MMine.MineTeamActivity;
import com.galrevia.swql.view.activity.MMine.PlatformProtocolActivity;
import com.galrevia.swql.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The Mine tab's service rows: agreements, customer service, my team; and the invite-code grid. */
public class ServiceTest extends MineTest {

    @Test
    public void anAgreementOpensAsAPage() {
        // Each agreement row opens the same AgreementWebActivity, which is given its title and
        // page.
        PlatformProtocolActivity protocols = open(openMine("13800000001"), R.id.ptAggrement_ll);
        AgreementWebActivity page = open(protocols, R.id.agree3_itv);
        assertEquals("用户服务协议", text(page, R.id.title_name_tv));
        assertEquals("https://agreement.example:789/xy3.html",
                shadowOf((WebView) page.findViewById(R.id.agreement_wv)).getLastLoadedUrl());
    }

    @Test
    public void aTokenAgreementCarriesTheUserLoggedInNow() {
        PlatformProtocolActivity protocols = open(openMine("13800000001"), R.id.ptAggrement_ll);
        // This agreement's URL carries the session token as a query parameter.
        AgreementWebActivity page = open(protocols, R.id.agree6_itv);
        assertEquals("https://portal.example:789/xy6.html?token=" + UserSession.getToken(),
                shadowOf((WebView) page.findViewById(R.id.agreement_wv)).getLastLoadedUrl());
        // Logging in as the second user while the protocol list stays open shows that the token is
        // read again on each open and not kept from the first.
        logIn("13800000002");
        AgreementWebActivity again = open(protocols, R.id.agree6_itv);
        assertEquals("https://portal.example:789/xy6.html?token=" + UserSession.getToken(),
                shadowOf((WebView) again.findViewById(R.id.agreement_wv)).getLastLoadedUrl());
    }

    @Test
    public void customerServiceOpensAQqChatWhenThereIsOne() {
        MainActivity main = openMine("13800000001");
        click(main, R.id.contactKefu_ll);
        // With no QQ app installed, the click only shows this toast.
        awaitToast("请先安装QQ客户端！");

        // Installing a package named like the QQ app and letting the chat intent resolve to one of
        // its activities lets the app open the chat.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        Intent chat = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=800012345"));
        ResolveInfo chatScreen = new ResolveInfo();
        chatScreen.activityInfo = new ActivityInfo();
        chatScreen.activityInfo.packageName = qq.packageName;
        chatScreen.activityInfo.name = "Chat";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(chat, chatScreen);
        click(main, R.id.contactKefu_ll);
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The started intent carries the chat URI with the customer-service QQ number from the
        // server.
        assertEquals(chat.getData(), shadowOf(main).getNextStartedActivity().getData());

        // With the server's QQ number set to an empty string, the app shows a toast instead of
        // starting the chat.
        rows().kefu_qq = "";
        click(main, R.id.contactKefu_ll);
        awaitToast("暂无客服QQ");
    }

    @Test
    public void myTeamCountsPartnersAndConsumers() {
        // A team income row from user 2 to user 1, dated now, counts towards today's partner
        // income.
        MineRows.TeamIncome today = new MineRows.TeamIncome();
        today.user_id = 1;
        today.from_user_id = 2;
        today.money = "6.60";
        today.add_time = State.now();
        rows().teamIncome.add(today);
        MineTeamActivity team = open(openMine("13800000001"), R.id.heHuoRen_ll);
        idleUntil(() -> text(team, R.id.hhTodayMoney_tv).equals("￥6.60"));
        // One partner and one consumer are counted, and no consumer income is recorded today.
        assertEquals("1", text(team, R.id.allHhCount_tv));
        assertEquals("￥0.00", text(team, R.id.xfTodayMoney_tv));
        assertEquals("1", text(team, R.id.allXfCount_tv));
    }

    @Test
    public void theInviteCodeGridShowsItsCodes() {
        // Built directly rather than reached through the Mine tab.
        AiKaInviteCodeActivity grid = Robolectric.buildActivity(AiKaInviteCodeActivity.class).setup().get();
        RecyclerView codes = grid.findViewById(R.id.frame_recycleView);
        // The first code is marked used, and the second still offers copying.
        assertEquals("NO.1", rowText(codes, 0, R.id.itemNumber_tv));
        assertEquals("已用", rowText(codes, 0, R.id.itemStatus_tv));
        assertEquals("复制", rowText(codes, 1, R.id.itemStatus_tv));
        assertTrue(codes.getAdapter().getItemCount() > 15);
    }
}
