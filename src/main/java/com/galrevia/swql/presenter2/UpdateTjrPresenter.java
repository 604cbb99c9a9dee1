/*
 * Requests an SMS code for a mobile number, and submits an invite code together with a code value
 * to saveInvite. Both calls post with the DIALOG type and expect the plain BaseBean reply.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.shop.api.ApiUrls.UserApi;
import com.galrevia.swql.view.activity.MMine.UpdateTjrActivity;

public class UpdateTjrPresenter extends BasePresenter<UpdateTjrActivity> {
    public UpdateTjrPresenter(UpdateTjrActivity view) {
        super(view);
    }

    //提交修改推荐人数据
    public void submitUpdateTjr (String inviteCode,String smsCode){
        // inviteCode is sent as invite_code and smsCode as code.
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("postUpdateData")
                .addParam("invite_code",inviteCode)
                .addParam("code",smsCode)
                .build()
                .post(UserApi.saveInvite, BaseBean.class);
    }

    //提交修改推荐人发送短信
    public void sendSmsCode (String mobile){
        // Same call as RealAuthPresenter.sendSmsCode except that work is 7 instead of 6, so the
        // two differ only in that value.
        String role = "Android";
        int work = 7;
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("sendSms")
                .addParam("mobile",mobile)
                .addParam("work",work)
                .addParam("role",role)
                .build()
                .post(ApiUrls.sendSmsUrl, BaseBean.class);
    }
}
