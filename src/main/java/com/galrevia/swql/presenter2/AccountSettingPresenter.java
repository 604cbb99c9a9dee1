/*
 * Sends the account-settings screen's two POST requests through the base presenter's request
 * builder: one that changes the default identity by passing exit_identity, and one that signs out.
 * Both show a DIALOG and parse the reply as a BaseBean.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract.RequestDialogType;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.view.activity.MMine.AccountSettingActivity;

public class AccountSettingPresenter extends BasePresenter<AccountSettingActivity> {

    public AccountSettingPresenter(AccountSettingActivity view) {
        super(view);
    }

    /**
     * 修改默认身份
     */
    public void changeIdentity(String exit_identity) {
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("changeIdentity")
                .addParam("exit_identity", exit_identity)
                .build()
                .post(ApiUrls.UserApi.exitIdentity, BaseBean.class);
    }

    /**
     * Sends no parameters at all, and the reply comes back under the tag "logout".
     */
    public void logout() {
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("logout")
                .build()
                .post(ApiUrls.UserApi.LoginApi.signOut, BaseBean.class);
    }


}
