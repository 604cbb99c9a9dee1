/*
 * Opens the order screens from Mine-tab tiles and checks each list's rows. The cases are the
 * buyer's unpaid orders, all orders of the merchant's shop, paging through the buyer's 17 orders
 * in pages of 15, and a screen with no tabs. fromMine and orders do the navigation, shownList
 * finds the RecyclerView of the tab now visible, and heads reduces each row to its first two
 * texts. order reads an order straight from the server's OrderRows area for the other order tests.
 */
package com.galrevia.swql.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.frame.adapter.BaseQuickAdapter;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.stub.OrderRows;
import com.galrevia.swql.AppTest;
import com.galrevia.swql.view.activity.MMine.OrderManageActivity;
import com.galrevia.swql.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The order lists by status from the Mine tab, for the buyer and the merchant, paged by 15. */
@Config(qualifiers = "w360dp-h2400dp")
public class OrderListTest extends AppTest {

    /** Mine tab → the tile with that id → the screen it opens. */
    static Activity fromMine(MainActivity main, int tile) {
        Ui.click(main.findViewById(R.id.mine));
        // The tile belongs to the Mine tab's layout, so it must be found and shown before it can
        // be tapped.
        idleUntil(() -> main.findViewById(tile) != null && main.findViewById(tile).isShown());
        Ui.click(main.findViewById(tile));
        return follow(main);
    }

    /** Mine tab → the order tile with that id → the order screen. */
    static Activity orders(MainActivity main, int tile) {
        Activity orders = fromMine(main, tile);
        assertTrue(orders instanceof OrderManageActivity);
        return orders;
    }

    /** The list of the tab now shown, once it holds at least rows rows. */
    static RecyclerView shownList(Activity orders, int rows) {
        // A one-slot array lets the lambda store the list it found, since a lambda cannot assign a
        // local variable.
        RecyclerView[] list = new RecyclerView[1];
        idleUntil(() -> {
            for (Fragment f : ((AppCompatActivity) orders).getSupportFragmentManager().getFragments()) {
                // The fragment with a user-visible hint and a view is the current tab; if several
                // qualify, the last one checked wins.
                if (f.getUserVisibleHint() && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.frame_recycleView);
                }
            }
            // The condition stays false until the visible tab has at least rows laid-out children.
            return list[0] != null && list[0].getChildCount() >= rows;
        });
        return list[0];
    }

    /** The first line of each row: shop name or order number, then its status. */
    static List<String> heads(RecyclerView list) {
        List<String> heads = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = texts(list.getChildAt(i));
            // Empty rows are skipped; the rest give "first|second", e.g. 李记生鲜水果店|待付款.
            if (!texts.isEmpty()) {
                heads.add(texts.get(0) + "|" + texts.get(1));
            }
        }
        return heads;
    }

    static OrderRows.Order order(int id) {
        return server.getState().area(OrderRows.class).order(id);
    }

    @Test
    public void buyerSeesTheUnpaidOrders() {
        logIn("13800000001");
        Activity orders = orders(startApp(), R.id.waitPay_rl);
        RecyclerView list = shownList(orders, 2);
        // Two unpaid orders; the second, order 4, holds two goods totalling 112.00, freight 8.00
        // included.
        assertEquals("[李记生鲜水果店|待付款, 订单编号 2024060510000004|待付款]", heads(list).toString());
        List<String> row = texts(list.getChildAt(1));
        assertTrue(row.toString(), row.containsAll(Arrays.asList("烟台红富士苹果 10斤", "新疆库尔勒香梨 5斤",
                "共2件商品  合计: 112.00", "（含运费8.00）", "取消订单", "去支付")));
    }

    @Test
    public void merchantSeesTheShopOrders() {
        logIn("13800000002");
        Activity orders = orders(startApp(), R.id.mineOrderM_rl);
        RecyclerView list = shownList(orders, 3);
        assertEquals("[李记生鲜水果店|待发货, 李记生鲜水果店|待付款, 李记生鲜水果店|待收货]", heads(list).toString());
        assertTrue(texts(list.getChildAt(0)).contains("去发货"));
    }

    @Test
    public void allOrdersPageByFifteen() {
        logIn("13800000001");
        Activity orders = orders(startApp(), R.id.mineOrder_rl);
        RecyclerView list = shownList(orders, 1);
        // The first page holds 15 orders.
        idleUntil(() -> list.getAdapter().getItemCount() >= 15);
        // Scrolling to the last item asks for the next page, which brings the adapter's data to
        // all 17 orders.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 17);
        // Scrolling again lays out the new last row so its order number can be read.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleUntil(() -> texts(list).contains("订单编号 2024061810000017"));
    }

    @Test
    public void anOperatorOpensOrderManagementWithNoTabs() {
        logIn("13800000001");
        // With exit identity "2" saved, the screen opens with no tabs at all.
        UserSession.saveExitIdentity("2");
        OrderManageActivity orders = Robolectric.buildActivity(OrderManageActivity.class).setup().get();
        assertEquals(0, ((ViewPager) orders.findViewById(R.id.viewpager)).getAdapter().getCount());
    }
}
