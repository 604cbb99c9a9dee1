/*
 * Second step of picking a region: shows the cities of one province and opens GuiSdAuth3Activity
 * for the city the user taps. start packs the province id, province name and an isResult flag into
 * the launch bundle. init reads the id and name back and titles the bar with the name. initData
 * attaches the row listener and requests the cities. The reply returns through handleResponse
 * tagged "getCityData" and fills the list in one load with no paging. The isResult flag is not
 * stored; it is read from the intent on each tap and passed on.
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
import com.galrevia.swql.presenter2.GuiSdAuth2Presenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.view.adapter.GuiSdAuthAdapter;

public class GuiSdAuth2Activity extends BaseSwipeListActivity {
    private String provinceId = "";
    private String provinceName = "";

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The bundle keys must match the ones init and the click handler read back. The two trailing
     * true flags are passed unchanged to ActivityJumpUtils.
     */
    public static void start(Context c, String provinceId, String provinceName, boolean isResult) {
        Bundle bundle = new Bundle();
        bundle.putString("province_id", provinceId);
        bundle.putString("province_name", provinceName);
        bundle.putBoolean("isResult", isResult);
        ActivityJumpUtils.startActivity(c, GuiSdAuth2Activity.class, bundle, true, true);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // If the activity is started without these extras, getStringExtra returns null, and the
        // city request and title then use null.
        provinceId = getIntent().getStringExtra("province_id");
        provinceName = getIntent().getStringExtra("province_name");
        initTitleBar(R.mipmap.back_white, provinceName, getResInt(R.color.white), getResInt(R.color.navigation_true), false);
    }

    @Override
    protected void initData() {
        // Uses the adapter field assigned in createAdapter, so that method must have run before
        // initData.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GuiSdAddressBean.DataBean dataBean = (GuiSdAddressBean.DataBean) adapter.getData().get(position);
                if (view.getId() == R.id.itemView_ll) {
                    // isResult defaults to false when the extra is absent. Both province and city
                    // ids and names are passed to the next step.
                    GuiSdAuth3Activity.start(mContext, provinceId, dataBean.id, provinceName, dataBean.name, getIntent().getBooleanExtra("isResult", false));
                }
            }
        });
        ((GuiSdAuth2Presenter) presenter).loadCity(provinceId);
    }

    protected GuiSdAuth2Presenter newPresenter() {
        return new GuiSdAuth2Presenter(this);
    }

    @Override
    protected void loadData() {
        ((GuiSdAuth2Presenter) presenter).loadCity(provinceId);
    }

    @Override
    public void handleResponse(BaseBean result, BaseContract.ResponseListener listener, Object tag) {
        switch (tag.toString()) {
            // Only the city reply is handled, and its data becomes the full list contents.
            case "getCityData":
                setListData(((GuiSdAddressBean) result).data, listener);
                break;
        }
    }

    /**
     * Typed reference to the same adapter handed to the base class, which lets initData attach the
     * row listener.
     */
    private GuiSdAuthAdapter adapter;

    @Override
    public BaseQuickAdapter<GuiSdAddressBean.DataBean, BaseQuickHolder> createAdapter() {
        adapter = new GuiSdAuthAdapter(mContext);
        return adapter;
    }

    @Override
    protected void loadData2() {
        ((GuiSdAuth2Presenter) presenter).loadCity(provinceId);
    }

    /**
     * Left empty because the city list comes from a single request and no further pages are
     * loaded.
     */
    @Override
    public void loadPage(int page) {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_gui_sd_auth;
    }

    @Override
    protected int initStatusBarColorType() {
        return 1;
    }
}
