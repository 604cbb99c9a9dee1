/*
 * Exercises the action buttons on order-list rows, and the order search, for buyer and merchant.
 * rowWith finds a row by any of its texts, and confirmed adds the dialog step that some buttons
 * need. Each action is checked twice: first on the server's order row through OrderListTest.order,
 * then on the list's text once it refreshes. The 4000dp-high screen keeps every row of these lists
 * laid out, since rowWith only looks at the RecyclerView's current children.
 */
package com.galrevia.swql.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.galrevia.shop.R;
import com.galrevia.stub.State;
import com.galrevia.swql.AppTest;
import com.galrevia.swql.view.activity.MCommechat.MechatChooseActivity;
import com.galrevia.swql.view.activity.MHomepage.GoodsDetailActivity;
import com.galrevia.swql.view.activity.MMine.MechatOrderSearchActivity;
import com.galrevia.swql.view.activity.MMine.PayActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The buttons of an order row (cancel, delete, confirm receipt, pay, buy again) and the order search. */
@Config(qualifiers = "w360dp-h4000dp")
public class OrderActionTest extends AppTest {

    /** The row of the list showing text, e.g. an order number or a shop's goods name. */
    static View rowWith(RecyclerView list, String text) {
        // Only laid-out children are searched, and the first match in screen order is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure message lists every text of the list to show what was there instead.
        throw new AssertionError("no row shows " + text + ": " + texts(list));
    }

    /** Taps the row's button, then 确定 in the confirmation dialog. */
    static void confirmed(View row, String button) {
        Ui.click(row, button);
        Ui.click(Ui.dialog().findViewById(R.id.sure_tv));
    }

    @Test
    public void rowButtonsCancelConfirmAndDelete() {
        logIn("13800000001");
        Activity orders = OrderListTest.orders(startApp(), R.id.mineOrder_rl);
        RecyclerView list = OrderListTest.shownList(orders, 8);
        // Goods 2's stock is read before cancelling so the restock can be checked as a difference.
        int stock = server.getState().goodsById(2).store_count;

        confirmed(rowWith(list, "订单编号 2024060510000004"), "取消订单");
        // Cancelling sets order_status 4 and returns one unit of goods 2 to stock.
        idleUntil(() -> OrderListTest.order(4).order_status == 4);
        assertEquals(stock + 1, server.getState().goodsById(2).store_count);
        idleUntil(() -> texts(rowWith(list, "订单编号 2024060510000004")).contains("订单取消"));

        // Confirming receipt goes through no dialog here and moves order 6 to status 3, shown as
        // 交易完成.
        Ui.click(rowWith(list, "订单编号 2024060710000006"), "确认收货");
        idleUntil(() -> OrderListTest.order(6).order_status == 3);
        idleUntil(() -> texts(rowWith(list, "订单编号 2024060710000006")).contains("交易完成"));

        confirmed(rowWith(list, "订单编号 2024060810000007"), "删除订单");
        // Deleting flags the server row as deleted, and the list then drops the row.
        idleUntil(() -> OrderListTest.order(7).deleted);
        idleUntil(() -> !texts(list).contains("订单编号 2024060810000007"));
    }

    @Test
    public void unpaidOrderIsPaidFromItsRow() {
        State.User user = logIn("13800000001");
        Activity orders = OrderListTest.orders(startApp(), R.id.waitPay_rl);
        RecyclerView list = OrderListTest.shownList(orders, 2);
        Ui.click(rowWith(list, "李记生鲜水果店"), "去支付");
        // Waits until an activity has been started before following it to the pay screen.
        idleUntil(() -> shadowOf(orders).peekNextStartedActivity() != null);
        Activity pay = follow(orders);
        assertTrue(pay instanceof PayActivity);
        assertEquals("￥14.31", OrderSubmitTest.text(pay, R.id.payMoney2_tv));

        // Paying 14.31 from the 356.80 balance leaves 342.49 on the same User object logIn
        // returned, and order 2 moves to status 1.
        payByBalance(pay, "123456");
        idleUntil(pay::isFinishing);
        assertEquals(1, OrderListTest.order(2).order_status);
        assertEquals("342.49", user.user_money);
    }

    @Test
    public void buyAgainOpensTheGoodsOrTheShop() {
        logIn("13800000001");
        Activity orders = OrderListTest.orders(startApp(), R.id.waitFahuo_rl);
        RecyclerView list = OrderListTest.shownList(orders, 2);

        Ui.click(rowWith(list, "订单编号 2024060610000005"), "再次购买");
        // Each getNextStartedActivity call takes one started intent, so the second read below sees
        // only the shop screen.
        Intent goods = shadowOf(orders).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        // The order-5 row opens that goods' detail with goodsId 5; the row headed by the shop name
        // opens the shop with id 1.
        assertEquals(5, goods.getIntExtra("goodsId", -1));

        Ui.click(rowWith(list, "李记生鲜水果店"), "再次购买");
        Intent shop = shadowOf(orders).getNextStartedActivity();
        assertEquals(MechatChooseActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(1, shop.getIntExtra("id", -1));
    }

    @Test
    public void searchFindsOrdersByGoodsName() {
        logIn("13800000001");
        Activity orders = OrderListTest.orders(startApp(), R.id.mineOrder_rl);
        Ui.click(orders.findViewById(R.id.other3));
        Activity search = follow(orders);
        assertTrue(search instanceof MechatOrderSearchActivity);

        // An empty query is refused with a toast.
        Ui.click(search.findViewById(R.id.search_tv));
        assertTrue(Ui.toasted("请输入内容"));

        ((EditText) search.findViewById(R.id.search_et)).setText("脐橙");
        Ui.click(search.findViewById(R.id.search_tv));
        RecyclerView list = search.findViewById(R.id.frame_recycleView);
        idleUntil(() -> list.getChildCount() > 0);
        // For 脐橙 the result is the single order 9, headed by its number and status.
        assertEquals("[订单编号 2024061010000009|交易完成]", OrderListTest.heads(list).toString());
    }

    @Test
    public void merchantSearchFindsTheShopOrders() {
        logIn("13800000002");
        Activity orders = OrderListTest.orders(startApp(), R.id.mineOrderM_rl);
        Ui.click(orders.findViewById(R.id.other3));
        Activity search = follow(orders);
        ((EditText) search.findViewById(R.id.search_et)).setText("草莓");
        Ui.click(search.findViewById(R.id.search_tv));
        RecyclerView list = search.findViewById(R.id.frame_recycleView);
        // For the merchant, two rows match 草莓, both headed by the shop name and differing in
        // status.
        idleUntil(() -> list.getChildCount() == 2);
        assertEquals("[李记生鲜水果店|待发货, 李记生鲜水果店|待收货]", OrderListTest.heads(list).toString());
    }
}
