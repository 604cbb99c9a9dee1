/*
 * Shows an amount input above a list, with two buttons. init sets the title bar and the list
 * layout, attaches the adapter, then fills it once from DataUtil. createPresenter and getLayoutID
 * are overridden for the base class; createPresenter forwards to buildPresenter for a
 * FundExtractPresenter. initData, loadData and handleResponse are empty, so no response ever
 * changes the screen. Clicks reach onViewClicked only through the view binder.
 */
package com.galrevia.swql.view_yys.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.presenter.myys.FundExtractPresenter;
import com.galrevia.swql.util.DataUtil;
import com.galrevia.swql.view_yys.adapter.FundExtractAdapter;
import com.galrevia.swql.widget.UnitEditText;

import java.util.ArrayList;

/**
 * Screen opened by start or by the turn_out button in InterestGeneratedActivity. Its list is
 * filled once in init.
 */
public class FundExtractActivity extends BaseRequestActivity {

    @Bind(R.id.fund_num_edit)
    UnitEditText fundNumEdit;
    @Bind(R.id.fe_ry)
    RecyclerView feRy;
    /**
     * Created in init and null before it, so no code may use it earlier.
     */
    FundExtractAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.layout_fund_extract;
    }

    public static void start(Activity context){
        Intent intent = new Intent(context,FundExtractActivity.class);
        context.startActivity(intent);
    }

    /**
     * It is protected, so a subclass can override it to supply another presenter; createPresenter
     * only forwards to it.
     */
    protected FundExtractPresenter buildPresenter(){
        return new FundExtractPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("转出至余额");
        initLlManager(feRy, 1, "#F0F2F5", 20, 0, 0, 0);
        adapter = new FundExtractAdapter(this);
        feRy.setAdapter(adapter);
        // The adapter is created and attached before rows are added. The argument 3 is passed
        // unchanged to DataUtil.
        ArrayList<BaseBean> list =DataUtil.INSTANCE.getList(3);
        adapter.addData(list);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void handleResponse(BaseBean data, BaseContract.ResponseListener listener, Object tag) {

    }

    @OnClick({R.id.fe_all, R.id.fe_sure})
    public void onViewClicked(View view) {
        // Both branches only show a short toast. No amount is read from fundNumEdit and nothing
        // reaches the presenter. Any other id falls through the switch with no effect.
        switch (view.getId()) {
            case R.id.fe_all:
                ToastUtils.showShort("全部");
                break;
            case R.id.fe_sure:
                ToastUtils.showShort("转出");
                break;
        }
    }
}
