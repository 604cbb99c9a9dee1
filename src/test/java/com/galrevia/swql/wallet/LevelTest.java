/*
 * Covers the partner's level screens: the risk-bond table, buying an upgrade gift with a guide
 * code, the credit upgrade that depends on consumption value, and the level quota. Tests first set
 * the stub user's level, score, balance or pay password. They then walk the screens with
 * WalletAppTest's helpers and check the user and deposit rows the server changed.
 */
package com.galrevia.swql.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galrevia.shop.R;
import com.galrevia.stub.State;
import com.galrevia.stub.WalletRows;
import com.galrevia.swql.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Risk bond, level table, upgrades, level quota. */
public class LevelTest extends WalletAppTest {

    @Test
    public void riskBondListsEveryLevel() {
        Activity bond = open(openMine(PARTNER), R.id.fxBaoZheng_ll);
        waitFor(bond, "V0", "V8", "300.00", "3000.00");
    }

    @Test
    public void buyingAGiftWithAGuideCodeRaisesTheLevel() {
        State.User me = user(PARTNER);
        me.user_money = "5000.00";
        me.pay_password = "123456";
        Activity levels = open(openMine(PARTNER), R.id.djList_ll);
        waitFor(levels, "V8", "10000.00");
        Activity gifts = open(levels, R.id.needUp_tv);
        // The gift list holds two gifts; the first is the V3 upgrade gift at 2999.00.
        RecyclerView list = rows(gifts, 2);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemView_ll).performClick();
        Activity gift = next(gifts);
        waitFor(gift, "V3升级礼包", "￥2999.00");
        gift.findViewById(R.id.buyToUp2_tv).performClick();
        // Buying asks for a guide code in a dialog. An unknown number is refused with a toast,
        // then the purchase is started again and the merchant's mobile is given as the code.
        settle(() -> ShadowDialog.getLatestDialog() != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.input_et)).setText("13900000000");
        expectToast("指导员编号不存在", () -> clickDialog(R.id.sure2_tv));
        gift.findViewById(R.id.buyToUp2_tv).performClick();
        // On the second try the latest dialog must be showing again before its field is filled.
        settle(() -> ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.input_et)).setText(MERCHANT);
        clickDialog(R.id.sure2_tv);
        Activity pay = next(gift);
        waitFor(pay, "V3升级礼包", "￥2999.00", "￥200.00", "￥500.00");
        // Paying by balance raises the level to 3 and takes 2999.00 and 200.00 from 5000.00,
        // leaving 1801.00; the 500.00 shown is checked as the money of deposit row 2.
        expectToast("支付成功，已升级为V3", () -> payByBalance(pay, "123456"));
        assertEquals(3, me.level);
        assertEquals("1801.00", me.user_money);
        assertEquals("500.00", WalletRows.of(server.getState()).deposits.get(2).money);
    }

    @Test
    public void creditUpgradeWaitsForEnoughConsumptionValue() {
        user(PARTNER).level = 4;
        Activity up = open(openMine(PARTNER), R.id.xinyon_ll);
        // At level 4 with the default score the screen reports 1880 missing, and the upgrade
        // button only toasts.
        waitFor(up, "还差1880消费值可升至V5等级", "消费值升级");
        expectToast("还差1880消费值才可以进行升级哟！", up.findViewById(R.id.xinyonUp_tv)::performClick);
    }

    @Test
    public void creditUpgradeAppliesWhenTheValueIsReached() {
        user(PARTNER).level = 4;
        // With user_credit_score 2500 nothing is missing. Confirming the dialog submits the
        // request, starts MainActivity and sets upgrade_status to 1.
        user(PARTNER).user_credit_score = 2500;
        Activity up = open(openMine(PARTNER), R.id.xinyon_ll);
        waitFor(up, "还差0消费值可升至V5等级");
        up.findViewById(R.id.xinyonUp_tv).performClick();
        expectToast("升级申请已提交", () -> clickDialog(R.id.sure_tv));
        assertEquals(MainActivity.class.getName(), shadowOf(up).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, user(PARTNER).upgrade_status);
    }

    @Test
    public void levelQuotaListsTheInvitedAndThisMonthsQuota() {
        Activity quota = open(openMine(PARTNER), R.id.djMoney_tv);
        // The quota screen shows 2 of 10 invited as two rows; v1Look_tv opens the current month,
        // whose daily quota is 417.20.
        waitFor(quota, "Hi,张小丽", "等级配额 (2/10人)", "5000.00", "月额度 8000.00", "日额度 500.00");
        rows(quota, 2);
        Activity current = open(quota, R.id.v1Look_tv);
        waitFor(current, "7917.20", "日额度 417.20", "赣南脐橙 5斤装", "抽纸 24包");
    }
}
