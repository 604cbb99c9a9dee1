/*
 * Handles the identity verification flow: it loads the current verification info, sends an SMS
 * code, and submits the identity fields either alone or together with files. Both submit methods
 * go to the same personAuthentication endpoint. submitRealAuth posts the fields and expects a
 * StringDataBean, while submitAllInfo uploads them with files, the mail address and a device
 * string and expects a BaseBean.
 */
package com.galrevia.swql.presenter2;

import android.os.Build;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.bean.FileInfoBean;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.shop.api.ApiUrls.UserApi;
import com.galrevia.swql.bean.RealAuthInfoBean;
import com.galrevia.swql.bean.StringDataBean;
import com.galrevia.swql.view.activity.MMine.RealAuthoActivity;

import java.util.List;

public class RealAuthPresenter extends BasePresenter<RealAuthoActivity> {

    public RealAuthPresenter(RealAuthoActivity view) {
        super(view);
    }

    // 获取实名认证信息
    public void loadRealAuthInfo () {
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW)
                .setTag("getRealAuthInfo")
                .build()
                .post(UserApi.certified, RealAuthInfoBean.class);
    }

    //提交实名认证用户提交信息
    public void submitRealAuth (int status, String real_name, int true_sex, String card_number, String bank_account, String mobile, String code){
        // status and true_sex go out as ints and the rest as strings, under the same keys that
        // submitAllInfo uses.
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("postInfoToGetToken")
                .addParam("status",status)
                .addParam("real_name",real_name)
                .addParam("true_sex",true_sex)
                .addParam("card_number",card_number)
                .addParam("bank_account",bank_account)
                .addParam("mobile",mobile)
                .addParam("code",code)
                .build()
                .post(UserApi.personAuthentication, StringDataBean.class);
    }

    //提交所有信息
    public void submitAllInfo (String user_mail,int status, String real_name, int true_sex, String card_number, String bank_account, String mobile, String code, List<FileInfoBean> file){
        // The device string is the model and the OS release joined by a colon; for example, model
        // ABC-1 on release 12 gives ABC-1:12.
        String phone_mode = Build.MODEL + ":" + Build.VERSION.RELEASE;
        // Files are added without a fileKey call, unlike the upload calls in the other presenters,
        // which set imgs.
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("postAllInfoTo")
                .addParam("user_mail",user_mail)
                .addParam("status",status)
                .addParam("real_name",real_name)
                .addParam("true_sex",true_sex)
                .addParam("card_number",card_number)
                .addParam("bank_account",bank_account)
                .addParam("mobile",mobile)
                .addParam("code",code)
                .addParam("mobile_model",phone_mode.isEmpty() ? "Android" : phone_mode)
                .addFiles(file)
                .build()
                .upload(UserApi.personAuthentication, BaseBean.class);
    }

    //商家提交审核发送短信
    public void sendSmsCode (String mobile){
        // The fixed work value 6 and the role Android are sent with the mobile number to the
        // shared SMS URL rather than to a UserApi endpoint.
        String role = "Android";
        int work = 6;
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
