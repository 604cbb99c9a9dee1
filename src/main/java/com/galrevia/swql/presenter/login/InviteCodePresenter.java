/*
 * Posts a registration from the invite code screen. Each entry of the caller's map is sent as a
 * parameter, and the reply is read as a LoginBean under the tag postRegister.
 */
package com.galrevia.swql.presenter.login;

import com.frame.base.BaseContract.RequestDialogType;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.LoginBean;
import com.galrevia.swql.view.activity.MMine.login.LoginInputInviteCodeActivity;

import java.util.Map;

public class InviteCodePresenter extends BasePresenter<LoginInputInviteCodeActivity> {

    public InviteCodePresenter(LoginInputInviteCodeActivity view) {
        super(view);
    }

    /**
     * The map's keys become the parameter names, so the caller decides which fields are sent.
     */
    public void register(Map<String, Object> map) {
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("postRegister")
                .addParams(map)
                .build()
                .post(ApiUrls.UserApi.LoginApi.register, LoginBean.class);
    }
}
