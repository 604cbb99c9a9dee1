/*
 * Serves the registration screen with two independent requests. One posts the mobile, a work value
 * chosen by the caller and a fixed role of "Android" to the SMS endpoint. The other posts a
 * registration built from a caller map and reads the reply as a LoginBean.
 */
package com.galrevia.swql.presenter.login;

import com.frame.base.BaseContract.RequestDialogType;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.LoginBean;
import com.galrevia.swql.view.activity.MMine.login.RegisterActivity;

import java.util.Map;

public class RegisterPresenter extends BasePresenter<RegisterActivity> {

    public RegisterPresenter(RegisterActivity view) {
        super(view);
    }

    /**
     * Identical to CannotLoginPresenter.sendSms in tag and parameters, so a change to the SMS
     * fields belongs in both.
     */
    public void sendSms(String mobile, String work) {
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("postSendSms")
                .addParam("mobile", mobile)
                .addParam("work", work)
                .addParam("role", "Android")
                .build()
                .post(ApiUrls.sendSmsUrl, BaseBean.class);
    }

    /**
     * Same request and tag as InviteCodePresenter.register.
     */
    public void register(Map<String, Object> map) {
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("postRegister")
                .addParams(map)
                .build()
                .post(ApiUrls.UserApi.LoginApi.register, LoginBean.class);
    }


}
