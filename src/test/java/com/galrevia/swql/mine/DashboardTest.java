/*
 * Opens the Mine tab as a partner and as a merchant, and reads the figures the screen fills in
 * from the stub server's answer. Each test first waits for the user name, because the name and the
 * figures arrive together after the tab opens. The partner test also toggles the reward mask and
 * follows the settings icon. The merchant test shows that the same estimate fields carry shop
 * figures under other titles.
 */
package com.galrevia.swql.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.galrevia.shop.R;
import com.galrevia.swql.view.activity.MMine.AccountSettingActivity;
import com.galrevia.swql.view.activity.MainActivity;

import org.junit.Test;

import java.util.Arrays;

/** The Mine tab for each role the server reports, and its clicks. */
public class DashboardTest extends MineTest {

    @Test
    public void partnerSeesHisFiguresAndCanMaskTheRewards() {
        MainActivity main = openMine("13800000001");
        // The name only appears once the server's answer is shown, so every figure below is read
        // after it.
        idleUntil(() -> text(main, R.id.userName_tv).equals("张小丽"));
        assertEquals("消费值：120", text(main, R.id.xinyonValues_tv));
        assertEquals("等级配额: 5000.00", text(main, R.id.djMoney_tv));
        assertEquals("垫额: 1200.00", text(main, R.id.yueMoney_tv));
        assertEquals("￥141.70", text(main, R.id.todayYugu_tv));
        assertEquals("￥141.70", text(main, R.id.monthYugu_tv));
        assertEquals("￥21.40", text(main, R.id.beforeMonthJs_tv));
        assertEquals("88.00", text(main, R.id.shareJiang_tv));
        assertEquals("2", text(main, R.id.noticeMsgCount_tv));
        assertEquals("[2, 2, 2]", Arrays.asList(text(main, R.id.waitPayCount_tv), text(main, R.id.waitFahuoCount_tv),
                text(main, R.id.waitShouhuoCount_tv)).toString());
        assertEquals("￥456.55", text(main, R.id.fqMoney_tv));

        // The eye icon masks the reward amounts as ****. A second click shows them again, which is
        // checked here on the profit-share field.
        click(main, R.id.eyes_iv);
        assertEquals("****", text(main, R.id.shareJiang_tv));
        click(main, R.id.eyes_iv);
        assertEquals("12.50", text(main, R.id.fenrunJiang_tv));

        click(main, R.id.setting_iv);
        assertEquals(AccountSettingActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void merchantSeesHisShop() {
        // The second seed user is a merchant. The shop block becomes visible and the estimate
        // fields are reused for shop figures, as the title 商品总数 shows.
        MainActivity main = openMine("13800000002");
        idleUntil(() -> text(main, R.id.userName_tv).equals("李记生鲜水果店"));
        assertTrue(shown(main.findViewById(R.id.mineMechat_ll)));
        assertEquals("商品总数", text(main, R.id.todayYuguTitle_tv));
        assertEquals("4", text(main, R.id.todayYugu_tv));
        assertEquals("166", text(main, R.id.monthYugu_tv));
        assertEquals("￥860.00", text(main, R.id.beforeMonthJs_tv));
        assertEquals("文三路100号", text(main, R.id.sjAddress_tv));
        assertEquals("[1, 1, 1]", Arrays.asList(text(main, R.id.waitPayCountM_tv), text(main, R.id.waitFahuoCountM_tv),
                text(main, R.id.waitShouhuoCountM_tv)).toString());
    }
}
