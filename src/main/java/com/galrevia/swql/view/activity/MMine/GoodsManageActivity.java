/*
 * Goods management screen with three tabs, each a GoodsManageFragment built with index 0, 1 or 2
 * and titled from the matching entry in titles. init sets the title bar and an underlined "publish
 * goods" link that opens ReleaseGoodsActivity. initData then builds the pager, attaches the tab
 * indicator to it and keeps all three pages in memory.
 */
package com.galrevia.swql.view.activity.MMine;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseActivity;
import com.galrevia.swql.view.adapter.TabLayoutFragmentPagerAdapter;
import com.galrevia.swql.view.fragment.MMine.GoodsManageFragment;
import com.galrevia.swql.widget.TabLayout.DynamicPagerIndicator;

/**
 * 商品管理
 */

public class GoodsManageActivity extends BaseActivity {
    @Bind(R.id.tablayout)
    DynamicPagerIndicator tablayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Built when the activity object is created, so a recreated activity makes new fragment
     * instances. The order must match titles, because the pager adapter pairs them by index.
     */
    private Fragment[] fragments = {
            GoodsManageFragment.newInstance(0),
            GoodsManageFragment.newInstance(1),
            GoodsManageFragment.newInstance(2)
    };
    /**
     * Must have the same length as fragments; each title labels the fragment at the same index.
     */
    private final String[] titles = new String[]{
            "上架商品",
            "审核商品",
            "下架商品"
    };
    @Bind(R.id.other_Icon)
    ImageView otherIcon;
    @Bind(R.id.other_title)
    TextView otherTitle;

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("商品管理");
        otherIcon.setImageResource(R.mipmap.mine_img97);
        otherTitle.setText("发布商品");
        otherTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        otherTitle.getPaint().setAntiAlias(true);
        otherTitle.setOnClickListener(view -> openReleaseGoods(view));
    }

    private void openReleaseGoods(View view) {
        // Opens the release screen with false and a null second argument.
        ReleaseGoodsActivity.launch(mContext, false, null);
    }

    @Override
    protected void initData() {
        setupViewPager();
    }

    private void setupViewPager() {
        viewpager.setAdapter(new TabLayoutFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tablayout.setViewPager(viewpager);
        // Sets the limit to the page count, 3, so no tab's fragment is torn down when the user
        // swipes away from it.
        viewpager.setOffscreenPageLimit(fragments.length);
        viewpager.setCurrentItem(0);

        // Every callback is empty, so page changes trigger no work here.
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

    @Override
    protected int getLayoutID() {
        return R.layout.activity_goods_manage;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }
}
