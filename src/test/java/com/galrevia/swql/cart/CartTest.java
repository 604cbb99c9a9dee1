/*
 * Covers the cart tab of the main screen and the standalone cart screen, checking both the views
 * and the server's cart rows. openCart taps the cart tab, finds its fragment through cartView and
 * waits until the count line and the laid-out rows both match the expected number. row and list
 * then index into that RecyclerView, whose children are only the rows currently laid out. cartItem
 * reads a row's quantity straight from server state, so count changes are checked where they are
 * stored. OrderSubmitTest and PayTest reuse openCart and count.
 */
package com.galrevia.swql.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrevia.shop.R;
import com.galrevia.stub.State;
import com.galrevia.swql.AppTest;
import com.galrevia.swql.view.activity.MHomepage.SearchListActivity;
import com.galrevia.swql.view.activity.MShopcart.ShopCartActivity;
import com.galrevia.swql.view.activity.MainActivity;
import com.galrevia.swql.view.fragment.ShopCartFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The cart tab: rows from the server, counts, selection and totals, delete. */
@Config(qualifiers = "w360dp-h1600dp")
public class CartTest extends AppTest {

    /** The cart tab's view. */
    static View cartView(MainActivity main) {
        // Searches the fragments currently added to the main activity, so this only works after
        // the cart tab has been tapped; otherwise it fails with an AssertionError.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopCartFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("the cart tab was not opened");
    }

    static String count(View cart) {
        return ((TextView) cart.findViewById(R.id.totalShop_tv)).getText().toString();
    }

    /** Opens the cart tab and waits for its rows. */
    static View openCart(MainActivity main, int rows) {
        Ui.click(main.findViewById(R.id.shopcart));
        View cart = cartView(main);
        // Both parts are needed because the count text can arrive before the adapter lays out the
        // rows; with rows 0 the second part is always true and only the count line is awaited.
        idleUntil(() -> count(cart).equals("共" + rows + "件商品") && list(cart).getChildCount() >= rows);
        return cart;
    }

    static RecyclerView list(View cart) {
        return cart.findViewById(R.id.frame_recycleView);
    }

    static View row(View cart, int index) {
        return list(cart).getChildAt(index);
    }

    /**
     * Returns null when no server cart row has this id.
     */
    static State.CartItem cartItem(int id) {
        for (State.CartItem c : server.getState().carts) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    @Test
    public void cartChangesCountsAndTotalsTheSelection() {
        logIn("13800000001");
        View cart = openCart(startApp(), 3);
        // Each row reads name, unit price and quantity; the oranges in row 1 start at 2.
        assertEquals("[洗衣凝珠 52颗, ￥39.9, 1]", texts(row(cart, 0)).toString());
        assertEquals("[赣南脐橙 5斤装, ￥39.9, 2]", texts(row(cart, 1)).toString());

        // The add button raises cart row 1 from 2 to 3 on the server, and the row's text then
        // follows.
        Ui.click(row(cart, 1).findViewById(R.id.itemAdd_iv));
        idleUntil(() -> cartItem(1).goods_number == 3);
        idleUntil(() -> texts(row(cart, 1)).contains("3"));

        Ui.click(row(cart, 1).findViewById(R.id.itemInputNum_et));
        ((EditText) Ui.dialog().findViewById(R.id.inputNum_et)).setText("200");
        // 200 is more than the stock, so the server refuses it and row 1 keeps its quantity of 3.
        Ui.click(Ui.dialog().findViewById(R.id.sure_tv));
        idleUntil(() -> Ui.toasted("商品库存不足"));
        assertEquals(3, cartItem(1).goods_number);

        // Rows 1 and 2 are selected: 39.9 × 3 = 119.70 for the oranges, so the 164.70 total puts
        // the third row at 45.00, and the settle button counts the two selected rows.
        Ui.click(row(cart, 1).findViewById(R.id.itemSelect_cb));
        Ui.click(row(cart, 2).findViewById(R.id.itemSelect_cb));
        TextView total = cart.findViewById(R.id.totalMoney_tv);
        assertEquals("合计：￥164.70", total.getText().toString());
        assertEquals("结算(2)", ((TextView) cart.findViewById(R.id.jiesuan_tv)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h300dp")
    public void selectAllTakesTheRowsBelowTheScreenToo() {
        logIn("13800000001");
        MainActivity main = startApp();
        Ui.click(main.findViewById(R.id.shopcart));
        View cart = cartView(main);
        idleUntil(() -> count(cart).equals("共3件商品") && list(cart).getChildCount() > 0);
        Ui.click(cart.findViewById(R.id.allSelect_ll));
        assertEquals("结算(3)", ((TextView) cart.findViewById(R.id.jiesuan_tv)).getText().toString());
    }

    @Test
    public void managedSelectionIsDeleted() {
        logIn("13800000001");
        View cart = openCart(startApp(), 3);
        // With nothing selected, settling is refused with a toast.
        Ui.click(cart.findViewById(R.id.jiesuan_tv));
        assertTrue(Ui.toasted("请先选择商品"));

        // Manage mode turns the settle button into a delete button; deleting rows 0 and 2 leaves
        // only cart row 1, the oranges.
        Ui.click(cart.findViewById(R.id.manage_tv));
        Ui.click(row(cart, 0).findViewById(R.id.itemSelect_cb));
        Ui.click(row(cart, 2).findViewById(R.id.itemSelect_cb));
        assertEquals("删除(2)", ((TextView) cart.findViewById(R.id.jiesuan_tv)).getText().toString());
        Ui.click(cart.findViewById(R.id.jiesuan_tv));
        idleUntil(() -> ((TextView) cart.findViewById(R.id.totalShop_tv)).getText().toString().equals("共1件商品"));
        assertEquals(1, server.getState().carts.size());
        assertEquals(1, server.getState().carts.get(0).id);
        assertTrue(texts(row(cart, 0)).contains("赣南脐橙 5斤装"));
    }

    @Test
    public void loggedOutCartAsksToLogIn() {
        // Logged out, the count line reads 共0件商品, so openCart with 0 returns at once, and the tab
        // shows a log-in prompt.
        View cart = openCart(startApp(), 0);
        assertTrue(texts(cart).contains("请先登录"));
    }

    @Test
    public void cartIconOfTheGoodsListOpensTheCartScreen() {
        logIn("13800000001");
        MainActivity main = startApp();
        // Starts the goods list screen directly rather than through the home tab; its cart icon
        // opens the standalone cart screen, which shows a back button and finishes on back.
        SearchListActivity.start(main, "11", "水果", "");
        Activity goods = follow(main);
        Ui.click(goods.findViewById(R.id.shop_fl));
        Activity screen = follow(goods);
        assertTrue(screen instanceof ShopCartActivity);
        // R.id.content is the activity's content root, so the same count helper works on this
        // screen as on the tab.
        View cart = screen.findViewById(R.id.content);
        idleUntil(() -> count(cart).equals("共3件商品"));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.back_iv).getVisibility());
        Ui.click(cart.findViewById(R.id.back_ll));
        assertTrue(screen.isFinishing());
    }
}
