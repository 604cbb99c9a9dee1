/*
 * Shows the list returned by loadStreet for one district and forwards a tapped row, with every id
 * and name gathered so far, to GuiSdAuth5Activity. start and init carry the province, city and
 * district ids and names and the isResult flag through the intent bundle. The presenter's replies
 * come back to handleResponse by tag. A "getStreetData" reply fills the list, and a "postGsdAuth"
 * reply closes the earlier picker screens.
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
import com.galrevia.swql.presenter2.GuiSdAuth4Presenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.AppActivityManager;
import com.galrevia.swql.view.adapter.GuiSdAuthAdapter;

public class GuiSdAuth4Activity extends BaseSwipeListActivity {

    /**
     * streetId and streetName stay empty until a row is tapped, while the other fields are
     * overwritten in init, where a missing extra becomes null.
     */
    private String provinceId = "", cityId = "", districtId = "", streetId = "", provinceName = "", cityName = "", districtName = "", streetName = "";
    private GuiSdAuthAdapter adapter;

    /**
     * The keys must match those read in init. The isResult flag is read from the intent again at
     * tap time rather than stored.
     */
    public static void start(Context context, String provinceId, String cityId, String districtId, String provinceName, String cityName, String districtName, boolean isResult) {
        Bundle bundle = new Bundle();
        bundle.putString("province_id", provinceId);
        bundle.putString("city_id", cityId);
        bundle.putString("district_id", districtId);
        bundle.putString("province_name", provinceName);
        bundle.putString("city_name", cityName);
        bundle.putString("district_name", districtName);
        bundle.putBoolean("isResult", isResult);
        ActivityJumpUtils.startActivity(context, GuiSdAuth4Activity.class, bundle, true, true);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        provinceId = getIntent().getStringExtra("province_id");
        cityId = getIntent().getStringExtra("city_id");
        districtId = getIntent().getStringExtra("district_id");
        provinceName = getIntent().getStringExtra("province_name");
        cityName = getIntent().getStringExtra("city_name");
        districtName = getIntent().getStringExtra("district_name");
        // The district name becomes the title.
        initTitleBar(R.mipmap.back_white, districtName, getResInt(R.color.white), getResInt(R.color.navigation_true), false);
    }

    @Override
    protected void initData() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GuiSdAddressBean.DataBean dataBean = (GuiSdAddressBean.DataBean) adapter.getData().get(position);
                // The street fields are overwritten on every child click, before the view id is
                // checked, so a tap on a view other than itemView_ll still changes them.
                streetId = dataBean.id;
                streetName = dataBean.name;
                switch (view.getId()) {
                    case R.id.itemView_ll:
                        // The next step receives all four ids and all four names, so it can build
                        // the full address without going back.
                        GuiSdAuth5Activity.start(mContext, provinceId, cityId, districtId, streetId, provinceName, cityName, districtName, streetName, getIntent().getBooleanExtra("isResult", false));
                        break;
                }
            }
        });
        ((GuiSdAuth4Presenter) presenter).loadStreet(districtId);
    }

    /**
     * The concrete type returned here is what the casts in the load methods depend on.
     */
    protected GuiSdAuth4Presenter newPresenter() {
        return new GuiSdAuth4Presenter(this);
    }

    /**
     * loadData, loadData2 and initData all request the whole list for districtId.
     */
    @Override
    protected void loadData() {
        ((GuiSdAuth4Presenter) presenter).loadStreet(districtId);
    }

    @Override
    public BaseQuickAdapter<GuiSdAddressBean.DataBean, BaseQuickHolder> createAdapter() {
        adapter = new GuiSdAuthAdapter(mContext);
        return adapter;
    }

    @Override
    protected void loadData2() {
        ((GuiSdAuth4Presenter) presenter).loadStreet(districtId);
    }

    /**
     * No paging: this hook does nothing.
     */
    @Override
    public void loadPage(int position) {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_gui_sd_auth;
    }

    @Override
    protected int initStatusBarColorType() {
        return 1;
    }

    @Override
    public void handleResponse(BaseBean data, BaseContract.ResponseListener responseListener, Object requestTag) {
        // Any tag not listed here is ignored.
        switch (requestTag.toString()) {
            case "getStreetData":
                setListData(((GuiSdAddressBean) data).data, responseListener);
                break;
            case "postGsdAuth":
                // On "postGsdAuth", AppActivityManager closes GuiSdAuth3Activity,
                // GuiSdAuth2Activity, GuiSdAuthActivity and AccountSettingActivity, and then this
                // screen finishes.
                AppActivityManager.getInstance().finishActivitiesByClass(GuiSdAuth3Activity.class);
                AppActivityManager.getInstance().finishActivitiesByClass(GuiSdAuth2Activity.class);
                AppActivityManager.getInstance().finishActivitiesByClass(GuiSdAuthActivity.class);
                AppActivityManager.getInstance().finishActivitiesByClass(AccountSettingActivity.class);
                finish();
                break;
        }
    }
}
