/*
 * Exercises the account screens of the partner (13800000001) and merchant (13800000002) logins:
 * balances and tiles, paging of the merchant ledger, recharge by Alipay and WeChat, and withdrawal
 * rules. Tests first edit the stub user row to choose what the screens load. They then walk
 * screens with WalletAppTest's open, waitFor, rows and expectToast, and finally check the stub's
 * user, payment and bill rows for what each submit wrote.
 */
package com.galrevia.swql.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.galrevia.shop.R;
import com.galrevia.stub.BillRows;
import com.galrevia.stub.State;
import com.galrevia.stub.WalletRows;
import com.galrevia.swql.view.activity.MMine.BillActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** My account per role, recharge and withdrawal. */
public class AccountTest extends WalletAppTest {

    /**
     * Looks up the tile under userAccount_ll first, because tiles reuse child ids such as
     * itemAccountTips_tv and a lookup from the activity root would return the first match.
     */
    static String tileText(Activity account, int tile, int viewId) {
        return ((TextView) account.findViewById(R.id.userAccount_ll).findViewById(tile).findViewById(viewId)).getText().toString();
    }

    @Test
    public void partnerAccountShowsBalancesAndTiles() {
        Activity account = open(openMine(PARTNER), R.id.mineAccount_rl);
        // balance, deposit, latest payment, credit bill due, share and profit-share rewards
        waitFor(account, "356.80", "冻结保证金 200.00", "129.00", "456.55", "88.00", "12.50");
        // The second tile carries an overdue tip and the fifth an upgrade prompt; the first tile
        // opens BillActivity.
        assertEquals("1笔超时未还款", tileText(account, R.id.itemAccountOp2_ic, R.id.itemAccountTips_tv));
        assertEquals("去升级", tileText(account, R.id.itemAccountOp5_ic, R.id.itemAccountTips_tv));
        account.findViewById(R.id.userAccount_ll).findViewById(R.id.itemAccountOp1_ic).performClick();
        assertEquals(BillActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void merchantAccountPagesItsLedger() {
        Activity account = open(openMine(MERCHANT), R.id.beforeMonthJs_ll);
        waitFor(account, "商家账户", "860.00", "日提限额 5000.00", "订单收入");
        // The merchant ledger pages by 15 rows: scrolling to the end of the first page loads the
        // remaining 3, for 18 in all.
        scrollToEnd(rows(account, 15));
        rows(account, 18);
        // this month only: 16 entries
        account.findViewById(R.id.selectMonth_tv).performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(account, "本月");
        scrollToEnd(rows(account, 15));
        rows(account, 16);
    }

    @Test
    public void rechargeOpensAlipayAndCreditsNothingUntilPaid() {
        Activity account = open(openMine(PARTNER), R.id.mineAccount_rl);
        waitFor(account, "356.80");
        Activity recharge = open(account, R.id.recharge_tv);
        EditText money = recharge.findViewById(R.id.rechargeMoney_et);
        View submit = recharge.findViewById(R.id.toRecharge_tv);
        expectToast("请输入充值金额", submit::performClick);
        money.setText("15");
        // Direct edits of the field's Editable show which input it accepts: replacing the second
        // digit of 15 gives 13, while appending 1.2 to 1.3 leaves it at 1.3.
        money.getText().replace(1, 2, "3");
        assertEquals("13", money.getText().toString());
        money.setText("1.3");
        money.getText().append("1.2");
        assertEquals("1.3", money.getText().toString());
        money.setText("0.5");
        // 0.5 is refused by the minimum of 1 with a toast.
        expectToast("充值金额不小于1元", submit::performClick);
        money.setText("100");
        // A cancelled Alipay result still leaves a payment row of 100.00 in the stub, yet the
        // screen stays open and the balance stays 356.80.
        expectToast("支付取消！", submit::performClick);
        List<WalletRows.Payment> payments = WalletRows.of(server.getState()).payments;
        assertEquals("100.00", payments.get(0).money);
        assertFalse(recharge.isFinishing());
        assertEquals("356.80", user(PARTNER).user_money);
        // PayTask.nextResultStatus sets the outcome of the next Alipay call. With this value the
        // same submit ends in the success toast, closes the screen and adds a second payment row.
        PayTask.nextResultStatus = "9000";
        expectToast("支付成功！", submit::performClick);
        assertTrue(recharge.isFinishing());
        assertEquals(2, payments.size());
    }

    @Test
    public void rechargeByWechatNeedsTheWechatApp() {
        Activity account = open(openMine(PARTNER), R.id.mineAccount_rl);
        waitFor(account, "356.80");
        Activity recharge = open(account, R.id.recharge_tv);
        Activity choose = open(recharge, R.id.selectPay_ll);
        choose.findViewById(R.id.wxpay_ll).performClick();
        // The chooser's result is handed back to the recharge screen by hand, since Robolectric
        // does not deliver activity results between activities on its own.
        shadowOf(recharge).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        waitFor(recharge, "微信支付");
        ((EditText) recharge.findViewById(R.id.rechargeMoney_et)).setText("50");
        expectToast("请先安装微信哦！", recharge.findViewById(R.id.toRecharge_tv)::performClick);
        // Even without WeChat installed, a payment row with pay_id 3 is stored by the time the
        // toast shows.
        assertEquals(3, WalletRows.of(server.getState()).payments.get(0).pay_id);
    }

    @Test
    public void partnerWithdrawsMultiplesOf500WithFee() {
        // A balance of 1020.00 lets one 500 withdrawal plus its 5% fee through, but not 1000.
        user(PARTNER).user_money = "1020.00";
        Activity account = open(openMine(PARTNER), R.id.mineAccount_rl);
        waitFor(account, "1020.00");
        Activity tixian = open(account, R.id.tixian_tv);
        waitFor(tixian, "尾号1234", "可提金额 1020.00 元");
        EditText money = tixian.findViewById(R.id.tixianMoney_et);
        View submit = tixian.findViewById(R.id.toTixian_tv);
        expectToast("请输入提现金额", submit::performClick);
        money.setText("750");
        expectToast("请输入500的倍数金额", submit::performClick);
        money.setText("1000");
        // 1000 is a multiple of 500 yet is refused because of the fee; the toast names 970.00 as
        // the ceiling.
        expectToast("由于存在手续费扣款，您的提现金额不可大于970.00元", submit::performClick);
        money.setText("500");
        // Typing 500 shows the fee before submitting: 5% of 500 is 25.00, so after the submit the
        // balance is 1020.00 − 500 − 25.00 = 495.00.
        waitFor(tixian, "额外扣除￥25.00（费率5%）");
        expectToast("提现申请已提交", submit::performClick);
        assertTrue(tixian.isFinishing());
        assertEquals("495.00", user(PARTNER).user_money);
        List<BillRows.Bill> bills = BillRows.of(server.getState()).bills;
        BillRows.Bill last = bills.get(bills.size() - 1);
        assertEquals(2, last.type);
        assertEquals("-25.00", last.sx_money);
        assertEquals(0, last.tx_status);
    }

    @Test
    public void merchantWithdrawsFromTheShopBalance() {
        Activity account = open(openMine(MERCHANT), R.id.beforeMonthJs_ll);
        waitFor(account, "860.00");
        Activity tixian = open(account, R.id.tixian_tv);
        waitFor(tixian, "尾号5678", "可提金额 860.00 元", "提现金额不大于5000.00元");
        ((EditText) tixian.findViewById(R.id.tixianMoney_et)).setText("500");
        expectToast("提现申请已提交", tixian.findViewById(R.id.toTixian_tv)::performClick);
        State.Merchant shop = server.getState().merchantOf(user(MERCHANT));
        // For a merchant the withdrawal comes out of the shop's b_money, 860.00 − 500 − 25.00 =
        // 335.00, while user_money is checked at 1024.00.
        assertEquals("335.00", shop.b_money);
        assertEquals("1024.00", user(MERCHANT).user_money);
    }

    @Test
    public void withdrawalNeedsRealName() {
        // is_activation 1 is the under-review value a real-name submit leaves in VerificationTest,
        // and here it blocks withdrawal with the toast.
        user(PARTNER).is_activation = 1;
        Activity account = open(openMine(PARTNER), R.id.mineAccount_rl);
        waitFor(account, "356.80");
        expectToast("实名认证成功后才可以提现哦！", account.findViewById(R.id.tixian_tv)::performClick);
    }
}
