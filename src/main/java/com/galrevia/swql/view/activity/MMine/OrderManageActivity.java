/*
 * Order management screen with five status tabs. launch puts the starting tab into the intent
 * under "position". initData reads that value, and setupViewPager then builds one
 * MechatOrderManageFragment per tab for the user type from UserSession.getUserType, gives them and
 * the titles to the pager adapter, and selects the starting tab. The other3 icon opens
 * MechatOrderSearchActivity with a mode taken from the same user type, so both the tabs and the
 * search follow that session value.
 */
package com.galrevia.swql.view.activity.MMine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseActivity;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.view.adapter.TabLayoutFragmentPagerAdapter;
import com.galrevia.swql.view.fragment.MMine.MechatOrderManageFragment;
import com.galrevia.swql.widget.TabLayout.DynamicPagerIndicator;

public class OrderManageActivity extends BaseActivity {

    @Bind(R.id.tablayout)
    DynamicPagerIndicator tablayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.other3)
    ImageView other3;

    /**
     * Assigned in setupViewPager and null until initData runs.
     */
    private Fragment[] fragments = null;
    /**
     * For user types "0" and "1" there is one fragment per title in the same order, and the first
     * newInstance argument is the tab index, 0 to 4.
     */
    private final String[] tabTitles = {"全部", "待付款","待发货", "待收货", "已完成"};
    /**
     * The tab selected on open, read from the "position" extra with a default of 0.
     */
    private int initialPosition = 0;

    public static void launch(Context context,int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        ActivityJumpUtils.startActivity(context, OrderManageActivity.class, bundle, true, true);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_order_manage;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("订单管理");
        // other3 is shown with its image and a tap handler that starts an order search.
        other3.setVisibility(View.VISIBLE);
        other3.setImageResource(R.mipmap.mine_img87);
        other3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // User type "0" searches with 1 and "1" with 2; for "2" or any other type a tap
                // does nothing.
                switch (UserSession.getUserType()){
                    case "0":
                        MechatOrderSearchActivity.start(mContext,1);
                        break;
                    case "1":
                        MechatOrderSearchActivity.start(mContext,2);
                        break;
                    case "2":
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        initialPosition = getIntent().getIntExtra("position",0);
        setupViewPager();
    }

    private void setupViewPager() {
        // The second newInstance argument follows the user type: "0" gives 1 and "1" gives 2. For
        // any other type, fragments is empty.
        switch (UserSession.getUserType()){
            case "0":
                fragments = new Fragment[]{
                        MechatOrderManageFragment.newInstance(0,1),
                        MechatOrderManageFragment.newInstance(1,1),
                        MechatOrderManageFragment.newInstance(2,1),
                        MechatOrderManageFragment.newInstance(3,1),
                        MechatOrderManageFragment.newInstance(4,1)};
                break;
                case "1":
                fragments = new Fragment[]{
                        MechatOrderManageFragment.newInstance(0,2),
                        MechatOrderManageFragment.newInstance(1,2),
                        MechatOrderManageFragment.newInstance(2,2),
                        MechatOrderManageFragment.newInstance(3,2),
                        MechatOrderManageFragment.newInstance(4,2)};
                break;
            case "2":
            default:
                fragments = new Fragment[0];
                break;
        }

        // The titles passed to the adapter are the same for every user type.
        viewpager.setAdapter(new TabLayoutFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        tablayout.setViewPager(viewpager);
        // With five fragments, a limit of 5 keeps every tab alive once created; the empty array
        // passes 0, which ViewPager raises to its minimum of 1.
        viewpager.setOffscreenPageLimit(fragments.length);
        // This must come after setAdapter so the pager has pages to select; ViewPager clamps a
        // position past the last tab to the last one.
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
