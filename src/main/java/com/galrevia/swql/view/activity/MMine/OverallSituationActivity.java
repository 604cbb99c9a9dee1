/*
 * Shows summary data in three tabs, each a TodayYuguFragment for index 0, 1 or 2 under the
 * matching title in tabTitles. launch stores the starting tab under "position". initData reads it,
 * and setupViewPager connects the pager, adapter and indicator and selects that tab. Unlike the
 * order screen, the fragment list here is fixed and does not depend on user type.
 */
package com.galrevia.swql.view.activity.MMine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseActivity;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.view.adapter.TabLayoutFragmentPagerAdapter;
import com.galrevia.swql.view.fragment.MMine.TodayYuguFragment;
import com.galrevia.swql.widget.TabLayout.DynamicPagerIndicator;

/**
 * 整体数据预览
 */

public class OverallSituationActivity extends BaseActivity {

    @Bind(R.id.tablayout)
    DynamicPagerIndicator tablayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    /**
     * The field initializer runs when the activity object is constructed, so each instance makes
     * three new fragments, and index i matches tabTitles[i].
     */
    private Fragment[] fragments = new Fragment[]{
            TodayYuguFragment.newInstance(0),
            TodayYuguFragment.newInstance(1),
            TodayYuguFragment.newInstance(2)};
    private final String[] tabTitles = {"今日预估", "本月预估","上月结算"};
    private int initialPosition = 0;

    public static void launch(Context context,int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        ActivityJumpUtils.startActivity(context, OverallSituationActivity.class, bundle, true, true);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_overall_situation;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("整体概况");
    }

    @Override
    protected void initData() {
        initialPosition = getIntent().getIntExtra("position",0);
        setupViewPager();
    }

    private void setupViewPager() {
        viewpager.setAdapter(new TabLayoutFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        tablayout.setViewPager(viewpager);
        // A limit of 3 keeps all three tabs alive once created, so switching between them does not
        // recreate their views.
        viewpager.setOffscreenPageLimit(fragments.length);
        // Called after setAdapter; a position above 2 is clamped by ViewPager to the last tab.
        viewpager.setCurrentItem(initialPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
