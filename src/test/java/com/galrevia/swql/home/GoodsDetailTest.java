/*
 * Drives the goods detail screen through the helpers of HomeAppTest against the stub server, and
 * each test reads or changes the server's state directly. The spec-sheet test traces how the
 * picked options select a SKU. That SKU sets the price, the stock and the choice label, and a pick
 * that matches no SKU is undone. The cart tests check the server's cart rows and the detail's cart
 * count, and buy-now checks the order extras and the order screen they fill. The text and head
 * helpers read views of the spec sheet, which is a Dialog and not part of the activity.
 */
package com.galrevia.swql.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.galrevia.shop.R;
import com.galrevia.stub.State;
import com.galrevia.swql.view.activity.MHomepage.SubmitOrderActivity;
import com.galrevia.swql.view.activity.MMine.login.LoginActivity;
import com.galrevia.swql.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Goods detail with its spec sheet, add to cart, buy now. */
public class GoodsDetailTest extends HomeAppTest {

    @Test
    public void chosenSpecsSetPriceStockAndSku() {
        MainActivity main = startHome();
        Activity detail = openGoods(main, "20000mAh 充电宝");
        // Before any spec is chosen, the detail shows the base price, free shipping and the sales
        // count.
        assertTrue(texts(detail).containsAll(Arrays.asList("￥99.00", "快递：￥0.00", "销量：180")));
        tap(detail, R.id.selectClassify1_tv);
        Dialog sheet = dialog();
        // With nothing picked, the sheet's stock is 17, more than any single SKU checked below (2,
        // 10 and 5).
        assertEquals("库存：17", text(sheet, R.id.kucun_tv));
        tap(find(sheet, "白色"));
        tap(find(sheet, "Lightning"));
        // The label lists "Lightning" before "白色" although white was tapped first, and each choice
        // ends with a space.
        assertEquals(Arrays.asList("￥109.00", "库存：2", "已选：“Lightning” “白色” "), head(sheet));
        tap(find(sheet, "Type-C"));
        // Tapping another option in the same row swaps it: Type-C with white gives 99.00 and stock
        // 10.
        assertEquals(Arrays.asList("￥99.00", "库存：10"), head(sheet).subList(0, 2));
        tap(find(sheet, "黑色"));
        // Black with Type-C keeps the price at 99.00 and gives stock 5; only price and stock are
        // compared here.
        assertEquals(Arrays.asList("￥99.00", "库存：5"), head(sheet).subList(0, 2));

        // no SKU is black with Lightning: the pick is undone
        tap(find(sheet, "Lightning"));
        assertEquals("没有当前规格搭配哦！", ShadowToast.getTextOfLatestToast());
        // Only black is left, so the Type-C pick is gone as well as Lightning.
        assertEquals("已选：“黑色” ", text(sheet, R.id.alSelectPz_tv));
        tap(sheet.findViewById(R.id.sure_tv));
        // With a row unpicked, confirming is refused with the same message a goods without a
        // chosen spec gets below.
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goodsTakenOffSaleShowsItsEmptyMessage() {
        MainActivity main = startHome();
        // The goods is taken off sale after the home floors loaded, so its tile still shows and
        // only the detail's own load sees the change.
        server.getState().goodsById(20).is_on_sale = 0;
        tap(find(main, "多功能料理机"));
        // openGoods is not used here because it waits for the goods name, which this detail never
        // shows.
        Activity detail = follow(main);
        idleUntil(() -> texts(detail).contains("没有找到该商品哟！"));
        // find also returns null for a view that is not visible, so this holds whether the button
        // is removed or hidden.
        assertEquals(null, find(detail, "加入购物车"));
    }

    @Test
    public void addToCartGrowsTheServersCartAndTheBadge() {
        State.User user = logIn("13800000001");
        MainActivity main = startHome();
        Activity detail = openGoods(main, "烟台红富士苹果 10斤");
        // The detail's cart count starts at 4 for this user, and adding two below raises it to 6.
        idleUntil(() -> "4".equals(text(detail, R.id.goodsCount1_tv)));
        tap(detail, R.id.addShop1_tv);
        Dialog sheet = dialog();
        // The 10斤装 spec is already chosen when the sheet opens, so confirming needs no pick.
        assertEquals("已选：“10斤装” ", text(sheet, R.id.alSelectPz_tv));
        // One press makes the quantity 2, the goods_number stored below.
        tap(sheet.findViewById(R.id.add_iv));
        tap(sheet.findViewById(R.id.sure_tv));
        waitForToast("加入购物车成功");
        idleUntil(() -> "6".equals(text(detail, R.id.goodsCount1_tv)));
        // Index 3 is the new row, because three cart rows exist beforehand, as
        // loggedOutAddToCartGoesToLogin also shows.
        State.CartItem row = server.getState().carts.get(3);
        assertEquals(Arrays.asList(user.id, 2, 1, "规格:10斤装", 2),
                Arrays.asList(row.user_id, row.goods_id, row.spec_goods_price_id, row.spec_name, row.goods_number));
    }

    @Test
    public void addToCartNeedsSpecsAndStock() {
        logIn("13800000001");
        MainActivity main = startHome();
        Activity detail = openGoods(main, "有机西兰花 500g");
        tap(detail, R.id.addShop1_tv);
        Dialog sheet = dialog();
        for (int i = 0; i < 3; i++) {
            // Three presses end at 3 with the refusal toast, so the quantity stops at 3 for this
            // goods.
            tap(sheet.findViewById(R.id.add_iv));
        }
        assertEquals("不能再加啦！", ShadowToast.getTextOfLatestToast());
        assertEquals("3", text(sheet, R.id.inputNum_et));
        tap(sheet.findViewById(R.id.sure_tv));
        waitForToast("加入购物车成功");
        tap(detail, R.id.addShop1_tv);
        // The cart already holds three of this goods, so a further add is refused.
        tap(dialog().findViewById(R.id.sure_tv));
        waitForToast("商品库存不足");
        // The refused add leaves a single new row with quantity 3: there is no second row and the
        // count is not raised.
        assertEquals(4, server.getState().carts.size());
        assertEquals(3, server.getState().carts.get(3).goods_number);

        detail.finish();
        Activity noSpecs = openGoods(main, "山东大葱 2kg");
        tap(noSpecs, R.id.addShop1_tv);
        tap(dialog().findViewById(R.id.sure_tv));
        // This goods has no spec chosen when its sheet opens, so confirming at once asks for one.
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutAddToCartGoesToLogin() {
        MainActivity main = startHome();
        Activity detail = openGoods(main, "烟台红富士苹果 10斤");
        tap(detail, R.id.addShop1_tv);
        tap(dialog().findViewById(R.id.sure_tv));
        // Without a session, confirming starts the login screen instead of adding.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The server keeps only its three seeded rows.
        assertEquals(3, server.getState().carts.size());
    }

    @Test
    public void buyNowOpensTheOrderWithTheComputedTotals() {
        logIn("13800000001");
        MainActivity main = startHome();
        Activity detail = openGoods(main, "快充数据线 1m");
        tap(detail, R.id.sureBuy1_tv);
        Dialog sheet = dialog();
        tap(find(sheet, "白色"));
        // White is picked, and one press makes the quantity 2.
        tap(sheet.findViewById(R.id.add_iv));
        tap(sheet.findViewById(R.id.sure_tv));
        // peek leaves the intent queued, so follow(detail) below can still use it.
        Intent order = shadowOf(detail).peekNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(3, order.getIntExtra("mechatType", 0));
        // All extras are strings: 21.90 × 2 = 43.80 for the goods, and 43.80 + 2.63 service + 8.00
        // freight = 54.43 in total.
        assertEquals(Arrays.asList("16", "4", "2", "21.90", "43.80", "2.63", "8.00", "54.43"),
                Arrays.asList(order.getStringExtra("goods_id"), order.getStringExtra("spec_goods_id"),
                        order.getStringExtra("goods_num"), order.getStringExtra("goods_price"),
                        order.getStringExtra("spMoney"), order.getStringExtra("serviceMoney"),
                        order.getStringExtra("yunfeiMoney"), order.getStringExtra("totalMoney")));
        Activity submit = follow(detail);
        // The order screen shows the spec as "颜色:白色" and the same service, freight and total as
        // the extras.
        assertTrue(texts(submit).toString(), texts(submit).containsAll(Arrays.asList("快充数据线 1m", "颜色:白色",
                "￥2.63", "￥8.00", "总计：￥54.43")));
    }

    /**
     * Throws a ClassCastException if the view is not a TextView, and a NullPointerException if the
     * sheet has no view with this id.
     */
    static String text(Dialog dialog, int id) {
        return ((android.widget.TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Price, stock and choice at the top of the spec sheet. */
    static List<String> head(Dialog sheet) {
        // Always three entries in this order, so callers take subList(0, 2) when the choice label
        // is not compared.
        return Arrays.asList(text(sheet, R.id.money_tv), text(sheet, R.id.kucun_tv), text(sheet, R.id.alSelectPz_tv));
    }
}
