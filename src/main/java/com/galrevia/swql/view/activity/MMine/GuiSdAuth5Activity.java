/*
 * Last step of the address picker. It shows the list returned by loadTown for one street and turns
 * a tapped row into a complete address. With isResult set, it builds a GetGuiSdInfoBean, closes
 * every earlier picker step, posts the bean as a sticky EventBus event and finishes. Otherwise it
 * submits the address through GuiSdAuth5Presenter.postGsdAuth. The presenter's replies come back
 * to handleResponse: "getTownData" fills the list, and "postGsdAuth" toasts the server message and
 * moves on to MainActivity and MineAuthoActivity.
 */
package com.galrevia.swql.view.activity.MMine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.bean.GetGuiSdInfoBean;
import com.galrevia.swql.bean.GuiSdAddressBean;
import com.galrevia.swql.presenter2.GuiSdAuth5Presenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.AppActivityManager;
import com.galrevia.swql.view.activity.MainActivity;
import com.galrevia.swql.view.adapter.GuiSdAuthAdapter;

import org.greenrobot.eventbus.EventBus;

public class GuiSdAuth5Activity extends BaseSwipeListActivity {

    /**
     * Every field is filled in init from the intent, and any missing extra becomes null there.
     */
    private String provinceId = "", cityId = "", districtId = "", streetId = "", provinceName = "", cityName = "", districtName = "", streetName = "";
    private GuiSdAuthAdapter adapter;

    /**
     * This is the only step that also carries street_id and street_name. The keys must match the
     * ones read in init.
     */
    public static void start(Context context, String provinceId, String cityId, String districtId, String streetId, String provinceName, String cityName, String districtName, String streetName, boolean isResult) {
        Bundle bundle = new Bundle();
        bundle.putString("province_id", provinceId);
        bundle.putString("city_id", cityId);
        bundle.putString("district_id", districtId);
        bundle.putString("street_id", streetId);
        bundle.putString("province_name", provinceName);
        bundle.putString("city_name", cityName);
        bundle.putString("district_name", districtName);
        bundle.putString("street_name", streetName);
        bundle.putBoolean("isResult", isResult);
        ActivityJumpUtils.startActivity(context, GuiSdAuth5Activity.class, bundle, true, true);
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
        streetId = getIntent().getStringExtra("street_id");
        provinceName = getIntent().getStringExtra("province_name");
        cityName = getIntent().getStringExtra("city_name");
        districtName = getIntent().getStringExtra("district_name");
        streetName = getIntent().getStringExtra("street_name");
        // The street name becomes the title.
        initTitleBar(R.mipmap.back_white, streetName, getResInt(R.color.white), getResInt(R.color.navigation_true), false);
    }

    @Override
    protected void initData() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's id and name are the fifth level, which is added to the four
                // levels received through the intent.
                GuiSdAddressBean.DataBean dataBean = (GuiSdAddressBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // In submit mode, "" + id turns each id into a String, so an id that was
                    // absent from the intent is sent as the text "null".
                    case R.id.itemView_ll:
                        // In result mode the chosen address is handed back by event instead of being submitted
                        if (getIntent().getBooleanExtra("isResult", false)) {
                            // The display address joins the five names with no separator, so the
                            // names "A", "B", "C", "D" and "E" become "ABCDE".
                            GetGuiSdInfoBean infoBean = new GetGuiSdInfoBean(provinceId, cityId, districtId, streetId, dataBean.id,
                                    provinceName + cityName + districtName + streetName + dataBean.name);
                            // The earlier steps are closed so that no picker screen stays behind
                            // once this one finishes.
                            AppActivityManager.getInstance().finishActivitiesByClass(GuiSdAuth4Activity.class);
                            AppActivityManager.getInstance().finishActivitiesByClass(GuiSdAuth3Activity.class);
                            AppActivityManager.getInstance().finishActivitiesByClass(GuiSdAuth2Activity.class);
                            AppActivityManager.getInstance().finishActivitiesByClass(GuiSdAuthActivity.class);
                            // postSticky keeps the event, tagged with code 18, for a subscriber
                            // that registers after it is posted. It is posted before this screen
                            // finishes.
                            EventBus.getDefault().postSticky(new EventBean(18, infoBean));
                            finish();
                        } else {
                            ((GuiSdAuth5Presenter) presenter).postGsdAuth("" + provinceId, "" + cityId, "" + districtId, "" + streetId, dataBean.id, provinceName + cityName + districtName + streetName + dataBean.name);
                        }
                        // The submit reply arrives later in handleResponse under the tag
                        // "postGsdAuth".
                        break;
                }
            }
        });
        ((GuiSdAuth5Presenter) presenter).loadTown(streetId);
    }

    /**
     * The load methods and the submit cast presenter back to this concrete type.
     */
    protected GuiSdAuth5Presenter newPresenter() {
        return new GuiSdAuth5Presenter(this);
    }


    /**
     * loadData, loadData2 and initData all request the whole list for streetId.
     */
    @Override
    protected void loadData() {
        ((GuiSdAuth5Presenter) presenter).loadTown(streetId);

    }

    @Override
    public BaseQuickAdapter<GuiSdAddressBean.DataBean, BaseQuickHolder> createAdapter() {
        adapter = new GuiSdAuthAdapter(mContext);
        return adapter;
    }

    @Override
    protected void loadData2() {
        ((GuiSdAuth5Presenter) presenter).loadTown(streetId);
    }

    /**
     * Does nothing, so the list is loaded only in full.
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
        // Replies are matched by tag string, and unknown tags are ignored.
        switch (requestTag.toString()) {
            case "getTownData":
                setListData(((GuiSdAddressBean) data).data, responseListener);
                break;
            case "postGsdAuth":
                // data.msg is shown as sent by the server.
                ToastUtil.show(mContext, data.msg);
                // MainActivity is started with argument 4, and MineAuthoActivity is opened after
                // it. This branch does not finish the picker screens or this screen.
                MainActivity.start(mContext, 4);
                ActivityJumpUtils.startActivity(mContext, MineAuthoActivity.class, null, true, true);
                break;
        }
    }
}
