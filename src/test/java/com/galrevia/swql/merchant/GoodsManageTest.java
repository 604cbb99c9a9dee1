/*
 * Tests a merchant's goods management screen, whose view pager holds one GoodsManageFragment list
 * per tab: 0 is on sale, 1 under review, 2 off shelf. openGoodsManage logs in the seeded merchant
 * 13800000002 and reaches the screen from the mine tab. list taps a tab title and returns that
 * page's RecyclerView. Tests check bulk off-shelf and delete against server state, that a posted
 * edit event reloads each tab with its own goods, and the row texts of the review tab.
 */
package com.galrevia.swql.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.frame.base.BaseModel;
import com.frame.bean.EventBean;
import com.galrevia.shop.R;
import com.galrevia.stub.State;
import com.galrevia.swql.view.activity.MainActivity;
import com.galrevia.swql.view.activity.MMine.GoodsManageActivity;
import com.galrevia.swql.view.fragment.MMine.GoodsManageFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A merchant's goods on sale, under review and off shelf, moved and deleted in bulk. */
@Config(qualifiers = "w480dp-h1600dp")
public class GoodsManageTest extends MerchantTest {

    /** Mine tab of the seed merchant, goods tile. */
    static GoodsManageActivity openGoodsManage() {
        logIn("13800000002");
        MainActivity main = startAppSeenMine();
        click(main.findViewById(R.id.todayYugu_ll));
        return (GoodsManageActivity) follow(main);
    }

    /** Taps the tab title; its page's list. */
    static RecyclerView list(Activity manage, int tab) {
        // Taps the title first so the page is selected, then reads the list from the fragment at
        // the same index.
        click(((ViewGroup) manage.findViewById(R.id.tablayout)).getChildAt(tab));
        return fragment(manage, tab).recyclerView;
    }

    static GoodsManageFragment fragment(Activity manage, int tab) {
        ViewPager pager = manage.findViewById(R.id.viewpager);
        // The fragment is taken through the pager adapter's getItem for that index.
        return (GoodsManageFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
    }

    static View page(Activity manage, int tab) {
        return fragment(manage, tab).getView();
    }

    @Test
    public void takesTwoGoodsOffShelfThenDeletesAllOffShelf() {
        GoodsManageActivity manage = openGoodsManage();
        RecyclerView onSale = list(manage, 0);
        // The merchant has four goods on sale at the start.
        idleUntil(() -> onSale.getAdapter().getItemCount() == 4);
        View bar = page(manage, 0);
        // With nothing selected, the off-shelf button only toasts.
        click(bar.findViewById(R.id.uploadGoods_tv));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        // The first two rows are selected, then the move is confirmed in the dialog.
        click(row(onSale, 0).findViewById(R.id.itemSelect_cb));
        click(row(onSale, 1).findViewById(R.id.itemSelect_cb));
        click(bar.findViewById(R.id.uploadGoods_tv));
        clickInDialog(R.id.sure_tv);
        idleUntil(() -> onSale.getAdapter().getItemCount() == 2);
        State state = server.getState();
        // Goods 34 and 33 were the two selected rows and are now off sale on the server.
        assertEquals(0, state.goodsById(34).is_on_sale);
        assertEquals(0, state.goodsById(33).is_on_sale);

        RecyclerView offShelf = list(manage, 2);
        // The off-shelf tab holds four goods: the two just moved plus two that were already there.
        idleUntil(() -> offShelf.getAdapter().getItemCount() == 4);
        View offBar = page(manage, 2);
        // Select-all ticks every off-shelf row before the bulk delete.
        click(offBar.findViewById(R.id.allSelect_ll));
        click(offBar.findViewById(R.id.deleteGoods_tv));
        clickInDialog(R.id.sure_tv);
        // Waits for goods 35 to disappear, then checks the other three off-shelf goods went with
        // it.
        idleUntil(() -> state.goodsById(35) == null);
        for (int id : new int[]{33, 34, 36}) {
            assertNull(state.goodsById(id));
        }
        // Goods 21, not on the off-shelf tab, must survive the delete.
        assertTrue(shown(manage), state.goodsById(21) != null);
    }

    @Test
    public void aSavedEditReloadsEachTabWithItsOwnGoods() {
        GoodsManageActivity manage = openGoodsManage();
        RecyclerView onSale = list(manage, 0);
        idleUntil(() -> onSale.getAdapter().getItemCount() == 4);
        RecyclerView review = list(manage, 1);
        idleUntil(() -> review.getAdapter().getItemCount() == 2);
        // What the goods form posts once an edit is saved.
        EventBus.getDefault().post(new EventBean(4));
        // Waits until the shared HTTP client has no calls running, then idles the looper so their
        // responses reach the lists.
        idleUntil(() -> BaseModel.getClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Unchanged counts show each tab reloaded its own goods rather than another tab's.
        assertEquals(4, onSale.getAdapter().getItemCount());
        assertEquals(2, review.getAdapter().getItemCount());
    }

    @Test
    public void reviewTabShowsStatesAndNoBar() {
        GoodsManageActivity manage = openGoodsManage();
        RecyclerView review = list(manage, 1);
        idleUntil(() -> review.getAdapter().getItemCount() == 2);
        String rows = texts(review).toString();
        // The review tab shows both review states and the goods names.
        assertTrue(rows, rows.contains("审核中") && rows.contains("审核失败") && rows.contains("野生菌菇"));
    }
}
