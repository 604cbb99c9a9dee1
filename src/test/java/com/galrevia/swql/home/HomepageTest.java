/*
 * Checks the home tab's content from the stub server and where each entry leads, reading each
 * started intent instead of following it. getNextStartedActivity removes the intent it returns, so
 * each check sees the start caused by the tap just before it. One test is logged in, for the
 * unread badge. The other is logged out and also drives the back-to-top button by scrolling the
 * floors list.
 */
package com.galrevia.swql.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrevia.shop.R;
import com.galrevia.swql.view.activity.MHomepage.GoodsDetailActivity;
import com.galrevia.swql.view.activity.MHomepage.SearchListActivity;
import com.galrevia.swql.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** The home tab (categories, banner, picture slots, goods floors, unread badge, back to top). */
public class HomepageTest extends HomeAppTest {

    @Test
    public void homeShowsTheServersCategoriesAndFloorsAndOpensThem() {
        logIn("13800000001");
        MainActivity main = startHome();
        assertTrue(texts(main).containsAll(Arrays.asList("社区商家", "家居日用", "水果", "蔬菜",
                "烟台红富士苹果 10斤", "￥59.00", "抽纸 24包", "￥42.90", "20000mAh 充电宝", "￥99.00")));
        // The logged-in user has two unread messages, shown in the bell's badge.
        idleUntil(() -> "2".equals(text(main, R.id.noticeMsgCount_tv)));

        tap(find(main, "抽纸 24包"));
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        // Goods open the detail with an int goodsId, while the categories below pass cat_id as a
        // String.
        assertEquals(15, goods.getIntExtra("goodsId", 0));
        tap(find(main, "家居日用"));
        assertList(shadowOf(main).getNextStartedActivity(), "2", "家居日用");
        tap(find(main, "蔬菜"));
        assertList(shadowOf(main).getNextStartedActivity(), "12", "蔬菜");
        tap(main, R.id.pic3_iv);
        // The third picture slot opens category 21, just as a category entry would.
        assertList(shadowOf(main).getNextStartedActivity(), "21", "厨房用品");
    }

    @Test
    public void firstGridEntriesOpenNoListAndBackToTopReturnsToTheTop() {
        MainActivity main = startHome();
        // When logged out, the badge is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.noticeMsgCount_tv).getVisibility());
        tap(find(main, "本地生活"));
        assertEquals("即将上线！", ShadowToast.getTextOfLatestToast());
        tap(find(main, "金融服务"));
        assertEquals("敬请期待！", ShadowToast.getTextOfLatestToast());
        tap(find(main, "社区商家"));
        Intent tab = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tab.getComponent().getClassName());
        // This entry restarts MainActivity on the tab with index 2 instead of opening a list.
        assertEquals(2, tab.getIntExtra("currentFragment", 0));

        ((RecyclerView) main.findViewById(R.id.frame_recycleView)).scrollBy(0, 2000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.backToTop).getVisibility());
        // Scrolling down 2000 pixels shows backToTop and hides the homepage view.
        assertEquals(View.GONE, main.findViewById(R.id.homepage).getVisibility());
        tap(main, R.id.backToTop);
        // Three seconds give the scroll back to the top time to finish before the views are
        // checked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, main.findViewById(R.id.backToTop).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.homepage).getVisibility());
    }

    /**
     * Compares both extras as Strings, so the test passes "2" and not 2.
     */
    static void assertList(Intent list, String catId, String catName) {
        assertEquals(SearchListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(catId, list.getStringExtra("cat_id"));
        assertEquals(catName, list.getStringExtra("cat_name"));
    }
}
