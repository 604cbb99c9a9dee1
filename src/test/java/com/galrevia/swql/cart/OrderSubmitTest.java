/*
 * Walks the order screen from three entry points: the whole cart through confirmWholeCart, a shop
 * order via startMechatOrder, and a single goods via startGoodsOrder. Each test waits for the
 * default address, submits, then checks the pay screen that follows and the last order in the
 * server's OrderRows area. Other tests cover picking another address through a result round trip,
 * the missing-address and merchant refusals, and pickup dropping the freight. text and lastOrder
 * are shared with the detail, action and pay tests.
 */
package com.galrevia.swql.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrevia.shop.R;
import com.galrevia.stub.MineRows;
import com.galrevia.stub.OrderRows;
import com.galrevia.swql.AppTest;
import com.galrevia.swql.bean.MechatChooseBean;
import com.galrevia.swql.view.activity.MHomepage.SubmitOrderActivity;
import com.galrevia.swql.view.activity.MMine.PayActivity;
import com.galrevia.swql.view.activity.MMine.SettingAddressActivity;
import com.galrevia.swql.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Confirming an order from the cart: address, totals, the order made on the server, the pay screen. */
@Config(qualifiers = "w360dp-h1600dp")
public class OrderSubmitTest extends AppTest {

    /** From the cart tab with every row selected to the order screen showing the default address. */
    static Activity confirmWholeCart(MainActivity main) {
        // Waits for all three cart rows before select-all, so the order gets every row.
        View cart = CartTest.openCart(main, 3);
        Ui.click(cart.findViewById(R.id.allSelect_ll));
        Ui.click(cart.findViewById(R.id.jiesuan_tv));
        // The order screen is started from the main activity, since the cart is one of its tabs.
        Activity submit = follow(main);
        assertTrue(submit instanceof SubmitOrderActivity);
        return submit;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static List<OrderRows.Order> orders() {
        return server.getState().area(OrderRows.class).orders;
    }

    static OrderRows.Order lastOrder() {
        // Needs a non-empty list; new orders are appended, so the last is the newest.
        return orders().get(orders().size() - 1);
    }

    @Test
    public void cartOrderIsMadeAndOpensThePayScreen() {
        logIn("13800000001");
        MainActivity main = startApp();
        Activity submit = confirmWholeCart(main);
        idleUntil(() -> text(submit, R.id.address_tv).equals("浙江省杭州市西湖区文三路90号3幢201"));
        // The goods come to 39.9 + 2 × 39.9 + 45.00 = 164.70, and the 8.00 freight makes the
        // 172.70 total.
        assertEquals("￥8.00", text(submit, R.id.yunfeiMoney_tv));
        assertEquals("总计：￥172.70", text(submit, R.id.totalMoney_tv));

        int before = orders().size();
        Ui.click(submit.findViewById(R.id.surePay_tv));
        idleUntil(submit::isFinishing);
        Activity pay = follow(submit);
        assertTrue(pay instanceof PayActivity);
        assertEquals("￥172.70", text(pay, R.id.payMoney2_tv));
        // The pay screen shows the 356.80 balance before paying; PayTest's balance test ends at
        // 356.80 − 172.70 = 184.10.
        assertEquals("356.80", text(pay, R.id.balance_tv));

        // Exactly one order is made, unpaid with status 0 and all three goods; its address field
        // holds only the street part.
        assertEquals(before + 1, orders().size());
        OrderRows.Order order = lastOrder();
        assertEquals(0, order.order_status);
        assertEquals("172.70", order.total_amount);
        assertEquals("文三路90号3幢201", order.address);
        assertEquals(3, order.goods.size());
        // The buyer's cart rows are removed on the server, and the cart tab then counts 0.
        assertTrue(server.getState().carts.stream().noneMatch(c -> c.user_id == 1));
        idleUntil(() -> CartTest.count(CartTest.cartView(main)).equals("共0件商品"));
    }

    @Test
    public void anotherAddressIsChosenForTheOrder() {
        logIn("13800000001");
        Activity submit = confirmWholeCart(startApp());
        idleUntil(() -> text(submit, R.id.address_tv).startsWith("浙江省"));

        Ui.click(submit.findViewById(R.id.faHuoType_ll));
        // The address screen is started for a result; the test builds it with that same intent and
        // hands its result back through receiveResult.
        Intent pick = shadowOf(submit).getNextStartedActivityForResult().intent;
        Activity addresses = Robolectric.buildActivity(SettingAddressActivity.class, pick).setup().get();
        RecyclerView list = addresses.findViewById(R.id.frame_recycleView);
        // Two addresses are listed; tapping the second one's row finishes the screen with a
        // result.
        idleUntil(() -> list.getChildCount() == 2);
        assertEquals("上海市上海市黄浦区南京东路300号", texts(list.getChildAt(1)).get(1));
        Ui.click(list.getChildAt(1).findViewById(R.id.itemView_ll));
        assertTrue(addresses.isFinishing());
        shadowOf(submit).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("上海市上海市黄浦区南京东路300号", text(submit, R.id.address_tv));

        Ui.click(submit.findViewById(R.id.surePay_tv));
        idleUntil(submit::isFinishing);
        // The order stores the chosen address split: the street in address, the province
        // separately.
        assertEquals("南京东路300号", lastOrder().address);
        assertEquals("上海市", lastOrder().province);
    }

    @Test
    public void orderNeedsAnAddress() {
        logIn("13800000001");
        // Removing the buyer's addresses from the MineRows area leaves the order screen with none
        // to show.
        server.getState().area(MineRows.class).addresses.removeIf(a -> a.user_id == 1);
        Activity submit = confirmWholeCart(startApp());
        idleUntil(() -> text(submit, R.id.address_tv).equals("您还未添加收货地址"));
        int before = orders().size();
        Ui.click(submit.findViewById(R.id.surePay_tv));
        assertTrue(Ui.toasted("请选择收货地址！"));
        // No order is created when the address is missing.
        assertEquals(before, orders().size());
    }

    @Test
    public void merchantIdentityMayNotBuy() {
        // The cart rows are moved to user 2 before logging in as the merchant, so the same
        // three-row cart can be confirmed; the submit is then refused and the screen stays open.
        server.getState().carts.forEach(c -> c.user_id = 2);
        logIn("13800000002");
        Activity submit = confirmWholeCart(startApp());
        idleUntil(() -> text(submit, R.id.address_tv).startsWith("浙江省"));
        Ui.click(submit.findViewById(R.id.surePay_tv));
        assertTrue(Ui.toasted("请先把身份切换为合伙人身份时再购买商品哟！"));
        assertFalse(submit.isFinishing());
    }

    @Test
    public void shopOrderForPickupLeavesOutTheFreight() {
        logIn("13800000001");
        // The server's freight for goods 21 is set to match the bean built below.
        server.getState().goodsById(21).freight = "5.00";
        MechatChooseBean.DataBean.GoodsBean strawberries = new MechatChooseBean.DataBean.GoodsBean();
        strawberries.id = 21;
        strawberries.goods_name = "现摘草莓 1斤";
        strawberries.goods_attr = "1斤";
        strawberries.shop_price = "28.00";
        strawberries.freight = "5.00";
        strawberries.transaction_mode = 3;
        // 2 × 28.00 = 56.00 of goods, and the arguments give the total 64.36 = 56.00 + 3.36 +
        // 5.00.
        strawberries.currentAddNum = 2;
        MainActivity main = startApp();
        SubmitOrderActivity.startMechatOrder(main, "1", "李记生鲜水果店", "10001", "56.00", "3.36", "5.00", "64.36",
                new ArrayList<>(Collections.singletonList(strawberries)));
        Activity submit = follow(main);
        idleUntil(() -> text(submit, R.id.address_tv).startsWith("浙江省"));
        assertEquals("总计：￥64.36", text(submit, R.id.totalMoney_tv));

        // Choosing sm_rb takes the freight out, 64.36 − 5.00 = 59.36, and the order is stored with
        // ship_type 1 for shop 1.
        Ui.click(submit.findViewById(R.id.sm_rb));
        assertEquals("总计：￥59.36", text(submit, R.id.totalMoney_tv));
        Ui.click(submit.findViewById(R.id.surePay_tv));
        idleUntil(submit::isFinishing);
        Activity pay = follow(submit);
        assertEquals("￥59.36", text(pay, R.id.payMoney2_tv));
        OrderRows.Order order = lastOrder();
        assertEquals(1, order.store_id);
        assertEquals(1, order.ship_type);
        assertEquals("59.36", order.total_amount);
        assertEquals("13800000001", order.mobile);
    }

    @Test
    public void buyNowOrderAddsTheServiceFee() {
        logIn("13800000001");
        MainActivity main = startApp();
        // Quantity 2 at 69.00 gives 138.00; 8.28 is 6% of it, the same ratio as 3.36 to 56.00
        // above, and with 0.00 freight the total is 146.28.
        SubmitOrderActivity.startGoodsOrder(main, "/uploads/goods/5.png", "5", "", "2", "云南蓝莓 4盒", "", "69.00",
                "138.00", "8.28", "0.00", "146.28");
        Activity submit = follow(main);
        idleUntil(() -> text(submit, R.id.address_tv).startsWith("浙江省"));
        Ui.click(submit.findViewById(R.id.surePay_tv));
        idleUntil(submit::isFinishing);
        assertEquals("￥146.28", text(follow(submit), R.id.payMoney2_tv));
        // The 8.28 is stored as the order's order_amount, and goods 5's stock reads 98 after the
        // order.
        assertEquals("8.28", lastOrder().order_amount);
        assertEquals(98, server.getState().goodsById(5).store_count);
    }
}
