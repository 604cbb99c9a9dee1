/*
 * Sends the login request for LoginActivity. The mobile, password and a device number are posted
 * to the login endpoint, and the reply is read as a LoginBean.
 */
package com.galrevia.swql.presenter.login;

import com.frame.base.BaseContract.RequestDialogType;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.LoginBean;
import com.galrevia.swql.view.activity.MMine.login.LoginActivity;

public class LoginPresenter extends BasePresenter<LoginActivity> {

    public LoginPresenter(LoginActivity view) {
        super(view);
    }

    /**
     * Shares its tag postLogin and its endpoint with YYSLoginPresenter.login, but also sends
     * dev_num.
     */
    public void login(String mobile, String password, String dev_num) {
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("postLogin")
                .addParam("mobile", mobile)
                .addParam("password", password)
                .addParam("dev_num", dev_num)
                .build()
                .post(ApiUrls.UserApi.LoginApi.login, LoginBean.class);
    }
}
