/*
 * Displays a payment QR code screen: init sets a white back icon and a title over a bar colored
 * from resources, and initData loads a fixed remote image into the bound image view through
 * GlideUtils. No request results are handled.
 */
package com.galrevia.swql.view_yys.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.GlideUtils;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.presenter.myys.PaymentCodePresenter;

//收款码界面
public class PaymentCodeActivity extends BaseRequestActivity {


    @Bind(R.id.payment_code_img)
    ImageView paymentCodeImg;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_payment_code;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected PaymentCodePresenter newPresenter() {
        return new PaymentCodePresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar(R.mipmap.back_white,"收款码",getResInt(R.color.white),getResInt(R.color.color16),false);
    }

    /**
     * The load targets paymentCodeImg, which is non-null only after the view binder has run, so
     * this step relies on binding having happened before initData.
     */
    @Override
    protected void initData() {

        //二维码图片
        GlideUtils.withActivity(this).load("https://www.pgyer.com/app/qrcode/AiKa").into(paymentCodeImg);

    }

    @Override
    public void handleResponse(BaseBean response, BaseContract.ResponseListener listener, Object Extra) {

    }

    @Override
    protected void loadData() {

    }
}
