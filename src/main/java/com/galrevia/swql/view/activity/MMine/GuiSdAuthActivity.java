/*
 * First step of the address picker. It reads the top-level entries from a bundled JSON asset on a
 * worker thread, passes control back to the main thread through a Handler, and shows the entries
 * in a RecyclerView. Tapping a row starts GuiSdAuth2Activity with that row's id and name and the
 * isResult flag received in start. Unlike the later steps, this screen uses no presenter.
 */
package com.galrevia.swql.view.activity.MMine;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.frame.adapter.BaseQuickAdapter;
import com.frame.util.GsonUtil;
import com.google.gson.reflect.TypeToken;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseActivity;
import com.galrevia.swql.bean.CityPickerBean;
import com.galrevia.swql.bean.GuiSdAddressBean;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.AssetUtils;
import com.galrevia.swql.view.adapter.GuiSdAuthAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuiSdAuthActivity extends BaseActivity {

    @Bind(R.id.frame_recycleView)
    RecyclerView frameRecycleView;
    private GuiSdAuthAdapter adapter;
    /**
     * The worker thread replaces this list, and the handler reads it only after message 1 arrives.
     * If the asset is empty or missing, the list stays empty.
     */
    private List<GuiSdAddressBean.DataBean> cities = new ArrayList<>();

    /**
     * isResult is the only extra, and each later step passes it on.
     */
    public static void start(Context context, boolean isResult) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isResult", isResult);
        ActivityJumpUtils.startActivity(context, GuiSdAuthActivity.class, bundle, true, true);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar(R.mipmap.back_white, "选择归属地", getResInt(R.color.white), getResInt(R.color.navigation_true), false);
    }

    @Override
    protected void initData() {
        adapter = new GuiSdAuthAdapter(mContext);
        // The view is bound by ButterKnife before this runs, so frameRecycleView is not null here.
        frameRecycleView.setLayoutManager(new LinearLayoutManager(this));
        frameRecycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GuiSdAddressBean.DataBean dataBean = (GuiSdAddressBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.itemView_ll:
                        // Only the tapped row's id and name are passed on; the rest of the list
                        // stays on this screen.
                        GuiSdAuth2Activity.start(mContext, dataBean.id, dataBean.name,getIntent().getBooleanExtra("isResult", false));
                        break;
                }
            }
        });
        loadCities();
    }

    public void loadCities() {
        // The dialog opened here is closed in handleMessage once parsing ends.
        showLoadingDialog("");
        // The bundled JSON is parsed off the main thread; the handler shows the result
        new Thread(() -> {
            GuiSdAuthActivity.this.parseCityData();
        }).start();
    }

    private void parseCityData() {
        // If the asset is empty, parsing is skipped and cities keeps its previous contents.
        String cr = AssetUtils.readAsset(mContext, "json/ProvinceCity20181127.json");
        if (!TextUtils.isEmpty(cr)) {
            CityPickerBean city = GsonUtil.fromJson(cr, CityPickerBean.class);
            // city.data is turned back into JSON and parsed again as a list of
            // GuiSdAddressBean.DataBean, so the adapter gets the same element type the later steps
            // use.
            cities = GsonUtil.fromJson(GsonUtil.toJson(city.data), new TypeToken<List<GuiSdAddressBean.DataBean>>() {
            });
        }
        // The message is sent whether or not parsing ran, so the loading dialog is always
        // dismissed.
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
    }

    /**
     * A Handler created without a Looper uses the looper of the creating thread, here the main
     * thread, so handleMessage may touch the adapter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                dismissLoadingDialog();
                // An empty result leaves the adapter as it was.
                if (cities.size() > 0) {
                    adapter.setNewData(cities);
                }
            }
        }
    };

    @Override
    protected int getLayoutID() {
        // This screen uses the same layout as the later steps.
        return R.layout.activity_gui_sd_auth;
    }

    @Override
    protected int initStatusBarColorType() {
        return 1;
    }

}
