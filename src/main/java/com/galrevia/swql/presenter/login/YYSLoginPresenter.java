/*
 * Posts a mobile and password to the same login endpoint as LoginPresenter and reads the reply as
 * a LoginBean.
 */
package com.galrevia.swql.presenter.login;

import com.frame.base.BaseContract.RequestDialogType;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.LoginBean;
import com.galrevia.swql.view.activity.MMine.login.YYSLoginActivity;

public class YYSLoginPresenter extends BasePresenter<YYSLoginActivity> {

    public YYSLoginPresenter(YYSLoginActivity view) {
        super(view);
    }

    /**
     * Leaving out dev_num is the only difference from LoginPresenter.login.
     */
    public void login(String mobile, String password) {
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("postLogin")
                .addParam("mobile", mobile)
                .addParam("password", password)
                .build()
                .post(ApiUrls.UserApi.LoginApi.login, LoginBean.class);
    }
}
