/*
 * Checks the partner's reward screens: share rewards paged and switched by month, profit share and
 * dividend by level, moving a reward into the balance, and the overall estimates pager. Tests
 * first change the stub user's level, share_money or pay_password. They then follow what each
 * screen loads with WalletAppTest's waitFor, rows, expectToast and settle.
 */
package com.galrevia.swql.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.galrevia.shop.R;
import com.galrevia.swql.view.activity.MainActivity;

import org.junit.Test;

import java.util.List;

/** Reward pages by month, transfer to the balance, overall estimates. */
public class RewardTest extends WalletAppTest {

    @Test
    public void shareRewardsPageByMonth() {
        Activity share = open(openMine(PARTNER), R.id.shareJiang_rl);
        waitFor(share, "奖励：88.00", "2/10人");
        // The current month pages by 15 to 16 rows, and the month before has one. Stepping forward
        // again shows the current month's first page of 15, and stepping past it is refused with a
        // toast.
        scrollToEnd(rows(share, 15));
        rows(share, 16);
        share.findViewById(R.id.beforeMonth_tv).performClick();
        rows(share, 1);
        share.findViewById(R.id.afterMonth_tv).performClick();
        rows(share, 15);
        expectToast("只能显示到当前月份啦！", share.findViewById(R.id.afterMonth_tv)::performClick);
    }

    @Test
    public void profitShareOpensFromV2AndDividendNeedsV4() {
        MainActivity main = openMine(PARTNER);
        Activity profit = open(main, R.id.fenrunJiang_rl);
        waitFor(profit, "奖励：12.50", "120", "合伙人订单分润", "消费者订单分润");
        main.findViewById(R.id.fenhongJiang_rl).performClick();
        // At the partner's default level profit share opens, but the dividend row starts no
        // activity; dividendShowsTheMonthsRanking sets level 4 to open it.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void dividendShowsTheMonthsRanking() {
        user(PARTNER).level = 4;
        Activity dividend = open(openMine(PARTNER), R.id.fenhongJiang_rl);
        waitFor(dividend, "奖励：0.00", "2");
        rows(dividend, 2);
    }

    @Test
    public void transferMovesARewardToTheBalanceWithThePayPassword() {
        user(PARTNER).share_money = "1200.00";
        // An empty pay_password makes the submit fail on the missing password once the amount
        // checks pass.
        user(PARTNER).pay_password = "";
        Activity share = open(openMine(PARTNER), R.id.shareJiang_rl);
        waitFor(share, "奖励：1200.00");
        Activity turnOut = open(share, R.id.other);
        EditText money = turnOut.findViewById(R.id.money_et);
        // With 1200.00 in share rewards the hint offers 1000, the largest multiple of 500 within
        // it, and 1500 is refused with that limit.
        assertEquals("500倍数可转1000元", money.getHint().toString());
        expectToast("请输入转出金额", turnOut.findViewById(R.id.sure_tv)::performClick);
        money.setText("1500");
        expectToast("最多可转出金额为1000", turnOut.findViewById(R.id.sure_tv)::performClick);
        money.setText("1000");
        expectToast("您还未设置支付密码哦！", turnOut.findViewById(R.id.sure_tv)::performClick);
        user(PARTNER).pay_password = "123456";
        turnOut.findViewById(R.id.sure_tv).performClick();
        // Each password is typed after a new click on sure_tv; a wrong one only toasts.
        expectToast("支付密码错误", () -> typePassword("123450"));
        turnOut.findViewById(R.id.sure_tv).performClick();
        expectToast("转出成功", () -> typePassword("123456"));
        assertEquals(MainActivity.class.getName(), shadowOf(turnOut).getNextStartedActivity().getComponent().getClassName());
        // The transfer moves 1000: share_money 1200.00 − 1000 = 200.00 and user_money 356.80 +
        // 1000 = 1356.80, and MainActivity is started.
        assertEquals("200.00", user(PARTNER).share_money);
        assertEquals("1356.80", user(PARTNER).user_money);
    }

    @Test
    public void overallEstimatesOfTodayAndLastMonth() {
        AppCompatActivity overall = (AppCompatActivity) open(openMine(PARTNER), R.id.todayYugu_ll);
        // The pager must hold three fragments. Its first and third pages are both waited on for
        // their amounts before today's texts are asserted.
        settle(() -> overall.getSupportFragmentManager().getFragments().size() == 3);
        List<Fragment> pages = overall.getSupportFragmentManager().getFragments();
        settle(() -> texts(pages.get(0).getView()).contains("￥141.70") && texts(pages.get(2).getView()).contains("￥21.40"));
        List<String> today = texts(pages.get(0).getView());
        assertTrue(today.toString(), today.containsAll(java.util.Arrays.asList("今日总效果预估", "13", "￥65.00", "￥60.00", "￥3.20", "￥12.00")));
        assertTrue(texts(pages.get(2).getView()).contains("上月总结算收入"));
    }
}
