/*
 * Drives the gold, dividend, award and record screens under Robolectric with the helpers inherited
 * from YysTest. One test follows a shortcut from MainActivity; the rest open each screen straight
 * from its intent. Each then reads the shown texts, clicks views by id, and checks which screen
 * was started next or how many rows a list holds. The tests share no state, and each builds its
 * own activities.
 */
package com.galrevia.swql.yys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galrevia.shop.R;
import com.galrevia.swql.bean.FirstGoldInfoBean;
import com.galrevia.swql.view.activity.MainActivity;
import com.galrevia.swql.view_yys.activity.AwardManagerActivity;
import com.galrevia.swql.view_yys.activity.AwardManagerInfoActivity;
import com.galrevia.swql.view_yys.activity.BuyCycleActivity;
import com.galrevia.swql.view_yys.activity.DistributeActivity;
import com.galrevia.swql.view_yys.activity.DistributeRecordActivity;
import com.galrevia.swql.view_yys.activity.FirstGoldActivity;
import com.galrevia.swql.view_yys.activity.FirstGolfInfoActivity;
import com.galrevia.swql.view_yys.activity.FundExtractActivity;
import com.galrevia.swql.view_yys.activity.GoldFluctuateActivity;
import com.galrevia.swql.view_yys.activity.RechargeRecordActivity;
import com.galrevia.swql.view_yys.activity.RegionAchieActivity;
import com.galrevia.swql.view_yys.activity.RegionChampionActivity;
import com.galrevia.swql.view_yys.activity.ServerProfitActivity;
import com.galrevia.swql.view_yys.activity.StageExpectActivity;
import com.galrevia.swql.view_yys.activity.TransferInActivity;
import com.galrevia.swql.view_yys.activity.TransferOutActivity;
import com.galrevia.swql.view_yys.activity.TransferToBalanceActivity;
import com.galrevia.swql.view_yys.adapter.FirstGoldInfoAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The first-use gold and reward screens (Kotlin). */
public class FirstGoldScreensTest extends YysTest {

    @Test
    public void firstGoldFromDevShortcut() {
        MainActivity main = startApp();
        // The shortcut handler is called directly rather than through a click. The cast on the
        // next line fails if the screen it started is not FirstGoldActivity.
        main.dalaoBtn(null);
        FirstGoldActivity gold = (FirstGoldActivity) follow(main);
        // containsAll only checks that these texts are present, so their order on the screen and
        // any other texts do not matter.
        assertTrue(shown(gold).containsAll(Arrays.asList("先用金", "明细", "转入", "转出")));
        click(gold, R.id.v_tips);
        assertTrue(gold.getTipPop().isShowing());
        // The tips popup must be showing, and its hint view must hold exactly this text.
        assertEquals("0.5", ((TextView) gold.getTipPop().getContentView().findViewById(R.id.v_hint)).getText().toString());

        click(gold, R.id.v_in);
        // next takes the intent Robolectric queued for the last started activity and removes it
        // from the queue, so each check sees only the screen started by the click just before it.
        assertEquals(TransferInActivity.class.getName(), next(gold));
        click(gold, R.id.v_out);
        assertEquals(TransferOutActivity.class.getName(), next(gold));
        click(gold, R.id.other);
        assertEquals(FirstGolfInfoActivity.class.getName(), next(gold));
    }

    @Test
    public void firstGoldDetailBySection() {
        FirstGolfInfoActivity detail = open(FirstGolfInfoActivity.class, null);
        List<String> headers = new ArrayList<>();
        int rows = 0;
        // The invest adapter's data mixes section headers and plain rows in one list, so the loop
        // counts each kind separately.
        for (FirstGoldInfoBean entry : detail.investAdapter.getData()) {
            if (entry.isHeader) {
                headers.add(entry.header);
            } else {
                rows++;
            }
        }
        // Ten sections are expected, with headers in descending order from title9 down to title0.
        assertEquals(Arrays.asList("title9", "title8", "title7", "title6", "title5", "title4", "title3", "title2", "title1", "title0"), headers);
        // The row total is bounded rather than fixed: anything from 10 to 40 rows across the ten
        // sections passes.
        assertTrue(rows >= 10 && rows <= 40);
        // Two shown texts come above the list, so the first section header is at index 2.
        assertEquals("title9", shown(detail).get(2));

        RecyclerView list = detail.findViewById(R.id.v_list);
        // The profit tab is found by its visible text. withText returns null when no visible view
        // matches, and the click would then throw.
        withText(detail.getWindow().getDecorView(), "收益明细").performClick();
        idle();
        // Switching tabs swaps the adapter on the same RecyclerView instead of showing another
        // list.
        assertEquals(detail.getProfitAdapter(), list.getAdapter());
        assertEquals(10, list.getAdapter().getItemCount());
        FirstGoldInfoAdapter before = detail.investAdapter;
        click(detail, R.id.v_invest);
        assertTrue(list.getAdapter() instanceof FirstGoldInfoAdapter);
        // Going back to the invest tab installs a new FirstGoldInfoAdapter rather than restoring
        // the old one, so only the identity check can tell the two apart.
        assertFalse(before == list.getAdapter());
        click(detail, R.id.v_back);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void transferInIsOneChoice() {
        TransferInActivity in = open(TransferInActivity.class, null);
        CheckBox balance = in.findViewById(R.id.v_balance);
        CheckBox alipay = in.findViewById(R.id.v_alipay);
        // Alipay and balance behave as a single choice. Checking either one clears the other, and
        // the assertions below check both directions.
        click(in, R.id.v_alipay);
        assertTrue(alipay.isChecked());
        assertFalse(balance.isChecked());
        click(in, R.id.v_balance);
        assertTrue(balance.isChecked());
        assertFalse(alipay.isChecked());
        assertTrue(shown(open(TransferOutActivity.class, null)).contains("转出至余额"));
    }

    @Test
    public void profitDividendAndRecord() {
        DistributeActivity dividend = open(DistributeActivity.class, null);
        assertTrue(shown(dividend).containsAll(Arrays.asList("盈利分红", "明细", "转出", "一键转入")));
        click(dividend, R.id.v_transfer);
        // The transfer button starts no screen, so no intent is queued.
        assertNull(shadowOf(dividend).getNextStartedActivity());
        click(dividend, R.id.other);
        assertEquals(DistributeRecordActivity.class.getName(), next(dividend));
        // The record screen is opened on its own, because next above only read the intent without
        // starting the activity.
        DistributeRecordActivity record = open(DistributeRecordActivity.class, null);
        assertEquals(10, ((RecyclerView) record.findViewById(R.id.v_list)).getAdapter().getItemCount());
        assertTrue(shown(open(TransferToBalanceActivity.class, null)).contains("转出至余额"));
    }

    @Test
    public void managementAwardAndDetail() {
        AwardManagerActivity award = open(AwardManagerActivity.class, null);
        assertTrue(shown(award).containsAll(Arrays.asList("管理奖", "明细")));
        click(award, R.id.other);
        assertEquals(AwardManagerInfoActivity.class.getName(), next(award));
        assertEquals(10, open(AwardManagerInfoActivity.class, null).adapter.getItemCount());
    }

    @Test
    public void regionChampionTransfersOut() {
        RegionChampionActivity champion = open(RegionChampionActivity.class, null);
        assertTrue(shown(champion).containsAll(Arrays.asList("区域冠军奖", "转出")));
        click(champion, R.id.v_out);
        // The champion's transfer-out button leads to the same extract screen the interest product
        // uses.
        assertEquals(FundExtractActivity.class.getName(), next(champion));
    }

    @Test
    public void rewardListsShowTheirRows() {
        RegionAchieActivity achie = open(RegionAchieActivity.class, null);
        assertTrue(shown(achie).contains("区域业绩"));
        // Some reward lists are reached through a getter and others through a field, but each
        // holds 10 rows.
        assertEquals(10, achie.getAdapter().getItemCount());
        ServerProfitActivity profit = open(ServerProfitActivity.class, null);
        assertTrue(shown(profit).contains("服务商分红"));
        assertEquals(10, profit.adapter.getItemCount());
        StageExpectActivity expect = open(StageExpectActivity.class, null);
        assertTrue(shown(expect).contains("分期预期总汇"));
        assertEquals(10, expect.adapter.getItemCount());
    }

    @Test
    public void rechargeRecordGoldFluctuationBuyCycle() {
        RechargeRecordActivity recharge = open(RechargeRecordActivity.class, null);
        assertTrue(shown(recharge).contains("充值记录"));
        assertEquals(10, recharge.adapter.getItemCount());
        RecyclerView fluctuation = open(GoldFluctuateActivity.class, null).findViewById(R.id.v_list);
        // The fluctuation list has no adapter set at all, rather than an empty one.
        assertNull(fluctuation.getAdapter());
        assertTrue(shown(open(BuyCycleActivity.class, null)).contains("购买周期"));
    }
}
