/*
 * Sets up the scan-to-register screen: these overrides give the base activity its layout,
 * presenter and title, and they replace the status bar color type. The QR image view is bound from
 * the layout. initData, loadData and handleResponse take no action.
 */
package com.galrevia.swql.view_yys.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.presenter.myys.SweepCodeRegisterPresenter;

//扫码注册

public class SweepCodeRegisterActivity extends BaseRequestActivity {

    @Bind(R.id.sweepQrCode_iv)
    ImageView sweepQrCodeIv;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_sweep_code_register;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected SweepCodeRegisterPresenter newPresenter() {
        return new SweepCodeRegisterPresenter(this);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("扫码注册");
    }

    @Override
    public void handleResponse(BaseBean response, BaseContract.ResponseListener listener, Object Extra) {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Returns 2 as this screen's status bar color type; the other screens in these files keep the
     * base activity's value.
     */
    @Override
    protected int initStatusBarColorType() {
        return 2;
    }
}
