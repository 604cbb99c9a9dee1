/*
 * setViewPager builds one weighted TextView tab per adapter page and registers this view as the
 * pager's page listener; from then on the pager drives it. onPageScrolled stores the page and
 * fraction that dispatchDraw uses to slide the line between tab centres, and onPageSelected moves
 * the highlight colour. Taps work the other way, calling setCurrentItem on the pager.
 */
package com.galrevia.swql.widget.TabLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrevia.shop.R;

/**
 * Tab row for a ViewPager: one equally wide tab per page, titled with the adapter's page title.
 * Tapping a tab shows its page; the current tab's text is coloured and a line under the tabs
 * follows the pager while it scrolls.
 */
public class DynamicPagerIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 24dp by 2dp, converted to pixels with the screen density.
     */
    private final float indicatorWidth;
    private final float indicatorHeight;
    private final int selectedColor;
    private final int normalColor;
    private ViewPager viewPager;
    /**
     * The leftmost visible page, and how far, from 0 to 1, the pager has scrolled past it toward
     * the next page.
     */
    private int scrollPosition;
    private float scrollOffset;

    public DynamicPagerIndicator(Context context) {
        this(context, null);
    }

    public DynamicPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        indicatorWidth = 24 * density;
        indicatorHeight = 2 * density;
        selectedColor = ContextCompat.getColor(context, R.color.navigation_true);
        normalColor = ContextCompat.getColor(context, R.color.title_name);
        indicatorPaint.setColor(selectedColor);
    }

    /**
     * Builds the tabs from the pager's adapter, which must be set first.
     */
    public void setViewPager(ViewPager viewPager) {
        // Detaches from an earlier pager so that pager no longer moves this indicator.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // Tabs are read from the adapter only here. With no adapter there are no tabs, and
        // dispatchDraw then draws no line.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            // A width of 0 with weight 1 shares the row equally among the tabs.
            addView(createTab(adapter.getPageTitle(i), i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        scrollPosition = viewPager.getCurrentItem();
        scrollOffset = 0f;
        updateTabColors(scrollPosition);
        invalidate();
    }

    private TextView createTab(CharSequence title, final int position) {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setText(title);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field, so a tab switches whichever pager is currently set.
                viewPager.setCurrentItem(position);
            }
        });
        return tab;
    }

    private void updateTabColors(int selected) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == selected ? selectedColor : normalColor);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children, so the line sits on top of them at the bottom edge.
        super.dispatchDraw(canvas);
        if (scrollPosition >= getChildCount()) {
            return;
        }
        View tab = getChildAt(scrollPosition);
        float center = (tab.getLeft() + tab.getRight()) / 2f;
        if (scrollOffset > 0f && scrollPosition + 1 < getChildCount()) {
            View next = getChildAt(scrollPosition + 1);
            float nextCenter = (next.getLeft() + next.getRight()) / 2f;
            // Example: tab centres at 50 and 150 with scrollOffset 0.25 put the line's centre at
            // 75.
            center += (nextCenter - center) * scrollOffset;
        }
        float bottom = getHeight();
        canvas.drawRect(center - indicatorWidth / 2f, bottom - indicatorHeight,
                center + indicatorWidth / 2f, bottom, indicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Colours change only when a page is selected, not while the pager is between pages.
        updateTabColors(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
