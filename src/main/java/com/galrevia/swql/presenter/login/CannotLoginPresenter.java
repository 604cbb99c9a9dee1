/*
 * Makes the two requests of the cannot-login screen. sendSms posts a mobile number and a work
 * value to the shared SMS endpoint. resetPassword posts the mobile, a code and the new password
 * twice to the reset endpoint. Both replies are read as BaseBean, and nothing in this class ties
 * the reset to an earlier SMS call.
 */
package com.galrevia.swql.presenter.login;

import com.frame.base.BaseContract.RequestDialogType;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.view.activity.MMine.login.CannotLoginActivity;

public class CannotLoginPresenter extends BasePresenter<CannotLoginActivity> {

    public CannotLoginPresenter(CannotLoginActivity view) {
        super(view);
    }

    /**
     * The role is fixed to "Android" on every call, while work is passed through as the caller
     * gives it.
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
     * The password and repassword are both sent as given and are not compared with each other
     * here.
     */
    public void resetPassword(String mobile, String code, String password, String repassword) {
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("postSureReset")
                .addParam("mobile", mobile)
                .addParam("code", code)
                .addParam("password", password)
                .addParam("repassword", repassword)
                .build()
                .post(ApiUrls.UserApi.LoginApi.resetPassword, BaseBean.class);
    }
}
