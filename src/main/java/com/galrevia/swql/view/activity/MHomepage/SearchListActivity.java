/*
 * Shows a paged list of goods searched by category id or keyword, with a side drawer holding price
 * and category filters and a popup for sorting. start packs the search parameters into extras;
 * initData reads them, shows one in the search box and asks the presenter for page 1. The base
 * list activity's paging and refresh hooks call the same loadSearchList with other page numbers.
 * Presenter results return through handleResponse, which uses the tag to update either the list or
 * the cart badge. All bound clicks arrive in onViewClicked, which branches on the view id.
 */
package com.galrevia.swql.view.activity.MHomepage;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.frame.util.ToastUtil;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.bean.SearchListBean;
import com.galrevia.swql.bean.StringDataBean;
import com.galrevia.swql.presenter.homepage.SearchListPresenter;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.view.activity.MShopcart.ShopCartActivity;
import com.galrevia.swql.view.adapter.SearchListAdapter;
import com.galrevia.swql.view.popup.ComSortPopup;
import com.galrevia.swql.widget.XRadioGroup;

public class SearchListActivity extends BaseSwipeListActivity {
    @Bind(R.id.back_tv)
    ImageView backTv;
    @Bind(R.id.search_et)
    EditText searchEt;
    @Bind(R.id.search_tv)
    TextView searchTv;
    @Bind(R.id.shopCount_tv)
    TextView shopCountTv;
    @Bind(R.id.shop_fl)
    FrameLayout shopFl;
    @Bind(R.id.screenlayout)
    LinearLayout screenlayout;
    @Bind(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @Bind(R.id.sort_rb1)
    RadioButton sortRb1;
    @Bind(R.id.sort_rg)
    XRadioGroup sortRg;
    @Bind(R.id.screen_tv)
    TextView screenTv;
    @Bind(R.id.sortView_ll)
    LinearLayout sortViewLl;
    @Bind(R.id.frame_recycleView)
    RecyclerView frameRecycleView;
    @Bind(R.id.minPrice_et)
    EditText minPriceEt;
    @Bind(R.id.maxPrice_et)
    EditText maxPriceEt;
    @Bind(R.id.open_iv)
    ImageView openIv;
    @Bind(R.id.category_gl)
    GridLayout categoryGl;
    @Bind(R.id.openCategory_ll)
    LinearLayout openCategoryLl;

    /**
     * Labels for the filter grid. initCategories creates one checkbox per entry, so the array
     * length alone sets the number of grid cells.
     */
    private String[] categoryNames = {"美食", "电器城", "家具", "运动", "母婴玩具", "服饰", "鞋包", "汽车配件", "火车票", "手机充值",
            "美食", "电器城", "家具", "运动", "母婴玩具", "服饰", "鞋包", "汽车配件", "火车票", "手机充值",
            "美食", "电器城", "家具", "运动", "母婴玩具", "服饰", "鞋包", "汽车配件", "火车票", "手机充值",
            "美食", "电器城", "家具", "运动", "母婴玩具", "服饰", "鞋包", "汽车配件", "火车票", "手机充值",
            "美食", "电器城", "家具", "运动", "母婴玩具", "服饰", "鞋包", "汽车配件", "火车票", "手机充值",
            "美食", "电器城", "家具", "运动", "母婴玩具", "服饰", "鞋包", "汽车配件", "火车票", "手机充值"};
    /**
     * Tracks whether the category grid is shown. It starts true to match the grid being visible,
     * and the openCategory_ll click flips it together with the visibility.
     */
    private boolean categoryOpen = true;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The three keys written here are the same ones initData reads back. The bundle is handed to
     * ActivityJumpUtils, which performs the launch.
     */
    public static void start(Context mContext, String catId, String catName, String keywords) {
        Bundle bundle = new Bundle();
        bundle.putString("cat_id", catId);
        bundle.putString("cat_name", catName);
        bundle.putString("keywords", keywords);
        ActivityJumpUtils.startActivity(mContext, SearchListActivity.class, bundle, false, true);
    }

    /**
     * 分类id
     */
    private String catId = "";
    /**
     * 分类名
     */
    private String catName = "";
    /**
     * 搜索词
     */
    private String keywords = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_search_list;
    }

    @Override
    protected int initStatusBarColorType() {
        return 5;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The filter drawer is made four fifths of the screen width. Integer division runs first,
        // so 1080 gives 1080 / 5 = 216, times 4 = 864, and 1081 also gives 864.
        int width = ScreenUtils.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = screenlayout.getLayoutParams();
        layoutParams.width = width / 5 * 4;
        screenlayout.setLayoutParams(layoutParams);
        // The drawer is locked closed, so it cannot be swiped open by hand. The only way in is
        // openDrawer from the screen_tv click, and the way out is sure_tv.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Pull-to-refresh stays disabled exactly while the drawer is open; the close callback
                // below must re-enable it, or it stays off.
                swipeRefreshLayout.setEnabled(false);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                swipeRefreshLayout.setEnabled(true);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        initSortView();
        initCategories();

    }

    @Override
    protected void initData() {
        catId = getIntent().getStringExtra("cat_id");
        catName = getIntent().getStringExtra("cat_name");
        keywords = getIntent().getStringExtra("keywords");
        // Only one of the two values goes into the box. If just catName is set it shows catName,
        // if just keywords is set it shows keywords, and if both or neither are set the box is
        // left unchanged.
        if (!catName.isEmpty() && keywords.isEmpty()) {
            CommonUtils.setEditTextSafely(searchEt, catName);
        } else if (!keywords.isEmpty() && catName.isEmpty()) {
            CommonUtils.setEditTextSafely(searchEt, keywords);
        }
        // Moves the cursor to the length of the trimmed text. For text without trailing spaces
        // this is the end.
        searchEt.setSelection(CommonUtils.getEditTextTrimmed(searchEt).length());
        loadSearchList(1);
    }

    private void loadSearchList(int page) {
        ((SearchListPresenter) presenter).loadSearchGoods(catId, keywords, page);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart count is only requested for a logged-in user and is re-fetched on every resume.
        // This lets the badge catch up after a visit to the cart screen.
        if (UserSession.isLogin())
            ((SearchListPresenter) presenter).loadCartNum();
    }

    /**
     * The drawer layout is handed to the base list activity as its head view.
     */
    @Override
    public View getHeadView() {
        return drawerLayout;
    }

    @Override
    public BaseQuickAdapter<SearchListBean.DataBean, BaseQuickHolder> createAdapter() {
        return new SearchListAdapter(mContext);
    }

    @Override
    public void loadPage(int page) {
        loadSearchList(page);
    }

    /**
     * Both reload hooks restart at page 1 with the current catId and keywords. Only loadPage asks
     * for other pages.
     */
    @Override
    protected void loadData2() {
        loadSearchList(1);
    }

    protected SearchListPresenter newPresenter() {
        return new SearchListPresenter(this);
    }

    @Override
    protected void loadData() {
        loadSearchList(1);
    }

    @Override
    public void handleResponse(BaseBean responseData, BaseContract.ResponseListener listener, Object tag) {
        // The tag string picks the response type and its cast. A tag matching neither case is
        // ignored, and a null tag would throw on toString.
        switch (tag.toString()) {
            case "getSearchGoodsListData":
                SearchListBean listBean = (SearchListBean) responseData;
                setListData(listBean.data, listener);
                break;
            case "getCartNumData":
                StringDataBean countBean = (StringDataBean) responseData;
                CommonUtils.setBadgeText(countBean.data, shopCountTv);
                break;
        }
    }

    /**
     * One handler serves every bound click. Views without a case here, or not listed in the
     * annotation, do nothing.
     */
    @OnClick({R.id.back_tv, R.id.search_et, R.id.shop_fl, R.id.screen_tv, R.id.sure_tv, R.id.reset_tv, R.id.openCategory_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.search_et:
                ActivityJumpUtils.startActivity(mContext, SearchActivity.class, null, false, true);
                break;
            case R.id.shop_fl:
                ActivityJumpUtils.startActivity(mContext, ShopCartActivity.class, null, true, true);
                break;
            // Opening and confirming only move the drawer. Closing it with sure_tv issues no new
            // search, and the drawer listener re-enables pull-to-refresh on close.
            case R.id.screen_tv:
                drawerLayout.openDrawer(screenlayout);
                break;
            case R.id.sure_tv:
                drawerLayout.closeDrawer(screenlayout);
                break;
            case R.id.reset_tv:
                resetFilters();
                break;
            // Toggles the grid between GONE and VISIBLE and keeps categoryOpen in step. GONE also
            // frees the grid's space in the drawer.
            case R.id.openCategory_ll:
                if (categoryOpen) {
                    categoryOpen = false;
                    categoryGl.setVisibility(View.GONE);
                } else {
                    categoryOpen = true;
                    categoryGl.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void initSortView() {
        sortRg.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
            }
        });
        sortRb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every tap of the first sort button. The chosen item is
                // only shown as a toast and does not reload the list.
                ComSortPopup sortPopup = new ComSortPopup(mContext);
                sortPopup.setListener(new ComSortPopup.SortListener() {
                    @Override
                    public void onSortSelected(Object item) {
                        ToastUtil.show(mContext, item.toString());
                    }
                });
                sortPopup.showAsDropDown(sortViewLl, 0, 0);
            }
        });
    }

    private void initCategories() {
        // Each pass inflates one item layout, wires its checkbox and places it in the grid. The
        // loop always runs to categoryNames.length cells.
        for (int i = 0; i < categoryNames.length; i++) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_gridlayout_category2, null);
            final CheckBox categoryCb = (CheckBox) linearLayout.findViewById(R.id.category_cb);
            // position is copied into a final local so the click listener can capture it. The
            // listener uses it to read the label for the toast.
            final int position = i;
            categoryCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Makes the checkboxes behave as a single choice by walking every grid cell,
                    // checking the tapped one and unchecking the rest. This assumes each cell is a
                    // LinearLayout whose first child is the checkbox, which holds because every
                    // cell comes from this method.
                    int childCount = categoryGl.getChildCount();
                    for (int j = 0; j < childCount; j++) {
                        LinearLayout childLl = (LinearLayout) categoryGl.getChildAt(j);
                        CheckBox childCb = (CheckBox) childLl.getChildAt(0);
                        if (categoryCb == childCb) {
                            childCb.setChecked(true);
                            ToastUtil.show(mContext, categoryNames[position]);
                        } else {
                            childCb.setChecked(false);
                        }
                    }

                }
            });
            categoryCb.setText(categoryNames[i]);
            // Cells fill three columns row by row. For example, i = 7 gives row 7 / 3 = 2 and
            // column 7 % 3 = 1, and 60 names give 20 rows. The 1.0f weights spread the columns
            // evenly.
            GridLayout.Spec rowSpec = GridLayout.spec(i / 3, 1.0f);
            GridLayout.Spec columnSpec = GridLayout.spec(i % 3, 1.0f);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, columnSpec);
            params.bottomMargin = CommonUtils.dp2px(mContext, 10);
            params.rightMargin = CommonUtils.dp2px(mContext, 10);
            categoryGl.addView(linearLayout, params);
        }
    }

    /**
     * Clears both price fields and unchecks every category cell, using the same child layout as
     * the grid click handler. The drawer stays open and no search is issued.
     */
    private void resetFilters() {
        minPriceEt.setText("");
        maxPriceEt.setText("");
        int childCount = categoryGl.getChildCount();
        for (int j = 0; j < childCount; j++) {
            LinearLayout childLl = (LinearLayout) categoryGl.getChildAt(j);
            CheckBox childCb = (CheckBox) childLl.getChildAt(0);
            childCb.setChecked(false);
        }
    }
}
