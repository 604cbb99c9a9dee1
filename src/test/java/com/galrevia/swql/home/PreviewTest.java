/*
 * Opens a goods detail, taps the second of its two pictures and checks the full-screen preview.
 * The counter and the pager start at that picture and follow a page change, a long press offers a
 * save dialog, and a tap finishes the preview.
 */
package com.galrevia.swql.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.galrevia.shop.R;
import com.galrevia.swql.view.activity.MainActivity;

import org.junit.Test;

/** A goods picture opens the full-screen pager at that picture; a tap closes it. */
public class PreviewTest extends HomeAppTest {

    @Test
    public void detailPictureOpensThePagerAtItAndATapCloses() {
        MainActivity main = startHome();
        Activity detail = openGoods(main, "烟台红富士苹果 10斤");
        ViewGroup pictures = detail.findViewById(R.id.picTextDetail1_ll);
        assertEquals(2, pictures.getChildCount());
        tap(pictures.getChildAt(1).findViewById(R.id.itemPic_iv));
        Activity preview = follow(detail);
        assertEquals("2/2", text(preview, R.id.tv_currentpage_image));
        ViewPager pager = preview.findViewById(R.id.vp_showImage);
        // The pager index starts at 0, while the counter starts at 1.
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals("1/2", text(preview, R.id.tv_currentpage_image));

        // The pager's first child view takes both the long press and the tap.
        View page = pager.getChildAt(0);
        page.performLongClick();
        assertTrue(texts(dialog()).contains("保存图片"));
        dialog().dismiss();
        tap(page);
        assertTrue(preview.isFinishing());
    }
}
