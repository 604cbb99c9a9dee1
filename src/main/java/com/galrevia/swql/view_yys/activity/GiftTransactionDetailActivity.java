/*
 * Shows gift transactions in three tabs, one GiftOrderDetailFragment per tab. A header icon opens
 * GiftOrderDetailSearchActivity. start stores the tab to open under the "position" extra. initData
 * reads that extra back and only then builds the pager. Fragments, tab titles and pager pages line
 * up by index.
 */
package com.galrevia.swql.view_yys.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseActivity;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.view.adapter.TabLayoutFragmentPagerAdapter;
import com.galrevia.swql.view_yys.fragment.GiftOrderDetailFragment;
import com.galrevia.swql.widget.TabLayout.DynamicPagerIndicator;

public class GiftTransactionDetailActivity extends BaseActivity {
    @Bind(R.id.other3)
    ImageView other3;
    @Bind(R.id.tablayout)
    DynamicPagerIndicator tablayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Built in setupViewPager. Entry i is the fragment created with newInstance(i) and sits under
     * tabTitles[i].
     */
    private Fragment[] fragments = null;
    private final String[] tabTitles = {"全部", "未支付", "已完成"};
    /**
     * Index of the tab shown first. For example, start(context, 2) opens the pager on the third
     * title, and ViewPager clamps values outside 0 to 2.
     */
    private int currentPosition = 0;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_gift_transaction_detail;
    }

    public static void start(Context context, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        ActivityJumpUtils.startActivity(context, GiftTransactionDetailActivity.class, bundle, true, true);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("礼包交易明细");
        // other3 is made visible and given its icon here, in code, before its click listener is
        // set.
        other3.setVisibility(View.VISIBLE);
        other3.setImageResource(R.mipmap.mine_img87);
        other3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GiftOrderDetailSearchActivity.start(GiftTransactionDetailActivity.this);
            }
        });
    }

    @Override
    protected void initData() {
        // Defaults to 0, the first tab, when the extra is absent, as when the screen is opened
        // without start.
        currentPosition = getIntent().getIntExtra("position", 0);
        setupViewPager();
    }

    private void setupViewPager() {
        fragments = new Fragment[]{
                GiftOrderDetailFragment.newInstance(0),
                GiftOrderDetailFragment.newInstance(1),
                GiftOrderDetailFragment.newInstance(2)
        };
        TabLayoutFragmentPagerAdapter fragmentAdapter = new TabLayoutFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewpager.setAdapter(fragmentAdapter);
        // Runs after setAdapter, so the pager already has its adapter when it is handed to the
        // indicator.
        tablayout.setViewPager(viewpager);
        // The limit equals the fragment count, 3, so all three pages stay alive while the user
        // swipes and none is rebuilt on return.
        viewpager.setOffscreenPageLimit(fragments.length);
        viewpager.setCurrentItem(currentPosition);
        // All three callbacks are empty, so the listener changes no state.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
