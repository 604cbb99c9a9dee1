/*
 * Submits personal verification data for YYSRegisterInfoSubmitActivity and requests an SMS code.
 * submitAllInfo sends eight named fields plus files through upload() to the personal
 * authentication endpoint. sendSms posts the mobile to the shared SMS endpoint with work fixed at
 * 6 and role "Android". Both replies are read as BaseBean.
 */
package com.galrevia.swql.presenter.myys;

import com.frame.base.BaseContract.RequestDialogType;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.bean.FileInfoBean;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.view_yys.activity.YYSRegisterInfoSubmitActivity;

import java.util.List;

public class YYSRegisterInfoSubmitPresenter extends BasePresenter<YYSRegisterInfoSubmitActivity> {
    public YYSRegisterInfoSubmitPresenter(YYSRegisterInfoSubmitActivity view) {
        super(view);
    }


    /**
     * status and true_sex are ints and are added as numbers, while the other fields are strings.
     * Nothing here links the code parameter to an earlier sendSms call.
     */
    public void submitAllInfo(String user_mail, int status, String real_name, int true_sex, String card_number, String bank_account, String mobile, String code, List<FileInfoBean> fileInfoBeans) {
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("postAllInfoTo")
                .addParam("user_mail", user_mail)
                .addParam("status", status)
                .addParam("real_name", real_name)
                .addParam("true_sex", true_sex)
                .addParam("card_number", card_number)
                .addParam("bank_account", bank_account)
                .addParam("mobile", mobile)
                .addParam("code", code)
                .addFiles(fileInfoBeans)
                .build()
                .upload(ApiUrls.UserApi.personAuthentication, BaseBean.class);
    }

    /**
     * Unlike the login screens' sendSms, work is hard-coded to 6 rather than passed in, and the
     * tag is sendSms instead of postSendSms.
     */
    public void sendSms(String mobile) {
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("sendSms")
                .addParam("mobile", mobile)
                .addParam("work", 6)
                .addParam("role", "Android")
                .build()
                .post(ApiUrls.sendSmsUrl, BaseBean.class);
    }


}
