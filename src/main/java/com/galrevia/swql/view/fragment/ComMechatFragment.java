/*
 * Shows a paged list of merchants for a location, with a category grid header, two sort tabs and a
 * message-count badge. loadData adds the header and calls requestData. requestData always loads
 * the category navigation, then either reloads the list with the stored location or resolves a
 * location through handleLocationAction. That path either takes a fresh fix in requestLocation or
 * falls back to useCachedLocation, and both end in presenter.loadComMechatData. cityId, cityName,
 * longitude, latitude, sortType and searchKeyword form the query sent with every list request. The
 * last resolved location is cached as a comma-separated string that useCachedLocation reads back
 * by index. Presenter results return through handleResponse and are routed by their tag string.
 */
package com.galrevia.swql.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.bean.UserInfoBean;
import com.frame.util.JsonUtils;
import com.frame.util.ToastUtil;
import com.frame.util.UserSession;
import com.galrevia.shop.AppContext;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListFragment;
import com.galrevia.swql.bean.CatgoryNaviBean;
import com.galrevia.swql.bean.ComMechatBean;
import com.galrevia.swql.bean.MsgCountBean;
import com.galrevia.swql.bean.WherePositionBean;
import com.galrevia.swql.presenter.mechat.ComMechatFragmentPresenter;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.ImageLoadUtils;
import com.galrevia.swql.util.ImageUrlUtils;
import com.galrevia.swql.util.LogUtils;
import com.galrevia.swql.util.callback.AMapLocationCallback;
import com.galrevia.swql.util.callback.PermissionCallback;
import com.galrevia.swql.view.activity.MCommechat.MechatSearchActivity;
import com.galrevia.swql.view.activity.MHomepage.MessageCenterActivity;
import com.galrevia.swql.view.activity.MHomepage.SearchListActivity;
import com.galrevia.swql.view.activity.MainActivity;
import com.galrevia.swql.view.adapter.ComMechatAdapter;
import com.galrevia.swql.widget.CitySelect.CityPickerActivity;

import java.util.ArrayList;

/**
 * Every list request reads the same six query fields, so a later page or a sort tap reuses
 * whichever location was stored last.
 */
public class ComMechatFragment extends BaseSwipeListFragment {

    @Bind(R.id.statusBarTitle)
    LinearLayout statusBarTitle;
    @Bind(R.id.location_tv)
    TextView locationTv;
    @Bind(R.id.noticeMsgCount_tv)
    TextView noticeMsgCountTv;
    @Bind(R.id.notice_fl)
    FrameLayout noticeFl;
    @Bind(R.id.searchMechat_ll)
    LinearLayout searchMechatLl;
    @Bind(R.id.frameEmpty_ll)
    LinearLayout frameEmptyLl;
    /**
     * These three header views are created in initHeader and stay null until loadData has run;
     * renderNavi and the sort-tab listeners use them.
     */
    private GridLayout categoryGridLayout;
    private TextView comSortTv;
    private TextView distanceTv;

    /**
     * Passed to showGpsTipsForFragment. When onActivityResult sees this request code, it locates
     * again.
     */
    private int gpsRequestCode = 1;
    private CatgoryNaviBean naviBean;
    /**
     * sortType is "0" after a tap on comSortTv and "1" after a tap on distanceTv. cityId "0" goes
     * with coordinate-based locations in every branch that sets it.
     */
    private String cityId = "0", cityName = "", longitude = "", latitude = "", sortType = "0";
    private String searchKeyword = "";

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public int getOverlayLayoutId() {
        return 3;
    }

    @Override
    public View getOverlayView() {
        // The bound title bar is returned as the overlay view, so it is only available after
        // binding.
        return statusBarTitle;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getErrorLayoutId() {
        return R.layout.frame_view_page404_2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_com_mechat;
    }

    @Override
    protected void loadData() {
        //先隐藏空布局,等数据返回后再决定是否显示
        frameEmptyLl.setVisibility(View.GONE);
        // The header must exist before any navigation response arrives, because renderNavi writes
        // into categoryGridLayout, which is created here.
        initHeader();
        requestData(false);
    }

    private void requestData(boolean isReLocation) {
        if (isReLocation) {//true直接用当前位置加载列表,false先走定位流程
            ((ComMechatFragmentPresenter) presenter).loadNaviData();
            ((ComMechatFragmentPresenter) presenter).loadComMechatData(1, cityId, cityName, longitude, latitude, sortType, searchKeyword);
        } else {
            ((ComMechatFragmentPresenter) presenter).loadNaviData();
            // On this path the list request is made only after a location is resolved, inside
            // requestLocation or useCachedLocation.
            handleLocationAction(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The badge is refreshed on every resume. A logged-out user sees "0" and no request is
        // made.
        if (UserSession.isLogin()) {
            ((ComMechatFragmentPresenter) presenter).loadMsgCount();
        } else {
            CommonUtils.setBadgeText("0", noticeMsgCountTv);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {//方法true隐藏,false显示
            // Hiding or showing a fragment does not trigger onResume, so the badge is refreshed
            // here as well when the fragment becomes visible.
            if (UserSession.isLogin()) {
                ((ComMechatFragmentPresenter) presenter).loadMsgCount();
            } else {
                CommonUtils.setBadgeText("0", noticeMsgCountTv);
            }
        }
    }

    private void initHeader() {
        // recyclerView is given as the parent only so that layout params resolve; passing false
        // leaves the adding to adapter.addHeaderView.
        View view = LayoutInflater.from(activity).inflate(R.layout.header_com_mechat, recyclerView, false);
        adapter.addHeaderView(view);

        categoryGridLayout = (GridLayout) view.findViewById(R.id.category_gl);
        comSortTv = (TextView) view.findViewById(R.id.comSort_tv);
        distanceTv = (TextView) view.findViewById(R.id.distance_tv);

        comSortTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab sets its sort key, swaps the highlight colour between the two tabs and
                // reloads from page 1 with the rest of the query unchanged.
                sortType = "0";
                comSortTv.setTextColor(getIntRes(R.color.navigation_true));
                distanceTv.setTextColor(getIntRes(R.color.title_name));
                ((ComMechatFragmentPresenter) presenter).loadComMechatData(1, cityId, cityName, longitude, latitude, sortType, searchKeyword);
            }
        });

        distanceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortType = "1";
                comSortTv.setTextColor(getIntRes(R.color.title_name));
                distanceTv.setTextColor(getIntRes(R.color.navigation_true));
                ((ComMechatFragmentPresenter) presenter).loadComMechatData(1, cityId, cityName, longitude, latitude, sortType, searchKeyword);
            }
        });
    }

    //渲染分类导航
    private void renderNavi(CatgoryNaviBean bean) {
        // Old cells are removed first, so a repeated navigation response replaces the grid instead
        // of adding to it.
        categoryGridLayout.removeAllViews();
        for (int i = 0; i < bean.data.navCat.size(); i++) {
            // Inflated without a parent; the cell's placement comes from the
            // GridLayout.LayoutParams built below.
            View declareView = LayoutInflater.from(activity).inflate(R.layout.item_gridlayout_category, null);//加载布局
            LinearLayout categoryLayout = (LinearLayout) declareView.findViewById(R.id.category_ll);
            ImageView iconView = (ImageView) declareView.findViewById(R.id.icon_iv);
            TextView titleTv = (TextView) declareView.findViewById(R.id.title_tv);
            TextView rightIcon_tv = (TextView) declareView.findViewById(R.id.rightIcon_tv);

            titleTv.setText(bean.data.navCat.get(i).cat_name);
            // Only the third cell shows the extra label; the same index also answers a click with
            // a toast and opens nothing.
            if (i == 2) {
                rightIcon_tv.setVisibility(View.VISIBLE);
            } else {
                rightIcon_tv.setVisibility(View.GONE);
            }

            ImageLoadUtils.loadImage(activity, ImageUrlUtils.toWebpUrl(bean.data.navCat.get(i).logo), iconView);
            final int position = i;
            categoryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler reads the field naviBean at click time rather than the bean
                    // passed in, so it always acts on the latest navigation response.
                    if (naviBean.data == null) return;
                    // Positions 1 and 2 only show a toast. Position 0 switches MainActivity to tab
                    // 1. Every other position opens SearchListActivity with that category's id and
                    // name.
                    if (position == 1) {
                        ToastUtil.show(activity, "即将上线！");
                        return;
                    }
                    if (position == 2) {
                        ToastUtil.show(activity, "敬请期待！");
                        return;
                    }
                    if (position == 0) {
                        MainActivity.start(activity, 1);
                    } else {//其他分类进入搜索列表
                        SearchListActivity.start(activity, naviBean.data.navCat.get(position).cat_id, naviBean.data.navCat.get(position).cat_name, "");
                    }
                }
            });
            // Five cells per row. For example, i = 7 gives row 7/5 = 1 and column 7%5 = 2; the
            // weight 1f spreads the cells evenly.
            GridLayout.Spec rowSpec = GridLayout.spec(i / 5, 1f);//行,每行5个
            GridLayout.Spec columnSpec = GridLayout.spec(i % 5, 1f);//列
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, columnSpec);
            // Both branches give a 15dp top margin; only cells from index 5 onward also get a 15dp
            // bottom margin.
            if (i < 5) {
                layoutParams.topMargin = CommonUtils.dp2px(activity, 15f);
            } else {
                layoutParams.topMargin = CommonUtils.dp2px(activity, 15f);
                layoutParams.bottomMargin = CommonUtils.dp2px(activity, 15f);
            }
            categoryGridLayout.addView(declareView, layoutParams);
        }
    }

    @Override
    public void loadPage(int page) {
        ((ComMechatFragmentPresenter) presenter).loadComMechatData(page, cityId, cityName, longitude, latitude, sortType, searchKeyword);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * createPresenter delegates here, so overriding this method changes the presenter that every
     * cast to ComMechatFragmentPresenter expects.
     */
    protected ComMechatFragmentPresenter newPresenter() {
        return new ComMechatFragmentPresenter(this);
    }

    @Override
    public BaseQuickAdapter<ComMechatBean.DataBean, BaseQuickHolder> createAdapter() {
        return new ComMechatAdapter(activity);
    }

    @Override
    protected void loadData3() {
        // Reloads with the stored location and does not locate again.
        requestData(true);
    }

    @Override
    protected void reloadData() {
        // Unlike loadData3, this runs the full location flow again.
        requestData(false);
    }

    @Override
    public void handleResponse(BaseBean result, BaseContract.ResponseListener listener, Object tag) {
        // Tags must match the strings the presenter sends, including the spelling
        // "getComMehcatData"; an unknown tag is ignored.
        switch (tag.toString()) {
            case "getNaviData":
                naviBean = (CatgoryNaviBean) result;
                // naviBean is replaced even when its data is missing, so the old grid stays while
                // the grid's click handler checks the new bean's data.
                if (naviBean.data == null || naviBean.data.navCat == null) return;
                renderNavi(naviBean);
                break;
            case "getComMehcatData":
                ComMechatBean comMechatBean = (ComMechatBean) result;
                // An empty or missing first page clears the adapter and shows the empty layout,
                // returning before setListData. An empty further page only ends paging there.
                if ((comMechatBean.data == null || comMechatBean.data.size() <= 0) && listener != BaseContract.ResponseListener.LOAD_MODE) {
                    // 无数据时显示空布局
                    adapter.setNewData(new ArrayList<>());
                    frameEmptyLl.setVisibility(View.VISIBLE);
                    return;
                } else {
                    frameEmptyLl.setVisibility(View.GONE);
                    setListData(comMechatBean.data, listener);
                }
                break;
            // The badge shows allCount; a response with no data leaves the badge unchanged.
            case "getMsgCount":
                MsgCountBean msgCountBean = (MsgCountBean) result;
                if (msgCountBean.data != null)
                    CommonUtils.setBadgeText(msgCountBean.data.allCount + "", noticeMsgCountTv);
                break;
        }
    }

    @Override
    public void showBeanMessage(BaseBean result, Object tag) {
        // A failed list response shows the empty layout before the inherited method shows the
        // message.
        if (result instanceof ComMechatBean) {
            frameEmptyLl.setVisibility(View.VISIBLE);
        }
        super.showBeanMessage(result, tag);
    }

    @OnClick({R.id.notice_fl, R.id.searchMechat_ll, R.id.selectCity_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.searchMechat_ll:
                AppContext.isLoginResult = true;
                handleLocationAction(2);
                break;
            case R.id.selectCity_ll:
                AppContext.isLoginResult = true;
                handleLocationAction(1);
                break;
            case R.id.notice_fl:
                AppContext.isLoginResult = true;
                // The message center opens without any location step, unlike the other two
                // actions.
                ActivityJumpUtils.startActivity(activity, MessageCenterActivity.class, null, true, true);
                break;
        }
    }

    /**
     * Only a salesman (is_salesman "1") asking for the city picker or search skips locating.
     * Logged-out users, missing user info and non-salesmen always go through requestLocation with
     * a fresh fix, and type then decides what happens after.
     */
    private void handleLocationAction(int type) {//type:0加载列表,1选择城市,2搜索商家
        if (UserSession.isLogin()) {
            UserInfoBean bean = UserSession.getUserInfo();
            if (bean == null || bean.data == null) {
                requestLocation(true, type);
                return;
            }
            if (bean.data.is_salesman.equals("1")) {
                if (type == 1) {
                    // 1002 is the request code that onActivityResult handles for the city picker's
                    // result.
                    ActivityJumpUtils.startActivityForResultFromFragment(this, CityPickerActivity.class, null,
                            1002, false, true);
                } else if (type == 2) {
                    ActivityJumpUtils.startActivity(activity, MechatSearchActivity.class, null, true, true);
                } else if (type == 0) {
                    requestLocation(true, type);
                }
            } else {
                requestLocation(true, type);
            }
        } else {
            requestLocation(true, type);
        }
    }

    @Override
    public void onStart() {
        // Runs before super.onStart and clears the inherited requestAgain flag, so this location request
        // fires once per set flag.
        if (requestAgain) {
            requestLocation(false, 0);
            requestAgain = false;
        }

        super.onStart();
    }

    /**
     * isLocation is passed on to the inherited requestLocation. A refused permission, a failed fix
     * and GPS being off all fall back to useCachedLocation with the same type. permissionSuccess
     * does nothing because the result arrives through the location callback.
     */
    private void requestLocation(boolean isLocation, final int type) {
        requestLocation(new PermissionCallback() {
            @Override
            public void permissionSuccess() {

            }

            @Override
            public void permissionRefuse() {
                useCachedLocation(type);
            }
        }, new AMapLocationCallback() {
            @Override
            public void mapLocationSuccess(Object o) {
                // A result that is not an AMapLocation is ignored with no fallback, so the list is
                // not loaded in that case.
                if (o instanceof AMapLocation) {
                    AMapLocation mapLocation = (AMapLocation) o;
                    cityName = mapLocation.getCity();
                    if (cityName != null && !cityName.equals("")) {
                        // A fix is searched by its coordinates, as the cache below records:
                        // city id 0.
                        cityId = "0";
                        // The coordinates are stored as strings by concatenation and later sent
                        // and cached in that form.
                        longitude = mapLocation.getLongitude() + "";
                        latitude = mapLocation.getLatitude() + "";

                        // The city name is ellipsized at length 10, as every location label set in
                        // this class is.
                        locationTv.setText(CommonUtils.ellipsize(cityName, 10));
                        //缓存定位结果
                        CommonUtils.saveSearchHistory(activity, longitude + "," + latitude + "," + 0 + "," + cityName + ",");
                        // The whole cache is read back and logged right after saving, which makes
                        // the stored fields easy to check.
                        LogUtils.logInfo("定位的信息", JsonUtils.toJson(CommonUtils.getSearchHistory(activity)));
                        // Types 0 and 1 both reload the list from page 1 with the new location;
                        // type 2 opens merchant search instead.
                        if (type == 1) {
                            ((ComMechatFragmentPresenter) presenter).loadComMechatData(1, cityId, cityName, longitude, latitude, sortType, searchKeyword);
                        } else if (type == 2) {
                            ActivityJumpUtils.startActivity(activity, MechatSearchActivity.class, null, true, true);
                        } else if (type == 0) {
                            ((ComMechatFragmentPresenter) presenter).loadComMechatData(1, cityId, cityName, longitude, latitude, sortType, searchKeyword);
                        }
                    } else {
                        useCachedLocation(type);//没拿到城市,使用缓存的位置
                    }
                }
            }

            @Override
            public void mapLocationFail() {
                // With no fix, the cached location decides the list or the search jump.
                useCachedLocation(type);
            }

            @Override
            public void openGPSFail() {
                useCachedLocation(type);
                // The cache is used first so the list is not empty, then the GPS prompt opens;
                // returning from it with gpsRequestCode locates again.
                CommonUtils.showGpsTipsForFragment(activity, ComMechatFragment.this, gpsRequestCode);
            }
        }, isLocation);
    }

    /**
     * The cache is read by position: 0 longitude, 1 latitude, 2 city id, 3 city name and an
     * optional 4 address title. For example, the five fields lng, lat, 0, name, title give cityId
     * "0", and the label shows title rather than name.
     */
    private void useCachedLocation(int type) {
        //缓存格式:经度,纬度,城市id,城市名[,地址名]
        String[] histories = CommonUtils.getSearchHistory(activity);
        LogUtils.logInfo("定位的信息", JsonUtils.toJson(CommonUtils.getSearchHistory(activity)));
        // At least four fields are required to restore a location; fewer count as no cache.
        if (histories.length >= 4) {
            if (histories.length > 4) {
                locationTv.setText(CommonUtils.ellipsize(histories[4], 10));
            } else {
                locationTv.setText(CommonUtils.ellipsize(histories[3], 10));
            }
            cityId = histories[2];
            cityName = histories[3];
            longitude = histories[0];
            latitude = histories[1];

            if (type == 1) {
                ((ComMechatFragmentPresenter) presenter).loadComMechatData(1, cityId, cityName, longitude, latitude, sortType, searchKeyword);
            } else if (type == 2) {
                ActivityJumpUtils.startActivity(activity, MechatSearchActivity.class, null, true, true);
            } else if (type == 0) {
                ((ComMechatFragmentPresenter) presenter).loadComMechatData(1, cityId, cityName, longitude, latitude, sortType, searchKeyword);
            }

        } else {
            // With no usable cache, the list is cleared and the empty layout is shown.
            locationTv.setText("定位失败");
            adapter.setNewData(new ArrayList<>());
            frameEmptyLl.setVisibility(View.VISIBLE);//显示空布局
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Three result codes are handled. RESULT_OK is a coordinate city with cityId "0". Code
            // 1 is a city chosen by id with blank coordinates. Code 2 is a picked position with a
            // title. Each branch saves the cache in the layout that useCachedLocation reads.
            case 1002://选择城市后返回
                if (resultCode == Activity.RESULT_OK) {
                    cityId = "0";
                    cityName = data.getStringExtra("cityName");
                    longitude = data.getStringExtra("longitude");
                    latitude = data.getStringExtra("latitude");
                    locationTv.setText(CommonUtils.ellipsize(cityName, 10));
                    ((ComMechatFragmentPresenter) presenter).loadComMechatData(1, "0", cityName, longitude, latitude, sortType, searchKeyword);
                    CommonUtils.saveSearchHistory(activity, longitude + "," + latitude + "," + 0 + "," + cityName + ",");
                } else if (resultCode == 1) {
                    cityName = data.getStringExtra("cityName");
                    cityId = data.getStringExtra("cityId");
                    // The coordinates are cleared so later pages and sort taps do not send the
                    // previous location alongside the new city id.
                    longitude = "";
                    latitude = "";
                    locationTv.setText(CommonUtils.ellipsize(cityName, 10));
                    ((ComMechatFragmentPresenter) presenter).loadComMechatData(1, cityId, cityName, "", "", sortType, searchKeyword);
                    // Because both coordinates are empty, the saved string starts with two empty
                    // fields followed by the city id and name.
                    CommonUtils.saveSearchHistory(activity, longitude + "," + latitude + "," + cityId + "," + cityName + ",");
                } else if (resultCode == 2) {
                    WherePositionBean.DataBean dataBean = (WherePositionBean.DataBean) data.getSerializableExtra("bean");
                    cityId = "0";
                    cityName = dataBean.city;
                    longitude = dataBean.longitude;
                    latitude = dataBean.latitude;
                    locationTv.setText(CommonUtils.ellipsize(dataBean.title, 10));
                    ((ComMechatFragmentPresenter) presenter).loadComMechatData(1, "0", dataBean.city, longitude, latitude, sortType, searchKeyword);
                    // The title is saved as the fifth field, so useCachedLocation later shows it
                    // as the label.
                    CommonUtils.saveSearchHistory(activity, dataBean.longitude + "," + dataBean.latitude + "," + 0 + "," + dataBean.city + "," + dataBean.title);
                }
                LogUtils.logInfo("定位的信息", JsonUtils.toJson(CommonUtils.getSearchHistory(activity)));
                break;
        }

        // This check sits outside the switch because gpsRequestCode (1) is a separate request code
        // from 1002.
        if (requestCode == gpsRequestCode) {
            //从打开gps的位置返回后，重新自动定位
            requestLocation(false, 0);
        }
    }

    @Override
    protected void handleStickyEvent(EventBean event) {
        super.handleStickyEvent(event);
        // Only event code 15 refreshes the badge; other sticky events go only to the inherited
        // handler.
        if (event.getCode() == 15) {
            ((ComMechatFragmentPresenter) presenter).loadMsgCount();
        }
    }
}
