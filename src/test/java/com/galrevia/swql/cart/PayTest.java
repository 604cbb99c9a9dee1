/*
 * Pays the order made from the whole cart through each payment route of the pay screen. payScreen
 * runs the cart, order and submit steps and returns the pay screen for a 172.70 order. newOrder
 * reads that order back so each route's effect on order_status and the user's balance can be
 * checked. The Alipay outcome is set through the static PayTask.nextResultStatus, which
 * noAlipayResultLeft clears after each test. The last two tests reach the pay-type chooser from
 * the recharge screen and the back button of an order payment.
 */
package com.galrevia.swql.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.alipay.sdk.app.PayTask;
import com.galrevia.shop.R;
import com.galrevia.stub.OrderRows;
import com.galrevia.stub.State;
import com.galrevia.swql.AppTest;
import com.galrevia.swql.view.activity.MMine.OrderManageActivity;
import com.galrevia.swql.view.activity.MMine.PayActivity;
import com.galrevia.swql.view.activity.MMine.PayPwdSettingActivity;
import com.galrevia.swql.view.activity.MMine.RechargeActivity;
import com.galrevia.swql.view.activity.MMine.SelectPayTypeActivity;
import com.galrevia.swql.view.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The pay screen of a new cart order: balance with the payment password, Alipay and WeChat stand-ins. */
@Config(qualifiers = "w360dp-h1600dp")
public class PayTest extends AppTest {

    @After
    public void noAlipayResultLeft() {
        // A static value would otherwise carry into the next test that pays by Alipay.
        PayTask.nextResultStatus = null;
    }

    /** Cart → order screen → submit: the pay screen of the new order (172.70). */
    static Activity payScreen() {
        Activity submit = OrderSubmitTest.confirmWholeCart(startApp());
        // The address must be loaded first, since orderNeedsAddress shows that a submit without
        // one is refused.
        idleUntil(() -> OrderSubmitTest.text(submit, R.id.address_tv).startsWith("浙江省"));
        Ui.click(submit.findViewById(R.id.surePay_tv));
        idleUntil(submit::isFinishing);
        Activity pay = follow(submit);
        assertTrue(pay instanceof PayActivity);
        return pay;
    }

    static OrderRows.Order newOrder() {
        return OrderSubmitTest.lastOrder();
    }

    @Test
    public void balancePaymentWithThePasswordPaysTheOrder() {
        State.User user = logIn("13800000001");
        Activity pay = payScreen();
        // The correct password leaves 356.80 − 172.70 = 184.10 and moves the order to status 1.
        payByBalance(pay, "123456");
        idleUntil(pay::isFinishing);
        assertTrue(Ui.toasted("支付成功"));
        assertEquals(1, newOrder().order_status);
        assertEquals("184.10", user.user_money);
    }

    @Test
    public void wrongPasswordLeavesTheOrderUnpaid() {
        State.User user = logIn("13800000001");
        Activity pay = payScreen();
        // A wrong password keeps the screen open, the order unpaid and the balance at 356.80.
        payByBalance(pay, "111111");
        idleUntil(() -> Ui.toasted("支付密码错误"));
        assertFalse(pay.isFinishing());
        assertEquals(0, newOrder().order_status);
        assertEquals("356.80", user.user_money);
    }

    @Test
    public void noPaymentPasswordOffersToSetOne() {
        // With an empty pay_password on the logged-in user, choosing balance asks to set one, and
        // 去设置 opens the password setting screen.
        logIn("13800000001").pay_password = "";
        Activity pay = payScreen();
        Ui.click(pay.findViewById(R.id.payType1_rb));
        Ui.click(pay.findViewById(R.id.toPay_tv));
        idleUntil(() -> Ui.withText(Ui.dialog().getWindow().getDecorView(), "您还未设置支付密码哦！") != null);
        Ui.click(Ui.dialog().getWindow().getDecorView(), "去设置");
        assertEquals(PayPwdSettingActivity.class.getName(),
                shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void balanceBelowTheAmountKeepsAlipay() {
        // 100.00 is below the 172.70 order, so choosing balance is refused and the Alipay button
        // stays checked.
        logIn("13800000001").user_money = "100.00";
        Activity pay = payScreen();
        Ui.click(pay.findViewById(R.id.payType1_rb));
        assertTrue(Ui.toasted("账户余额不足！"));
        assertTrue(((RadioButton) pay.findViewById(R.id.payType2_rb)).isChecked());
    }

    @Test
    public void alipayAndWechatStandInsLeaveTheOrderUnpaid() {
        logIn("13800000001");
        Activity pay = payScreen();
        // Without a route chosen and with no Alipay result set, the pay button reports a cancelled
        // payment.
        Ui.click(pay.findViewById(R.id.toPay_tv));
        idleUntil(() -> Ui.toasted("支付取消！"));
        assertFalse(pay.isFinishing());
        assertEquals(0, newOrder().order_status);

        Ui.click(pay.findViewById(R.id.payType3_rb));
        Ui.click(pay.findViewById(R.id.toPay_tv));
        // The WeChat route reports that WeChat is not installed and leaves the order unpaid.
        idleUntil(() -> Ui.toasted("请先安装微信哦！"));
        assertEquals(0, newOrder().order_status);

        // With the status "9000" set, the Alipay route finishes the screen with a success toast.
        PayTask.nextResultStatus = "9000";
        Ui.click(pay.findViewById(R.id.payType2_rb));
        Ui.click(pay.findViewById(R.id.toPay_tv));
        idleUntil(pay::isFinishing);
        assertTrue(Ui.toasted("支付成功！"));
    }

    @Test
    public void payTypeIsChosenForARecharge() {
        logIn("13800000001");
        Activity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        Ui.click(recharge.findViewById(R.id.selectPay_ll));
        Intent choose = shadowOf(recharge).getNextStartedActivityForResult().intent;
        Activity select = Robolectric.buildActivity(SelectPayTypeActivity.class, choose).setup().get();
        // Alipay is preselected; tapping the WeChat row finishes the chooser with a result, which
        // the test hands back through receiveResult.
        assertTrue(((RadioButton) select.findViewById(R.id.alipay_rb)).isChecked());
        Ui.click(select.findViewById(R.id.wxpay_ll));
        assertTrue(select.isFinishing());
        shadowOf(recharge).receiveResult(choose, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("微信支付", OrderSubmitTest.text(recharge, R.id.payType_tv));
    }

    @Test
    public void leavingAnOrderPaymentShowsTheUnpaidOrders() {
        logIn("13800000001");
        Activity pay = payScreen();
        Ui.click(pay.findViewById(R.id.title_back_iv));
        Intent orders = shadowOf(pay).getNextStartedActivity();
        assertEquals(OrderManageActivity.class.getName(), orders.getComponent().getClassName());
        // Back from an order payment starts two screens: the order screen at position 1, then the
        // main screen with currentFragment 4; getNextStartedActivity returns them in that launch
        // order.
        assertEquals(1, orders.getIntExtra("position", 0));
        Intent main = shadowOf(pay).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(4, main.getIntExtra("currentFragment", 0));
    }
}
