/*
 * Follows the partner's credit statements from the second account tile: the all-bills list, a
 * statement's detail, a plan period, the plan overview and converting a statement into
 * instalments. Each path ends in a balance repayment through payByBalance. canPayByBalance runs
 * before every test and sets a balance of 2000.00 and a pay password. So every balance asserted
 * here is 2000.00 minus what was paid. openAllBills returns only once the total owed, 1035.04,
 * shows.
 */
package com.galrevia.swql.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrevia.shop.R;
import com.galrevia.stub.BillRows;
import com.galrevia.stub.State;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

/** Credit statements, instalment plans and their repayment. */
public class InstalmentTest extends WalletAppTest {

    /**
     * The partner's stub user row, kept so tests can check the balance after paying.
     */
    State.User me;

    @Before
    public void canPayByBalance() {
        me = user(PARTNER);
        me.user_money = "2000.00";
        me.pay_password = "123456";
    }

    static Activity openAllBills() {
        Activity account = open(openMine(PARTNER), R.id.mineAccount_rl);
        waitFor(account, "2000.00");
        account.findViewById(R.id.userAccount_ll).findViewById(R.id.itemAccountOp2_ic).performClick();
        Activity all = next(account);
        waitFor(all, "1035.04");
        return all;
    }

    /** Opens the statement at position of the all-bills list (newest first). */
    static Activity openStatement(Activity all, int position) {
        // The list is first waited on to hold 5 statements; findViewHolderForAdapterPosition only
        // returns a row that is laid out, so position must be on screen.
        rows(all, 5).findViewHolderForAdapterPosition(position).itemView.performClick();
        return next(all);
    }

    @Test
    public void allStatementsAndRepayingEverything() {
        Activity all = openAllBills();
        rows(all, 5);
        waitFor(all, "已还清", "超时，未还款", "已出账", "未出账");
        Activity pay = open(all, R.id.tiqianHuan_tv);
        waitFor(pay, "全部账单提前还款", "￥1035.04");
        expectToast("还款成功", () -> payByBalance(pay, "123456"));
        TextView owed = all.findViewById(R.id.allYhMoney_tv);
        settle(() -> owed.getText().toString().equals("0.00"));
        // Repaying everything takes the whole 1035.04 from the balance, 2000.00 − 1035.04 =
        // 964.96; a second attempt finds nothing left and only toasts.
        assertEquals("964.96", me.user_money);
        expectToast("无可还款账单!", all.findViewById(R.id.tiqianHuan_tv)::performClick);
    }

    @Test
    public void statementDetailAndItsRepayment() {
        Activity detail = openStatement(openAllBills(), 1);
        // The statement at position 1 has two items totalling 79.70.
        waitFor(detail, "本月账单明细共2笔", "总账单: 79.7元", "79.70", "还款");
        rows(detail, 2);
        Activity pay = open(detail, R.id.tiqianHk_tv);
        waitFor(pay, "￥79.70");
        expectToast("还款成功", () -> payByBalance(pay, "123456"));
        waitFor(detail, "已还清");
        // The repaid statement is row 3 of the stub's statements, and the balance falls to 2000.00
        // − 79.70 = 1920.30.
        assertTrue(BillRows.of(server.getState()).statements.get(3).paid);
        assertEquals("1920.30", me.user_money);
    }

    @Test
    public void periodOfAPlanWithItsNeighboursAndRepayment() {
        Activity detail = openStatement(openAllBills(), 2);
        scrollToEnd(rows(detail, 2));
        ViewGroup periods = detail.findViewById(R.id.billFenQiDetail_ll);
        // The plan at position 2 shows four children in billFenQiDetail_ll for a three-period
        // plan; child 1 opens period 1 of 3.
        assertEquals(4, periods.getChildCount());
        periods.getChildAt(1).findViewById(R.id.itemView_ll).performClick();
        Activity period = next(detail);
        waitFor(period, "第1/3期待还(元)", "247.85", "分期服务费率0.60%", "还款");
        // afterYear_ll steps the same screen on to period 2, which is not yet billed.
        period.findViewById(R.id.afterYear_ll).performClick();
        waitFor(period, "第2/3期待还(元)", "提前还款", "未出账");
        // The repayment opened after stepping still offers period 1 at 247.85; afterwards the
        // stub's period row 1 is paid and row 2 is not.
        Activity pay = open(period, R.id.tiqianHk_tv);
        waitFor(pay, "第1/3期还款", "￥247.85");
        expectToast("还款成功", () -> payByBalance(pay, "123456"));
        List<BillRows.Period> all = BillRows.of(server.getState()).periods;
        assertTrue(all.get(1).paid);
        assertEquals(false, all.get(2).paid);
    }

    @Test
    public void repayingAPeriodKeepsThatPeriodOnScreen() {
        Activity detail = openStatement(openAllBills(), 2);
        scrollToEnd(rows(detail, 2));
        ((ViewGroup) detail.findViewById(R.id.billFenQiDetail_ll)).getChildAt(1).findViewById(R.id.itemView_ll).performClick();
        Activity period = next(detail);
        waitFor(period, "第1/3期待还(元)", "247.85");
        Activity pay = open(period, R.id.tiqianHk_tv);
        expectToast("还款成功", () -> payByBalance(pay, "123456"));
        // After paying from period 1, the period screen still shows 1/3, now as paid, instead of
        // moving on.
        waitFor(period, "1/3期", "已还清");
    }

    @Test
    public void planOverviewAndConsumptionDetail() {
        Activity detail = openStatement(openAllBills(), 2);
        scrollToEnd(rows(detail, 2));
        ((ViewGroup) detail.findViewById(R.id.billFenQiDetail_ll)).getChildAt(1).findViewById(R.id.itemView_ll).performClick();
        Activity period = next(detail);
        waitFor(period, "第1/3期待还(元)");
        Activity overview = open(period, R.id.fenqiOverview_ll);
        // The overview of the 913.00 plan lists four rows, one of them the initial repayment.
        waitFor(overview, "分期金额 913.00元", "初始还款", "已还清", "已出账", "未出账");
        rows(overview, 4);
        // detail_tv on the period screen opens the two consumption items behind the plan.
        Activity consumed = open(period, R.id.detail_tv);
        rows(consumed, 2);
        waitFor(consumed, "多功能料理机", "电热水壶 1.7L");
    }

    @Test
    public void convertingAStatementIntoInstalments() {
        Activity all = openAllBills();
        Activity plans = open(all, R.id.fenqiHuan_tv);
        rows(plans, 3);
        // The conversion asks for a 20% initial repayment of 15.94 plus 0.64, which is the 16.58
        // paid: 2000.00 − 16.58 = 1983.42.
        waitFor(plans, "初始还款额度(20%)", "￥15.94", "21.25元", " x 3期", "每期服务费0.60%，每期0.38", "支付 16.58 元并确认分期");
        Activity pay = open(plans, R.id.toFenqi_tv);
        waitFor(pay, "￥15.94", "￥0.64");
        expectToast("支付密码错误", () -> payByBalance(pay, "111111"));
        expectToast("分期成功", () -> payByBalance(pay, "123456"));
        BillRows rows = BillRows.of(server.getState());
        // Converting links statement row 3 to plan 2 and brings the stub to 8 period rows, and the
        // all-bills total changes to 1020.24.
        assertEquals(2, rows.statements.get(3).plan_id);
        assertEquals(8, rows.periods.size());
        assertEquals("1983.42", me.user_money);
        waitFor(all, "1020.24");
    }
}
