/*
 * Changes the login password in one DIALOG request, posting the old password, the new one and its
 * repeat to savePassword. The reply parses as a BaseBean under the tag "updatePwd".
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract.RequestDialogType;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.view.activity.MMine.PwdSettingActivity;

public class PwdSettingPresenter extends BasePresenter<PwdSettingActivity> {

    public PwdSettingPresenter(PwdSettingActivity view) {
        super(view);
    }

    /**
     * 修改密码
     */
    public void updatePassword(String old_password, String password, String repassword) {
        // Both password and repassword are sent as given, with no match check before the request
        // goes out.
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("updatePwd")
                .addParam("old_password", old_password)
                .addParam("password", password)
                .addParam("repassword", repassword)
                .build()
                .post(ApiUrls.UserApi.savePassword, BaseBean.class);
    }

}
