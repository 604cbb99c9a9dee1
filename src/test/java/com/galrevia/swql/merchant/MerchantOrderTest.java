/*
 * Puts orders and refunds straight into the server state, as a buyer would have left them, then
 * drives the seed merchant (mobile 13800000002) through the merchant screens and checks the rows
 * those screens change. orderList returns the list of whichever MechatOrderManageFragment is
 * visible. The @Before clear means every count and index refers only to rows the test created.
 * refund and openReview prepare and open a refund review for the two refund tests.
 */
package com.galrevia.swql.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galrevia.shop.R;
import com.galrevia.stub.OrderRows;
import com.galrevia.stub.State;
import com.galrevia.swql.view.activity.MHomepage.MechatFaHuoActivity;
import com.galrevia.swql.view.activity.MMine.ApplyAfterSaleActivity;
import com.galrevia.swql.view.activity.MMine.GoodsBuyToActivity;
import com.galrevia.swql.view.activity.MainActivity;
import com.galrevia.swql.view.fragment.MMine.MechatOrderManageFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/** Orders buyers placed in the seed merchant's shop: ship, review a refund, sold goods. */
@Config(qualifiers = "w480dp-h1600dp")
public class MerchantOrderTest extends MerchantTest {

    static RecyclerView orderList(Activity host) {
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) host).getSupportFragmentManager().getFragments()) {
            // The fragment manager also holds hidden order pages; the user-visible hint picks the
            // one on screen.
            if (f instanceof MechatOrderManageFragment && f.getUserVisibleHint()) {
                return ((MechatOrderManageFragment) f).recyclerView;
            }
        }
        // Fails the test rather than returning null when no order page is visible.
        throw new AssertionError("no order list shown");
    }

    /** The shop's orders are the ones each test places. */
    @Before
    public void noSeededOrders() {
        // Seed orders and returns would change list counts and row positions.
        server.getState().area(OrderRows.class).orders.clear();
        server.getState().area(OrderRows.class).returns.clear();
    }

    @Test
    public void soldGoodsListsCompletedOrdersOnly() {
        State state = server.getState();
        // Arguments are id, status, ship type, goods ids: two orders at status 3 and one at status
        // 1.
        order(state, 1, 3, 1, 21);
        order(state, 2, 3, 0, 22, 33);
        order(state, 3, 1, 0, 34);
        logIn("13800000002");
        MainActivity main = startAppSeenMine();
        click(main.findViewById(R.id.monthYugu_ll));
        GoodsBuyToActivity sold = (GoodsBuyToActivity) follow(main);
        RecyclerView list = orderList(sold);
        // Only the two status-3 orders are listed. The text check then requires goods from both
        // and none from the status-1 order.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        String rows = texts(list).toString();
        assertTrue(rows, rows.contains("现摘草莓 1斤") && rows.contains("精品蜜桔 3斤") && !rows.contains("有机蔬菜礼盒"));
    }

    @Test
    public void shipsAnOrderByCourier() {
        State state = server.getState();
        order(state, 1, 1, 0, 34);
        // Both orders wait at status 1; they differ in ship type and goods.
        order(state, 2, 1, 1, 33);
        logIn("13800000002");
        MainActivity main = startAppSeenMine();
        click(main.findViewById(R.id.waitFahuoM_rl));
        Activity orders = follow(main);
        idleUntil(() -> orderList(orders).getAdapter().getItemCount() == 2);
        // Row 1 is order 1: the checks below show it shipped while order 2 stays at status 1.
        clickText(row(orderList(orders), 1), "去发货");
        MechatFaHuoActivity ship = (MechatFaHuoActivity) follow(orders);
        click(ship.findViewById(R.id.fahuoTime_itv));
        // No labels, so each wheel is left as it is and the picker only confirms. That fills in
        // today's date.
        pick();
        assertTrue(shown(ship), shown(ship).contains(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date())));
        click(ship.findViewById(R.id.sureFaHuo_tv));
        // Shipping without a courier is refused.
        assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast());
        click(ship.findViewById(R.id.expressName_itv));
        pick("圆通快递");
        type(ship.findViewById(R.id.expressNum_etv), "YT9001");
        click(ship.findViewById(R.id.sureFaHuo_tv));
        idleUntil(ship::isFinishing);

        assertTrue(ShadowToast.showedToast("发货成功"));
        OrderRows.Order shipped = state.area(OrderRows.class).orders.get(0);
        // Status goes from 1 to 2, and the picked courier is stored by name along with its id and
        // code and the typed tracking number.
        assertEquals(Arrays.asList(2, 2, "YTO", "圆通快递", "YT9001"), Arrays.asList(shipped.order_status,
                shipped.shipping_id, shipped.shipping_code, shipped.shipping_name, shipped.shipping_num));
        assertEquals(1, state.area(OrderRows.class).orders.get(1).order_status);
    }

    /** A buyer's refund request on the first line of order, as the buyer's side leaves it. */
    static OrderRows.Return refund(State state, OrderRows.Order order, int id, String money) {
        OrderRows.Return refund = new OrderRows.Return();
        refund.id = id;
        refund.order_id = order.order_id;
        refund.rec_id = order.goods.get(0).rec_id;
        refund.money = money;
        refund.reason = "有坏果";
        refund.mobile = "13800000001";
        // The paths follow the id: id 1 gives /uploads/refund/1_1.png and 1_2.png.
        refund.imgs = Arrays.asList("/uploads/refund/" + id + "_1.png", "/uploads/refund/" + id + "_2.png");
        // The order line carries status 1 and the return id. Agreeing later moves this line to
        // status 2.
        order.goods.get(0).return_status = 1;
        order.goods.get(0).return_id = id;
        state.area(OrderRows.class).returns.add(refund);
        return refund;
    }

    /** The merchant opens the review of a refund, as the order detail's goods row does. */
    static ApplyAfterSaleActivity openReview(MainActivity main, int refundId) {
        ApplyAfterSaleActivity.startWithId(main, String.valueOf(refundId));
        ApplyAfterSaleActivity review = (ApplyAfterSaleActivity) follow(main);
        // The phone hint is filled from the loaded request, which holds the buyer mobile set in
        // refund, so this waits for the data.
        idleUntil(() -> ((EditText) review.findViewById(R.id.phone_et)).getHint().toString().equals("13800000001"));
        return review;
    }

    @Test
    public void agreesToARefundAndTheBuyerGetsTheMoney() {
        State state = server.getState();
        // A 29.68 refund request on the first line of order 1.
        OrderRows.Return refund = refund(state, order(state, 1, 1, 0, 21, 22), 1, "29.68");
        logIn("13800000002");
        MainActivity main = startAppSeenMine();
        ApplyAfterSaleActivity review = openReview(main, 1);
        assertTrue(shown(review), shown(review).contains("现摘草莓 1斤"));
        // The requested amount shows as the field's hint, not its text.
        assertEquals("￥29.68", ((EditText) review.findViewById(R.id.tuikuanMoney_et)).getHint().toString());
        click(review.findViewById(R.id.sureTk_tv));
        idleUntil(review::isFinishing);

        assertTrue(ShadowToast.showedToast("已同意退款"));
        // Request and line both reach status 2, and user 1 gets the money back: 356.80 + 29.68 =
        // 386.48. 356.80 is the balance the refusal test finds untouched.
        assertEquals(Arrays.asList(2, 2, "386.48"), Arrays.asList(refund.status,
                state.area(OrderRows.class).orders.get(0).goods.get(0).return_status, state.userById(1).user_money));
    }

    @Test
    public void refusesARefundWhichThenCannotBeAgreed() {
        State state = server.getState();
        OrderRows.Return refund = refund(state, order(state, 1, 2, 0, 34), 1, "75.00");
        logIn("13800000002");
        MainActivity main = startAppSeenMine();
        ApplyAfterSaleActivity review = openReview(main, 1);
        click(review.findViewById(R.id.jujueTk_tv));
        idleUntil(review::isFinishing);
        // Refusing sets the request to status 3.
        assertEquals(3, refund.status);

        ApplyAfterSaleActivity again = openReview(main, 1);
        click(again.findViewById(R.id.sureTk_tv));
        // Agreeing to an already refused request fails on the server with a toast, and the screen
        // stays open.
        idleUntil(() -> ShadowToast.showedToast("该退款申请已处理"));
        assertFalse(again.isFinishing());
        // Nothing moved: the status is still 3 and the buyer's balance is still 356.80.
        assertEquals(Arrays.asList(3, "356.80"), Arrays.asList(refund.status, state.userById(1).user_money));
    }
}
