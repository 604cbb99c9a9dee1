/*
 * Drives the shop home screen on top of a swipe-list base class. loadData installs a scroll
 * tracker and inflates a header holding a category grid, a banner and picture slots. It then asks
 * the presenter for navigation data at once and for floor goods 500 ms later. The presenter
 * answers through handleResponse, keyed by a tag string; that method stores naviBean or goodsBean
 * and renders the matching section, and the click listeners built there open search lists, goods
 * detail, the main screen or a toast. The message badge is refreshed from the presenter on resume,
 * on becoming visible and on one sticky event, or set to "0" when logged out. Scroll distance is
 * reported to an optional ScrollCallback as one of two types.
 */
package com.galrevia.swql.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.util.ToastUtil;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListFragment;
import com.galrevia.swql.base.OssImageUrl;
import com.galrevia.swql.bean.CatgoryGoodsBean;
import com.galrevia.swql.bean.CatgoryNaviBean;
import com.galrevia.swql.bean.HomepageBean;
import com.galrevia.swql.bean.MsgCountBean;
import com.galrevia.swql.config.AppConfig;
import com.galrevia.swql.presenter.homepage.HomepagePresenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.ImageLoadUtils;
import com.galrevia.swql.util.ImageUrlUtils;
import com.galrevia.swql.util.StatusBarUtils;
import com.galrevia.swql.view.activity.MHomepage.GoodsDetailActivity;
import com.galrevia.swql.view.activity.MHomepage.MessageCenterActivity;
import com.galrevia.swql.view.activity.MHomepage.SearchActivity;
import com.galrevia.swql.view.activity.MHomepage.SearchListActivity;
import com.galrevia.swql.view.activity.MainActivity;
import com.galrevia.swql.view.adapter.HomepageAdapter;
import com.galrevia.swql.widget.GalleryBannerView;

import java.util.ArrayList;
import java.util.List;

public class HomepageFragment extends BaseSwipeListFragment {

    /**
     * Values passed to ScrollCallback.onScroll: TYPE_DEFAULT while the tracked offset is at most
     * 400 dp, and TYPE_OTHER beyond that.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_OTHER = 1;

    // Views
    @Bind(R.id.statusBarTitle)
    LinearLayout statusBarTitle;
    @Bind(R.id.shopName_tv)
    TextView shopNameTv;
    @Bind(R.id.search_ll)
    LinearLayout searchLl;
    @Bind(R.id.noticeMsgCount_tv)
    TextView noticeMsgCountTv;
    @Bind(R.id.notice_fl)
    FrameLayout noticeFl;
    @Bind(R.id.version2_ll)
    LinearLayout version2Ll;

    //Banner_header
    private GalleryBannerView bannerView;
    /**
     * Assigned in initHeaderViews; the render methods dereference these without null checks, so
     * initHeaderViews must have run before any response is rendered.
     */
    private GridLayout categoryGrid;
    private ImageView pic1Iv;
    private ImageView pic11Iv;
    private ImageView pic2Iv;
    private ImageView pic3Iv;
    private ImageView pic4Iv;
    private ImageView pic5Iv;
    private ImageView pic6Iv;
    private ImageView pic7Iv;
    private LinearLayout goodsCategoryLl;

    /**
     * Latest navigation response, read at click time by the picture-slot listeners; it stays null
     * until the first "getNaviData" response, and until then those clicks do nothing.
     */
    private CatgoryNaviBean naviBean;
    /**
     * Latest floor-goods response; renderGoods listeners use the bean passed to renderGoods, not
     * this field.
     */
    private CatgoryGoodsBean goodsBean;

    // State
    private ScrollCallback scrollListener;
    /**
     * Running sum of vertical scroll deltas in px, set back to 0 whenever the cached first child
     * has a top of 0.
     */
    private int scrollOffset = 0;
    /**
     * Captured on the first scroll event that finds a child and then kept; later top checks read
     * that same View object.
     */
    public View firstChildView;

    private String[] categoryNames = {"美食", "电器城", "家具", "运动", "母婴玩具", "服饰", "鞋包", "汽车配件", "火车票", "手机充值"};
    /**
     * Ids of the goods slots inside each floor item, in display order; their length (7) caps how
     * many goods a floor shows.
     */
    private int[] goodsIconIds = {R.id.itemGoods1_ic, R.id.itemGoods2_ic, R.id.itemGoods3_ic, R.id.itemGoods4_ic,
            R.id.itemGoods5_ic, R.id.itemGoods6_ic, R.id.itemGoods7_ic};

    /**
     * Only one listener is held: a later call replaces the earlier one, and passing null stops the
     * reports.
     */
    public void setScrollListener(ScrollCallback listener) {
        scrollListener = listener;
    }

    public void scrollToTop() {
        recyclerView.smoothScrollToPosition(0);
    }
    public void stopScroll() {
        recyclerView.stopScroll();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    protected void initData(Bundle view) {
        StatusBarUtils.setColor(activity, getIntRes(R.color.navigation_true), 0, statusBarTitle);
    }

    @Override
    protected void loadData() {
        // Each call adds another scroll listener and another pair of header views. The headers
        // must exist before refreshData, because the responses it triggers render into them.
        setupScrollListener();
        initHeaderViews();
        refreshData();
        // version2Ll is shown only when AppConfig.current.debugType is 0; any other value hides
        // it.
        if(AppConfig.current.debugType == 0){
            version2Ll.setVisibility(View.VISIBLE);
        }else {
            version2Ll.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the navigation request at once and the floor-goods request 500 ms later. The delayed
     * call goes through a Handler created on the calling thread's looper, and both results come
     * back through handleResponse.
     */
    private void refreshData(){
        ((HomepagePresenter) presenter).loadNaviData();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((HomepagePresenter) presenter).loadFloorGoods();
            }
        }, 500);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged-out users get a "0" badge without any request; for logged-in users the count
        // arrives later as a "getMsgCount" response.
        if (UserSession.isLogin()) {
            ((HomepagePresenter) presenter).loadMsgCount();
        } else {
            CommonUtils.setBadgeText("0", noticeMsgCountTv);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a fragment with a hide/show transaction does not call onResume, so the badge
        // logic is repeated here, and only when the fragment becomes visible.
        if (!hidden) {
            if (UserSession.isLogin()) {
                ((HomepagePresenter) presenter).loadMsgCount();
            } else {
                CommonUtils.setBadgeText("0", noticeMsgCountTv);
            }

        }

    }

    @Override
    public View getOverlayView() {
        return statusBarTitle;
    }

    @Override
    public int getOverlayLayoutId() {
        return 2;
    }

    private void setupScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is negative when scrolling back up, so the sum falls. Example: events of 300,
                // 400 and -100 px leave 600 px.
                scrollOffset += dy;
                if (firstChildView == null) {
                    firstChildView = recyclerView.getLayoutManager().getChildAt(0);
                }
                // When the cached child sits at the top, any accumulated value is dropped so the
                // offset starts from 0 again.
                if (firstChildView != null && firstChildView.getTop() == 0) {
                    scrollOffset = 0;
                }

                // An offset up to and including 400 dp (as converted by CommonUtils.dp2px) reports
                // TYPE_DEFAULT, and anything larger reports TYPE_OTHER. The callback fires on
                // every scroll event, not only when the type changes.
                if (CommonUtils.dp2px(activity, 400) >= scrollOffset) {
                    // 刚开始滑动
                    if (scrollListener != null) {
                        scrollListener.onScroll(TYPE_DEFAULT);
                    }
                } else {
                    // 滑动一定距离后
                    if (scrollListener != null) {
                        scrollListener.onScroll(TYPE_OTHER);
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public int getErrorLayoutId() {
        return R.layout.frame_view_page404_2;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    private void initHeaderViews() {
        // Inflated against recyclerView for layout params but not attached (false); the adapter
        // adds it as a header.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.header_home_page, recyclerView, false);
        adapter.addHeaderView(headerView);

        View footerView = LayoutInflater.from(activity).inflate(R.layout.footer_home_page, recyclerView, false);
        // The footer layout also goes in through addHeaderView, so it is placed in the header area
        // right after the first header.
        adapter.addHeaderView(footerView);

        categoryGrid = (GridLayout) headerView.findViewById(R.id.category_gl);
        bannerView = (GalleryBannerView) headerView.findViewById(R.id.roundBannerView);
        pic1Iv = (ImageView) headerView.findViewById(R.id.pic1_iv);
        pic11Iv = (ImageView) headerView.findViewById(R.id.pic1_1_iv);
        pic2Iv = (ImageView) headerView.findViewById(R.id.pic2_iv);
        pic3Iv = (ImageView) headerView.findViewById(R.id.pic3_iv);
        pic4Iv = (ImageView) headerView.findViewById(R.id.pic4_iv);
        pic5Iv = (ImageView) headerView.findViewById(R.id.pic5_iv);
        pic6Iv = (ImageView) headerView.findViewById(R.id.pic6_iv);
        pic7Iv = (ImageView) headerView.findViewById(R.id.pic7_iv);

        // Picture slots map to aiShengHuo entries: pic1 and pic11 both open entry 0, and pic2 to
        // pic7 open entries 1 to 6. Each listener checks at click time that the entry exists, so a
        // click before the navigation response, or with a shorter list, does nothing.
        pic1Iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (naviBean == null || naviBean.data == null || naviBean.data.aiShengHuo == null || naviBean.data.aiShengHuo.size() == 0) {
                    return;
                }
                SearchListActivity.start(activity, naviBean.data.aiShengHuo.get(0).cat_id, naviBean.data.aiShengHuo.get(0).cat_name, "");
            }
        });
        pic11Iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (naviBean == null || naviBean.data == null || naviBean.data.aiShengHuo == null || naviBean.data.aiShengHuo.size() == 0) {
                    return;
                }
                SearchListActivity.start(activity, naviBean.data.aiShengHuo.get(0).cat_id, naviBean.data.aiShengHuo.get(0).cat_name, "");
            }
        });
        pic2Iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "size() <= 1" requires entry 1 to exist; for example, a one-entry list leaves
                // pic2 inert.
                if (naviBean == null || naviBean.data == null || naviBean.data.aiShengHuo == null || naviBean.data.aiShengHuo.size() <= 1) {
                    return;
                }
                SearchListActivity.start(activity, naviBean.data.aiShengHuo.get(1).cat_id, naviBean.data.aiShengHuo.get(1).cat_name, "");
            }
        });
        pic3Iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (naviBean == null || naviBean.data == null || naviBean.data.aiShengHuo == null || naviBean.data.aiShengHuo.size() <= 2) {
                    return;
                }
                SearchListActivity.start(activity, naviBean.data.aiShengHuo.get(2).cat_id, naviBean.data.aiShengHuo.get(2).cat_name, "");
            }
        });
        pic4Iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (naviBean == null || naviBean.data == null || naviBean.data.aiShengHuo == null || naviBean.data.aiShengHuo.size() <= 3) {
                    return;
                }
                SearchListActivity.start(activity, naviBean.data.aiShengHuo.get(3).cat_id, naviBean.data.aiShengHuo.get(3).cat_name, "");
            }
        });
        pic5Iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (naviBean == null || naviBean.data == null || naviBean.data.aiShengHuo == null || naviBean.data.aiShengHuo.size() <= 4) {
                    return;
                }
                SearchListActivity.start(activity, naviBean.data.aiShengHuo.get(4).cat_id, naviBean.data.aiShengHuo.get(4).cat_name, "");
            }
        });
        pic6Iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (naviBean == null || naviBean.data == null || naviBean.data.aiShengHuo == null || naviBean.data.aiShengHuo.size() <= 5) {
                    return;
                }
                SearchListActivity.start(activity, naviBean.data.aiShengHuo.get(5).cat_id, naviBean.data.aiShengHuo.get(5).cat_name, "");
            }
        });
        pic7Iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (naviBean == null || naviBean.data == null || naviBean.data.aiShengHuo == null || naviBean.data.aiShengHuo.size() <= 6) {
                    return;
                }
                SearchListActivity.start(activity, naviBean.data.aiShengHuo.get(6).cat_id, naviBean.data.aiShengHuo.get(6).cat_name, "");
            }
        });


        // Container that renderGoods clears and refills with one inflated floor per goods
        // category.
        goodsCategoryLl = (LinearLayout) headerView.findViewById(R.id.goodsCategory_ll);

    }

    /**
     * Rebuilds the grid: it removes old cells and adds one cell per navCat entry, five per row.
     * Clicking cell 0 opens MainActivity with 2, cells 1 and 2 only show a toast, and every other
     * cell opens the search list for its own entry. The caller must ensure navi.data.navCat is not
     * null.
     */
    private void renderNavi(final CatgoryNaviBean navi) {

        categoryGrid.removeAllViews();
        for (int i = 0; i < navi.data.navCat.size(); i++) {
            // Inflated with no parent; the GridLayout.LayoutParams built below supply its layout.
            LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_gridlayout_category, null);
            LinearLayout categoryLl = (LinearLayout) itemLayout.findViewById(R.id.category_ll);
            ImageView iconView = (ImageView) itemLayout.findViewById(R.id.icon_iv);
            TextView titleTv = (TextView) itemLayout.findViewById(R.id.title_tv);
            TextView rightIconTv = (TextView) itemLayout.findViewById(R.id.rightIcon_tv);

            titleTv.setText(navi.data.navCat.get(i).cat_name);
            // Only the third cell (index 2) shows the right-hand icon text; all other cells hide
            // it.
            if (i == 2) {
                rightIconTv.setVisibility(View.VISIBLE);
            } else {
                rightIconTv.setVisibility(View.GONE);
            }

            ImageLoadUtils.loadImage(activity, ImageUrlUtils.toWebpUrl(navi.data.navCat.get(i).logo), iconView);
            // Frozen copy of i, so each listener acts on the cell it was built for.
            final int index = i;

            categoryLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (navi == null || navi.data == null || navi.data.navCat == null || navi.data.navCat.size() == 0) {
                        return;
                    }

                    if(index == 1){
                        ToastUtil.show(activity,"即将上线！");
                        return;
                    }

                    if(index == 2){
                        ToastUtil.show(activity,"敬请期待！");
                        return;
                    }

                    if (index == 0) {
                        MainActivity.start(activity, 2);
                    } else {
                        SearchListActivity.start(activity, navi.data.navCat.get(index).cat_id, navi.data.navCat.get(index).cat_name, "");
                    }
                }
            });

            // Row is i / 5 and column is i % 5, each with weight 1f so cells share the extra space
            // evenly. Example: entry 7 goes to row 1, column 2.
            GridLayout.Spec rowSpec = GridLayout.spec(i / 5, 1f);
            GridLayout.Spec colSpec = GridLayout.spec(i % 5, 1f);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, colSpec);

            // Every cell gets a 15 dp top margin, and cells from index 5 on also get a 15 dp
            // bottom margin. Example: with ten entries, only the second row gets bottom margins.
            if (i < 5) {
                params.topMargin = CommonUtils.dp2px(activity, 15);
            } else {
                params.topMargin = CommonUtils.dp2px(activity, 15);
                params.bottomMargin = CommonUtils.dp2px(activity, 15);
            }
            categoryGrid.addView(itemLayout, params);

        }
    }

    /**
     * Collects the image strings of imgNavCat in order and hands them to the banner. Each image is
     * requested through buildWebpImageUrl with mode m_lfit_w_h_ at 675 by 200. A click at a given
     * position opens the imgNavCat entry with the same index.
     */
    private void renderBanner(final CatgoryNaviBean navi) {
        List<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < navi.data.imgNavCat.size(); i++) {
            imageUrls.add(navi.data.imgNavCat.get(i).image);
        }

        bannerView.setImageResources(imageUrls, new GalleryBannerView.ImageCycleViewListener() {

            @Override
            public void displayImage(Object imageURL, ImageView imageView) {
                loadImage((String) imageURL, imageView);
            }

            @Override
            public void onImageClick(int position, View imageView) {
                if (navi == null || navi.data == null || navi.data.imgNavCat == null || navi.data.imgNavCat.size() == 0) {
                    return;
                }
                // position indexes imgNavCat directly, which relies on the url list having been
                // built from it in the same order.
                SearchListActivity.start(activity, navi.data.imgNavCat.get(position).cat_id, navi.data.imgNavCat.get(position).cat_name, "");

            }

            public void loadImage(String url, ImageView imageView) {
                ImageLoadUtils.loadImage(activity, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_lfit_w_h_,675f, 200f, url), imageView);
            }
        });

    }


    /**
     * Fills the picture slots. Entry 0 supplies up to two images (pic1, then pic11), and entries 1
     * to 6 supply one image each to pic2 to pic7. An entry whose imgs list is empty leaves its
     * slot untouched, and entries past index 6 are ignored. Each entry's imgs list must not be
     * null, and images are requested in h_ mode at height 130.
     */
    private void renderAiShengHuo(CatgoryNaviBean bean) {

        for (int i = 0; i < bean.data.aiShengHuo.size(); i++) {
            if (i == 0 && bean.data.aiShengHuo.get(0).imgs.size() > 0) {
                ImageLoadUtils.loadImage(
                        activity,
                        ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.h_, 0f, 130f, bean.data.aiShengHuo.get(0).imgs.get(0)),
                        pic1Iv);

                if (bean.data.aiShengHuo.get(0).imgs.size() > 1) {
                ImageLoadUtils.loadImage(
                        activity,
                        ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.h_, 0f, 130f, bean.data.aiShengHuo.get(0).imgs.get(1)),
                        pic11Iv);
                }

            } else if (i == 1 && bean.data.aiShengHuo.get(1).imgs.size() > 0) {
                ImageLoadUtils.loadImage(
                        activity,
                        ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.h_, 0f, 130f, bean.data.aiShengHuo.get(1).imgs.get(0)),
                        pic2Iv);
            } else if (i == 2 && bean.data.aiShengHuo.get(2).imgs.size() > 0) {
                ImageLoadUtils.loadImage(
                        activity,
                        ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.h_, 0f, 130f, bean.data.aiShengHuo.get(2).imgs.get(0)),
                        pic3Iv);
            } else if (i == 3 && bean.data.aiShengHuo.get(3).imgs.size() > 0) {
                ImageLoadUtils.loadImage(
                        activity,
                        ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.h_, 0f, 130f, bean.data.aiShengHuo.get(3).imgs.get(0)),
                        pic4Iv);
            } else if (i == 4 && bean.data.aiShengHuo.get(4).imgs.size() > 0) {
                ImageLoadUtils.loadImage(
                        activity,
                        ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.h_, 0f, 130f, bean.data.aiShengHuo.get(4).imgs.get(0)),
                        pic5Iv);
            } else if (i == 5 && bean.data.aiShengHuo.get(5).imgs.size() > 0) {
                ImageLoadUtils.loadImage(
                        activity,
                        ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.h_, 0f, 130f, bean.data.aiShengHuo.get(5).imgs.get(0)),
                        pic6Iv);
            } else if (i == 6 && bean.data.aiShengHuo.get(6).imgs.size() > 0) {
                ImageLoadUtils.loadImage(
                        activity,
                        ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.h_, 0f, 130f, bean.data.aiShengHuo.get(6).imgs.get(0)),
                        pic7Iv);
            }
        }
    }

    /**
     * Clears goodsCategoryLl and inflates one floor per bean.data entry. Each floor shows the
     * category logo and name, a big picture requested at height 200, labels for up to four child
     * categories and up to seven goods slots.
     */
    private void renderGoods(final CatgoryGoodsBean bean) {

        goodsCategoryLl.removeAllViews();
        for (int i = 0; i < bean.data.size(); i++) {
            LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_homepage_goods_category, null);
            LinearLayout moreLl = (LinearLayout) itemLayout.findViewById(R.id.itemMore_ll);
            ImageView iconView = (ImageView) itemLayout.findViewById(R.id.itemIcon_iv);
            TextView titleTv = (TextView) itemLayout.findViewById(R.id.itemTitle_tv);
            ImageView bigPicIv = (ImageView) itemLayout.findViewById(R.id.itemBigGoodsPic_iv);


            TextView otherType1Tv = (TextView) itemLayout.findViewById(R.id.itemOtherType1_tv);
            TextView otherType2Tv = (TextView) itemLayout.findViewById(R.id.itemOtherType2_tv);
            TextView otherType3Tv = (TextView) itemLayout.findViewById(R.id.itemOtherType3_tv);
            TextView otherType4Tv = (TextView) itemLayout.findViewById(R.id.itemOtherType4_tv);

            ImageLoadUtils.loadImage(activity, ImageUrlUtils.toWebpUrl(bean.data.get(i).logo), iconView);
            titleTv.setText(bean.data.get(i).cat_name);

            ImageLoadUtils.loadImage(activity, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.h_, 0f, 200f, bean.data.get(i).image), bigPicIv);

            // Only the first four children get labels. Labels for absent children keep the
            // visibility they were inflated with. Example: two children make labels 1 and 2
            // visible with their names, and labels 3 and 4 are left as inflated.
            for (int j = 0; j < bean.data.get(i).child.size(); j++) {
                if (j == 0) {
                    otherType1Tv.setVisibility(View.VISIBLE);
                    otherType1Tv.setText(bean.data.get(i).child.get(0).cat_name);
                } else if (j == 1) {
                    otherType2Tv.setVisibility(View.VISIBLE);
                    otherType2Tv.setText(bean.data.get(i).child.get(1).cat_name);
                } else if (j == 2) {
                    otherType3Tv.setVisibility(View.VISIBLE);
                    otherType3Tv.setText(bean.data.get(i).child.get(2).cat_name);
                } else if (j == 3) {
                    otherType4Tv.setVisibility(View.VISIBLE);
                    otherType4Tv.setText(bean.data.get(i).child.get(3).cat_name);
                }

            }

            final int index = i;
            // The "more" area and the big picture both open the floor's own category by cat_id.
            // The child labels instead pass the child's numeric id converted to a string.
            moreLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean == null || bean.data == null || bean.data.size() == 0) {
                        return;
                    }
                    SearchListActivity.start(activity, bean.data.get(index).cat_id, bean.data.get(index).cat_name, "");

                }
            });
            bigPicIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean == null || bean.data == null || bean.data.size() == 0) {
                        return;
                    }
                    SearchListActivity.start(activity, bean.data.get(index).cat_id, bean.data.get(index).cat_name, "");
                }
            });
            otherType1Tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean == null || bean.data == null || bean.data.size() == 0) {
                        return;
                    }
                    SearchListActivity.start(activity, bean.data.get(index).child.get(0).id + "",
                            bean.data.get(index).child.get(0).cat_name, "");
                }
            });
            otherType2Tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean == null || bean.data == null || bean.data.size() == 0) {
                        return;
                    }
                    SearchListActivity.start(activity, bean.data.get(index).child.get(1).id + "",
                            bean.data.get(index).child.get(1).cat_name, "");
                }
            });
            otherType3Tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean == null || bean.data == null || bean.data.size() == 0) {
                        return;
                    }
                    SearchListActivity.start(activity,
                            bean.data.get(index).child.get(2).id + "",
                            bean.data.get(index).child.get(2).cat_name, "");
                }
            });
            otherType4Tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean == null || bean.data == null || bean.data.size() == 0) {
                        return;
                    }
                    SearchListActivity.start(activity, bean.data.get(index).child.get(3).id + "",
                            bean.data.get(index).child.get(3).cat_name, "");
                }
            });

            // One goods slot is used per goods entry, taken in goodsIconIds order. Entries past the
            // last slot are ignored.
            List<View> goodsViews = new ArrayList<View>();
            // Example: a floor with 3 goods fills itemGoods1 to itemGoods3 and leaves the other
            // four slots as inflated; a floor with 10 goods fills all seven.
            for (int j = 0; j < bean.data.get(i).goods.size() && j < goodsIconIds.length; j++) {
                goodsViews.add(itemLayout.findViewById(goodsIconIds[j]));
            }

            for (int j = 0; j < goodsViews.size(); j++) {
                ImageView goodsPicIv = (ImageView) goodsViews.get(j).findViewById(R.id.itemGoodsPic_iv);
                TextView goodsTitleTv = (TextView) goodsViews.get(j).findViewById(R.id.itemGoodsTitle_tv);
                TextView goodsMoneyTv = (TextView) goodsViews.get(j).findViewById(R.id.itemGoodsMoney_tv);

                ImageLoadUtils.loadImage(
                        activity,
                        ImageUrlUtils.buildWebpImageUrl(
                                OssImageUrl.ImageResizeMode.h_,
                                0f,
                                110f,
                                bean.data.get(i).goods.get(j).logo),
                        goodsPicIv);
                goodsTitleTv.setText(bean.data.get(i).goods.get(j).goods_name);
                // Price text is "￥" followed by shop_price exactly as received, with no
                // formatting.
                goodsMoneyTv.setText("￥" + bean.data.get(i).goods.get(j).shop_price);
                final int categoryIndex = i;
                final int goodsPos = j;
                goodsViews.get(j).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean == null || bean.data == null || bean.data.size() == 0) {
                            return;
                        }
                        // Opens goods detail for the goods at the captured floor and slot indexes.
                        GoodsDetailActivity.startByGoodsId(activity, bean.data.get(categoryIndex).goods.get(goodsPos).id);
                    }
                });
            }
            goodsCategoryLl.addView(itemLayout);
        }
    }

    @Override
    public BaseQuickAdapter<HomepageBean.DataBean, BaseQuickHolder> createAdapter() {
        // List items are HomepageBean.DataBean values rendered by HomepageAdapter; the header and
        // footer built in initHeaderViews sit in front of them.
        return new HomepageAdapter(activity);
    }

    @Override
    protected void loadData3() {
        // Repeats only the two requests; headers and the scroll listener are not added again,
        // since the render methods clear their containers and rebuild them in place.
        refreshData();
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildHomepagePresenter();
    }

    /**
     * handlers cast presenter to HomepagePresenter, so an override of this method must still
     * return one.
     */
    protected HomepagePresenter buildHomepagePresenter() {
        return new HomepagePresenter(this);
    }

    @Override
    protected void reloadData() {
        refreshData();
    }

    /**
     * Page requests from the base list do nothing; content arrives only through refreshData.
     */
    @Override
    public void loadPage(final int pageNo) {

    }

    @Override
    public void handleResponse(BaseBean baseQuick, BaseContract.ResponseListener listener, Object tag) {
        // Dispatches on the tag's string form, so tag must not be null. Each case casts the bean
        // to its response type, and unknown tags are ignored.
        switch (tag.toString()) {
            case "getNaviData":
                naviBean = (CatgoryNaviBean) baseQuick;
                // A section renders whenever its list is non-null, even if it is empty; for
                // example, an empty navCat leaves the category grid cleared.
                if (naviBean.data != null) {
                    if (naviBean.data.navCat != null) {
                        renderNavi(naviBean);
                    }
                    if (naviBean.data.imgNavCat != null) {
                        renderBanner(naviBean);
                    }
                    if (naviBean.data.aiShengHuo != null) {
                        renderAiShengHuo(naviBean);
                    }
                }
                break;
            case "getFloorGoodsData":
                goodsBean = (CatgoryGoodsBean) baseQuick;
                if (goodsBean.data != null) {
                    renderGoods(goodsBean);
                }
                break;
            case "getMsgCount":
                MsgCountBean countBean = (MsgCountBean) baseQuick;
                if (countBean.data != null) {
                    // allCount becomes text by string concatenation, so a count of 12 is passed as
                    // "12"; any badge formatting is left to setBadgeText.
                    CommonUtils.setBadgeText(countBean.data.allCount + "", noticeMsgCountTv);
                }
                break;
        }
    }

    /**
     * Receives TYPE_DEFAULT or TYPE_OTHER on every scroll event once registered with
     * setScrollListener.
     */
    public interface ScrollCallback {
        void onScroll(int type);
    }

    @OnClick({R.id.search_ll, R.id.notice_fl})
    public void onViewClicked(View view) {
        // search_ll opens SearchActivity with the arguments null, 1 and false, and notice_fl opens
        // MessageCenterActivity through ActivityJumpUtils; any other id does nothing.
        switch (view.getId()) {
            case R.id.search_ll:
                SearchActivity.start(activity, null, 1, false);
                break;
            case R.id.notice_fl:
                ActivityJumpUtils.startActivity(activity, MessageCenterActivity.class, null, true, true);
                break;
        }
    }


    @Override
    protected void handleStickyEvent(EventBean event) {
        super.handleStickyEvent(event);
        // Only a sticky event with code 15 reloads the badge count, and unlike onResume no login
        // check is made first; all events still go to the base handler.
        if (event.getCode() == 15) {
            ((HomepagePresenter) presenter).loadMsgCount();
        }
    }
}
