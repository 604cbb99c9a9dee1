/*
 * Opens a category's goods list from the home tab and a keyword list from the search screen, and
 * reads each list through its BaseQuickAdapter, whose data grows by one page as the end is
 * reached. The category test checks the first page of 15, loading the 16th goods and opening it.
 * The keyword test checks empty input, the keywords extra, a single result, the filter and the way
 * back to search.
 */
package com.galrevia.swql.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.frame.adapter.BaseQuickAdapter;
import com.galrevia.shop.R;
import com.galrevia.swql.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The goods of a category, 15 a page, and the keyword search that opens the same list. */
public class SearchTest extends HomeAppTest {

    @Test
    public void categoryListShowsItsGoodsFifteenAPage() {
        logIn("13800000001");
        MainActivity main = startHome();
        tap(main, R.id.itemMore_ll);
        Activity list = follow(main);
        RecyclerView rows = list.findViewById(R.id.frame_recycleView);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // The first page holds 15 goods, and a second page follows.
        idleUntil(() -> goods.getData().size() == 15);
        assertEquals("生鲜食品", text(list, R.id.search_et));
        // shopCount_tv shows 4 for this user.
        idleUntil(() -> "4".equals(text(list, R.id.shopCount_tv)));
        assertTrue(texts(list).contains("烟台红富士苹果 10斤"));
        assertFalse(texts(list).contains("抽纸 24包"));

        rows.scrollToPosition(goods.getItemCount() - 1);
        // Scrolling to the last row loads the next page, which adds one goods for 16 in all.
        idleUntil(() -> goods.getData().size() == 16);
        rows.scrollToPosition(15);
        idleUntil(() -> find(list, "有机胡萝卜 2斤") != null);
        tap(find(list, "有机胡萝卜 2斤"));
        // The 16th goods, at position 15, opens with goodsId 32.
        assertEquals(32, shadowOf(list).getNextStartedActivity().getIntExtra("goodsId", 0));
    }

    @Test
    public void keywordSearchOpensTheMatchingGoods() {
        MainActivity main = startHome();
        tap(main, R.id.search_ll);
        Activity search = follow(main);
        tap(search, R.id.search_tv);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // The empty search starts nothing, so getNextStartedActivity returns null.
        assertEquals(null, shadowOf(search).getNextStartedActivity());

        ((TextView) search.findViewById(R.id.search_et)).setText("苹果");
        tap(search, R.id.search_tv);
        Intent results = shadowOf(search).peekNextStartedActivity();
        assertEquals("苹果", results.getStringExtra("keywords"));
        Activity list = follow(search);
        idleUntil(() -> find(list, "烟台红富士苹果 10斤") != null);
        // Only one goods matches "苹果".
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.frame_recycleView)).getAdapter()).getData().size());
        tap(list, R.id.screen_tv);
        tap(((ViewGroup) list.findViewById(R.id.category_gl)).getChildAt(0).findViewById(R.id.category_cb));
        // Checking the first category in the filter toasts its name, and the search text stays.
        assertEquals("美食", ShadowToast.getTextOfLatestToast());
        assertEquals("苹果", text(list, R.id.search_et));
        tap(list, R.id.search_et);
        // Tapping the list's search field goes back to the search screen's class.
        assertEquals(search.getClass().getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
