/*
 * Takes a buyer from the shop tab into one shop's goods list, fills a basket with the add buttons,
 * and follows the order intent into SubmitOrderActivity and then the payment screen. The rule that
 * a basket holds one delivery mode is checked on each add. The amounts are checked both in the
 * intent extras and in the order row the server appends.
 */
package com.galrevia.swql.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galrevia.shop.R;
import com.galrevia.stub.OrderRows;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.bean.MechatChooseBean;
import com.galrevia.swql.view.activity.MCommechat.MechatChooseActivity;
import com.galrevia.swql.view.activity.MHomepage.SubmitOrderActivity;
import com.galrevia.swql.view.activity.MainActivity;
import com.galrevia.swql.view.fragment.ComMechatFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Pick goods in one shop, one delivery mode a basket, confirm the order and go on to pay it. */
@Config(qualifiers = "w480dp-h1600dp")
public class MechatChooseTest extends MerchantTest {

    @Test
    public void picksGoodsOfOneModeAndOrdersThem() {
        grantPermissions();
        logIn("13800000001");
        MainActivity main = startAppSeenMine();
        ComMechatFragment tab = ComMechatTest.openTab(main);
        // Waits for all three shops before tapping row 1, since rows are bound only after the list
        // loads.
        idleUntil(() -> tab.adapter.getData().size() == 3);
        click(row(tab.recyclerView, 1));
        MechatChooseActivity choose = (MechatChooseActivity) follow(main);
        RecyclerView goods = ((BaseSwipeListActivity) choose).recyclerView;
        // Four goods in this shop; the rows used below are indexed into them.
        idleUntil(() -> goods.getAdapter().getItemCount() == 4);
        assertTrue(shown(choose), shown(choose).contains("李记生鲜水果店"));
        click(choose.findViewById(R.id.surePay_tv));
        // Ordering an empty basket is refused.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        click(row(goods, 2).findViewById(R.id.itemAdd_iv));
        click(row(goods, 3).findViewById(R.id.itemAdd_iv));
        // Rows 2 and 3 differ in delivery mode, so the second add is refused and only row 2 stays
        // in the basket.
        assertEquals("不可添加不同配送方式的商品！", ShadowToast.getTextOfLatestToast());
        click(row(goods, 0).findViewById(R.id.itemAdd_iv));
        click(row(goods, 0).findViewById(R.id.itemAdd_iv));
        // Two adds of row 0 plus row 2 give this subtotal. The extras below show it already
        // includes the service money.
        assertEquals("小计：￥86.71", ((TextView) choose.findViewById(R.id.totalMoney_tv)).getText().toString());

        click(choose.findViewById(R.id.surePay_tv));
        Intent order = shadowOf(choose).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), order.getComponent().getClassName());
        // 81.80 goods plus 4.91 service (81.80 × 0.06 = 4.908, rounded) plus 0 freight make 86.71.
        assertEquals(Arrays.asList("1", "81.80", "4.91", "0", "86.71"), Arrays.asList(order.getStringExtra("sjId"),
                order.getStringExtra("spMoney"), order.getStringExtra("serviceMoney"),
                order.getStringExtra("yunfeiMoney"), order.getStringExtra("totalMoney")));
        @SuppressWarnings("unchecked")
        List<MechatChooseBean.DataBean.GoodsBean> basket = (List<MechatChooseBean.DataBean.GoodsBean>) order.getSerializableExtra("bean");
        // Three accepted adds give two entries, so row 0's second add raised a count rather than
        // adding an entry.
        assertEquals(2, basket.size());

        // The recorded intent is replayed into a real SubmitOrderActivity.
        Activity submit = Robolectric.buildActivity(SubmitOrderActivity.class, order).setup().get();
        idleUntil(() -> shown(submit).contains("总计：￥86.71"));
        click(submit.findViewById(R.id.surePay_tv));
        idleUntil(submit::isFinishing);
        Activity pay = follow(submit);
        // New orders are appended, so the last row is the one just placed.
        OrderRows.Order placed = server.getState().area(OrderRows.class).orders
                .get(server.getState().area(OrderRows.class).orders.size() - 1);
        assertEquals(Arrays.asList(1, 0, "86.71"), Arrays.asList(placed.store_id, placed.order_status, placed.total_amount));
        // The payment screen opened after submit shows the same total.
        idleUntil(() -> shown(pay).contains("￥86.71"));
    }
}
