/*
 * Posts a new payment password together with a code to paymentPassword in one DIALOG request. The
 * reply parses as a BaseBean under the tag "updatePayPwd", and both values are sent exactly as
 * given.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract.RequestDialogType;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.view.activity.MMine.PayPwdSettingActivity;

public class PayPwdSettingPresenter extends BasePresenter<PayPwdSettingActivity> {

    public PayPwdSettingPresenter(PayPwdSettingActivity view) {
        super(view);
    }

    /**
     * 更新支付密码
     */
    public void updatePayPassword(String payment_password, String code) {
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("updatePayPwd")
                .addParam("payment_password", payment_password)
                .addParam("code", code)
                .build()
                .post(ApiUrls.UserApi.paymentPassword, BaseBean.class);
    }

}
