/*
 * Lets the user pick a place near their current position and returns it to the calling screen.
 * Opening the screen checks the network, asks for location permission and a fix, then stores the
 * located city and coordinates and runs an AMap POI search within 1000 metres of that point.
 * Typing in the search box reruns the search with the typed keyword, and paging asks for further
 * pages. Results arrive asynchronously in onPoiSearched, which turns each POI into a row, adds
 * distances and hands the rows to the list. loadMode, set before every search, decides whether the
 * rows replace the list or extend it.
 */
package com.galrevia.swql.view.activity.MCommechat;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.NetworkUtils;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.bean.WherePositionBean;
import com.galrevia.swql.presenter.mechat.WherePositionPresenter;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.geo.DistanceUtil;
import com.galrevia.swql.util.geo.LatLngPoint;
import com.galrevia.swql.util.callback.AMapLocationCallback;
import com.galrevia.swql.util.callback.PermissionCallback;
import com.galrevia.swql.util.LogUtils;
import com.galrevia.swql.view.adapter.WherePositionAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 展现所在位置
 */

public class WherePositionActivity extends BaseSwipeListActivity implements PoiSearch.OnPoiSearchListener {
    /**
     * Filled only by a successful location fix with city, latitude and longitude. It is returned
     * as is when the current-position line is tapped, so its title, address and distance stay
     * unset.
     */
    private WherePositionBean.DataBean currentBean = new WherePositionBean.DataBean();
    private PoiSearch.Query poiQuery;
    private PoiSearch poiSearch = null;
    private EditText searchEt;
    private TextView currentPositionTv;

    private String city = "";
    private LatLonPoint location = null;
    /**
     * 0 means a fresh search (first page), 1 means a further page. It is written just before each
     * searchPoi call and read when the asynchronous result comes back.
     */
    private int loadMode = 0;

    /**
     * Passed to the location-settings screen and matched again in onActivityResult so that coming
     * back from those settings triggers a new fix.
     */
    private int requestCode = 1;

    private List<WherePositionBean.DataBean> poiBeans;

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to a separate factory typed as WherePositionPresenter, which a subclass can
        // override.
        return createPositionPresenter();
    }

    protected WherePositionPresenter createPositionPresenter() {
        return new WherePositionPresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_where_position;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("搜索附近");
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected void initData() {
        initSearchViews();
        // Picking a row returns it to the caller with result code 2 under the key "bean", the same
        // code and key the current-position line uses.
        adapter.setClickListener(new WherePositionAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(WherePositionBean.DataBean b) {
                Intent intent = new Intent();
                intent.putExtra("bean", b);
                setResult(2, intent);
                finish();
            }
        });
        // Locating starts as soon as the views are set up; the first POI search runs only after a
        // fix arrives.
        requestLocation();
    }

    private void initSearchViews() {
        searchEt = (EditText) findViewById(R.id.searchPt_et);
        currentPositionTv = (TextView) findViewById(R.id.currentPt_tv);

        currentPositionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the line shows the failed text or the locating text there is no usable
                // position, so a tap retries locating; any other text means currentBean holds a
                // fix and is returned.
                if (CommonUtils.getTextTrimmed(currentPositionTv).equals("定位失败") || CommonUtils
                        .getTextTrimmed(currentPositionTv).equals("正在定位...")) {
                    currentPositionTv.setText("正在定位...");
                    locate(true);

                } else {
                    Intent intent = new Intent();
                    intent.putExtra("bean", currentBean);
                    setResult(2, intent);
                    finish();
                }

            }
        });

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box fires this with length 0 and starts no search, so the list
                // keeps the last results.
                if (s.length() > 0) {
                    loadMode = 0;
                    // Every keystroke starts a new first-page search of up to 15 items around the
                    // stored city and location.
                    searchPoi(15, 0, s.toString(), city, location);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void loadData() {
        // Pull-to-refresh starts over from locating rather than repeating the last search.
        loadMode = 0;
        requestLocation();
    }

    @Override
    protected void loadData2() {
        loadMode = 0;
        // Setting empty text fires onTextChanged with length 0, which searches nothing, so only
        // the explicit empty-keyword search below runs.
        searchEt.setText("");
        searchPoi(15, 0, "", city, location);
    }
    private WherePositionAdapter adapter;
    @Override
    public BaseQuickAdapter<WherePositionBean.DataBean, BaseQuickHolder> createAdapter() {
        adapter = new WherePositionAdapter(mContext);
        return adapter;
    }

    @Override
    public void loadPage(int pageIndex) {
        loadMode = 1;
        // Further pages use the keyword currently in the search box.
        searchPoi(15, pageIndex, searchEt.getText().toString(), city, location);
    }

    @Override
    public void handleResponse(BaseBean base, BaseContract.ResponseListener type, Object tag) {

    }

    private void requestLocation() {
        // Pull-to-refresh stays off until a fix with a city arrives in mapLocationSuccess, so no
        // search can run without a location.
        swipeRefreshLayout.setEnabled(false);
        if ((NetworkUtils.isWifiConnected() || NetworkUtils.isConnected())) {
            locate(true);
        } else {
            showNetworkErrorView();
        }
    }

    @Override
    public void onStart() {
        // requestAgain is cleared after one use, so only the next onStart re-locates, silently (no
        // tips).
        if (requestAgain) {
            locate(false);
            requestAgain = false;
        }
        super.onStart();
    }

    private void locate(final boolean showTips) {
        permissionLocation(new PermissionCallback() {
            @Override
            public void permissionRefuse() {
                // A refused permission is handled like a failed fix: the failed text and an empty
                // list.
                showLocateFailed();
            }

            @Override
            public void permissionSuccess() {

            }
        }, new AMapLocationCallback() {
            @Override
            public void mapLocationSuccess(Object o) {
                if (o instanceof AMapLocation) {
                    // The loading dialog opened here is closed by showPoiResults, by
                    // handleSearchFailed, or right away in the empty-city branch below.
                    showLoadingDialog(null);
                    swipeRefreshLayout.setEnabled(true);
                    AMapLocation aMapLocation = (AMapLocation) o;
                    String locatedCity = aMapLocation.getCity();
                    // A fix without a city name counts as a failure, because the search and the
                    // row data both need the city.
                    if (locatedCity != null && !locatedCity.equals("")) {
                        city = locatedCity;
                        String markup = "<font color='#999999'>当前定位：</font><font color='#6DC281'>" + city + "</font>";
                        currentPositionTv.setText(CommonUtils.fromHtml(markup));
                        // location must be set before searchPoi, since the search bound and the
                        // later distance sums read it.
                        location = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        searchPoi(15, 0, "", city, location);

                        currentBean.city = city;
                        // Coordinates are kept as strings by concatenating with an empty string;
                        // showPoiResults parses POI coordinates back with Double.parseDouble.
                        currentBean.longitude = aMapLocation.getLongitude() + "";
                        currentBean.latitude = aMapLocation.getLatitude() + "";
                    } else {
                        dismissLoadingDialog();
                        showLocateFailed();
                    }
                }
            }

            @Override
            public void mapLocationFail() {
                showLocateFailed();
            }

            @Override
            public void openGPSFail() {
                showLocateFailed();

                // Opens the system location settings; onActivityResult re-locates when the user
                // comes back with this request code.
                CommonUtils.openLocationSettings(mContext, requestCode);
            }
        }, showTips);
    }

    private void searchPoi(int pageSize, int pageIndex, String key, String city, LatLonPoint location) {
        // An empty keyword with an empty type list searches all POIs in the city.
        poiQuery = new PoiSearch.Query(key, "", city);
        poiQuery.setPageSize(pageSize);
        poiQuery.setPageNum(pageIndex);

        poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setOnPoiSearchListener(this);

        // The radius of the circular bound, in metres, around location.
        int range = 1000;

        poiSearch.setBound(new PoiSearch.SearchBound(location, range, true));
        // The search runs asynchronously and reports to onPoiSearched on this activity, the
        // listener set above.
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        // Only result code 1000 with at least one POI goes on to build rows; any other code or an
        // empty result is treated as a failed search.
        if (resultCode == 1000) {
            if (poiResult != null && poiResult.getPois().size() > 0) {
                List<PoiItem> poiItems = poiResult.getPois();
                LogUtils.logError("高德地图检索周围", poiResult.getPois().get(0).getCityName() + "");
                poiBeans = new ArrayList<>();
                if (loadMode == 0) {
                    poiBeans.clear();
                }
                for (PoiItem item : poiItems) {
                    LatLonPoint point = item.getLatLonPoint();
                    double longitude = point.getLongitude();
                    double latitude = point.getLatitude();
                    String title = item.getTitle();
                    String snippet = item.getSnippet();
                    String pname = item.getAdName();
                    String cityName = item.getCityName();
                    String distince = item.getBusinessArea();
                    String pr = item.getProvinceName();
                    // Province, city, ad name and snippet are joined without separators to make
                    // the displayed address.
                    String address = pr + cityName + pname + snippet;

                    WherePositionBean.DataBean bean = new WherePositionBean.DataBean();
                    bean.latitude = latitude + "";
                    bean.longitude = longitude + "";
                    bean.title = title;
                    bean.address = address;
                    // Each row carries the located city from the field, not the POI's own city
                    // name.
                    bean.city = city;
                    poiBeans.add(bean);
                }
                showPoiResults();
            } else {
                handleSearchFailed();
            }
        } else {
            handleSearchFailed();
        }

    }

    private void showPoiResults() {
        showContentView();
        stopRefreshing();
        dismissLoadingDialog();
        // The loop checks location on every pass, so without a fix no row gets a distance.
        // Distances are rounded to whole metres, for example 523.6 becomes "524m".
        for (int i = 0; location != null && i < poiBeans.size(); i++) {
            LatLngPoint latLng1 = new LatLngPoint(location.getLongitude(), location.getLatitude());
            LatLngPoint latLng2 = new LatLngPoint(Double.parseDouble(poiBeans.get(i).longitude),
                    Double.parseDouble(poiBeans.get(i).latitude));
            poiBeans.get(i).distance = Math.round(DistanceUtil.getDistance(latLng1, latLng2)) + "m";
        }
        // A fresh search (loadMode 0) passes FIRST, and a further page passes LOAD_MODE.
        if (loadMode == 0)
            setListData(poiBeans, BaseContract.ResponseListener.FIRST);
        else
            setListData(poiBeans, BaseContract.ResponseListener.LOAD_MODE);
    }

    private void showLocateFailed() {
        currentPositionTv.setText("定位失败");

        // The list is replaced with an empty one and the empty view is shown, so no stale places
        // remain to pick.
        adapter.setNewData(new ArrayList<WherePositionBean.DataBean>());
        adapter.setEmptyView(emptyView);
    }

    private void handleSearchFailed() {
        stopRefreshing();
        dismissLoadingDialog();
        // A failed further page leaves the existing rows and the position text untouched and
        // ends load-more.
        if (loadMode == 0) {
            // With no fix a failed first search is shown as a location failure; with a fix it is
            // shown as an empty first page.
            if (location == null) {
                showLocateFailed();
            } else {
                setListData(null, BaseContract.ResponseListener.FIRST);
            }
        } else {
            setListData(null, BaseContract.ResponseListener.LOAD_MODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for the settings request re-locates silently, whatever resultCode the
        // settings screen returned.
        if (requestCode == this.requestCode) {
            locate(false);
        }
    }
}
