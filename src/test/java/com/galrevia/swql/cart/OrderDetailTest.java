/*
 * Opens an order's detail screen from a row of an order list and checks what the buyer and the
 * merchant each see. detail chains OrderListTest.orders, shownList and OrderActionTest.rowWith,
 * taps the row body and waits for the detail's order number. AfterSaleTest reuses it to reach the
 * refund screen.
 */
package com.galrevia.swql.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrevia.shop.R;
import com.galrevia.swql.AppTest;
import com.galrevia.swql.view.activity.MMine.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The order detail from a row of the order list: buyer's view with confirm receipt, the merchant's view. */
@Config(qualifiers = "w360dp-h2400dp")
public class OrderDetailTest extends AppTest {

    /** Opens the detail of the row showing text in the list of the order tile. */
    static Activity detail(int tile, String text) {
        Activity orders = OrderListTest.orders(startApp(), tile);
        // Waits for at least one row and then for the wanted text, because the first rows can
        // appear before the one sought.
        RecyclerView list = OrderListTest.shownList(orders, 1);
        idleUntil(() -> texts(list).contains(text));
        // The row body, itemView_ll, opens the detail, not the row's buttons.
        Ui.click(OrderActionTest.rowWith(list, text).findViewById(R.id.itemView_ll));
        Activity detail = follow(orders);
        assertTrue(detail instanceof OrderDetailActivity);
        // An empty order number means the detail has not been filled yet.
        idleUntil(() -> OrderSubmitTest.text(detail, R.id.orderNum_tv).length() > 0);
        return detail;
    }

    @Test
    public void buyerSeesTheShippedOrderAndConfirmsReceipt() {
        logIn("13800000001");
        Activity detail = detail(R.id.waitShouhuo_rl, "订单编号 2024060710000006");
        assertEquals("商家已发货", OrderSubmitTest.text(detail, R.id.detailStatus_tv));
        assertEquals("浙江省杭州市西湖区文三路100号", OrderSubmitTest.text(detail, R.id.address_tv));
        assertEquals("张丽  13800000001", OrderSubmitTest.text(detail, R.id.shouhuoPhone_tv));
        assertEquals("￥129.00", OrderSubmitTest.text(detail, R.id.shifuMoney_tv));
        assertEquals("SF1000000006", OrderSubmitTest.text(detail, R.id.kuaiDiNum_tv));
        assertTrue(texts(detail.findViewById(R.id.shopDetail_ll)).contains("不锈钢炒锅 32cm"));

        // Confirming from the detail moves order 6 to status 3 and hides the confirm bar.
        Ui.click(detail.findViewById(R.id.sureShouhuo_tv));
        idleUntil(() -> OrderSubmitTest.text(detail, R.id.detailStatus_tv).equals("交易完成"));
        assertEquals(3, OrderListTest.order(6).order_status);
        assertEquals(View.GONE, detail.findViewById(R.id.sureShouhuo_ll).getVisibility());
    }

    @Test
    public void merchantSeesThePaidOrderToShip() {
        logIn("13800000002");
        Activity paid = detail(R.id.waitFahuoM_rl, "李记生鲜水果店");
        assertEquals("买家已付款", OrderSubmitTest.text(paid, R.id.detailStatus_tv));
        // The merchant's view shows the userType2_ll section.
        assertEquals(View.VISIBLE, paid.findViewById(R.id.userType2_ll).getVisibility());
        assertEquals("￥59.36", OrderSubmitTest.text(paid, R.id.shifuMoney_tv));
    }
}
