/*
 * Shows the list returned by loadDistrict for one city and forwards a tapped row to
 * GuiSdAuth4Activity. start packs the province and city ids and names and the isResult flag into a
 * bundle, and init reads them back. The presenter's response comes back through handleResponse
 * under the tag "getDistrictData" and fills the list.
 */
package com.galrevia.swql.view.activity.MMine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.bean.GuiSdAddressBean;
import com.galrevia.swql.presenter2.GuiSdAuth3Presenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.view.adapter.GuiSdAuthAdapter;

public class GuiSdAuth3Activity extends BaseSwipeListActivity {

    /**
     * These empty defaults hold only until init runs; getStringExtra then returns null for any key
     * the caller left out of the bundle.
     */
    private String provinceId = "", cityId = "", provinceName = "", cityName = "";
    private GuiSdAuthAdapter adapter;

    /**
     * The bundle keys written here must match the ones read in init. isResult is not kept in a
     * field but read again from the intent on each tap, so the flag passes on to every later step.
     */
    public static void start(Context context, String provinceId, String cityId, String provinceName, String cityName, boolean isResult) {
        Bundle bundle = new Bundle();
        bundle.putString("province_id", provinceId);
        bundle.putString("city_id", cityId);
        bundle.putString("province_name", provinceName);
        bundle.putString("city_name", cityName);
        bundle.putBoolean("isResult", isResult);
        ActivityJumpUtils.startActivity(context, GuiSdAuth3Activity.class, bundle, true, true);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        provinceId = getIntent().getStringExtra("province_id");
        cityId = getIntent().getStringExtra("city_id");
        provinceName = getIntent().getStringExtra("province_name");
        cityName = getIntent().getStringExtra("city_name");
        // The selected city name becomes the screen title.
        initTitleBar(R.mipmap.back_white, cityName, getResInt(R.color.white), getResInt(R.color.navigation_true), false);
    }

    @Override
    protected void initData() {
        // adapter is assigned in createAdapter, so this relies on that hook having run before
        // initData. After the listener is attached, the first district request is sent.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GuiSdAddressBean.DataBean dataBean = (GuiSdAddressBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.itemView_ll:
                        // The tapped row's id and name go on as the district, alongside the
                        // province and city this screen received.
                        GuiSdAuth4Activity.start(mContext, provinceId, cityId, dataBean.id, provinceName, cityName, dataBean.name, getIntent().getBooleanExtra("isResult", false));
                        break;
                }
            }
        });
        ((GuiSdAuth3Presenter) presenter).loadDistrict(cityId);
    }

    @Override
    public BaseQuickAdapter<GuiSdAddressBean.DataBean, BaseQuickHolder> createAdapter() {
        adapter = new GuiSdAuthAdapter(mContext);
        return adapter;
    }

    @Override
    protected void loadData2() {
        ((GuiSdAuth3Presenter) presenter).loadDistrict(cityId);
    }

    /**
     * Returns the concrete presenter type; every load call casts presenter back to
     * GuiSdAuth3Presenter, so any other presenter would fail with a ClassCastException.
     */
    protected GuiSdAuth3Presenter newPresenter() {
        return new GuiSdAuth3Presenter(this);
    }


    /**
     * loadData, loadData2 and initData all request the whole list for cityId.
     */
    @Override
    protected void loadData() {
        ((GuiSdAuth3Presenter) presenter).loadDistrict(cityId);
    }

    /**
     * Left empty, so no further pages are requested.
     */
    @Override
    public void loadPage(int position) {

    }

    @Override
    public void handleResponse(BaseBean data, BaseContract.ResponseListener responseListener, Object tag) {
        // Responses are routed by their tag string, and any tag other than "getDistrictData" is
        // ignored.
        switch (tag.toString()) {
            case "getDistrictData":
                setListData(((GuiSdAddressBean) data).data, responseListener);
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        // All the picker steps share this layout.
        return R.layout.activity_gui_sd_auth;
    }

    @Override
    protected int initStatusBarColorType() {
        return 1;
    }
}
