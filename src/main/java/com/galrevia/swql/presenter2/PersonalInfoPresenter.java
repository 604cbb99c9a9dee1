/*
 * Updates profile fields for the personal info screen, one request per field: avatar, nickname,
 * gender, birthday and description. Each request shows a DIALOG and has its own tag. The avatar
 * goes up as a file upload, while the other fields are plain POSTs parsed as BaseBean.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract.RequestDialogType;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.bean.FileInfoBean;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.StringDataBean;
import com.galrevia.swql.view.activity.MMine.PersonalInfoActivity;

import java.util.List;

public class PersonalInfoPresenter extends BasePresenter<PersonalInfoActivity> {

    public PersonalInfoPresenter(PersonalInfoActivity view) {
        super(view);
    }

    /**
     * 更新头像
     */
    public void updateAvatar(List<FileInfoBean> fileInfoBeans) {
        // Uses upload rather than post to send the file list, and parses the reply as a
        // StringDataBean rather than a BaseBean.
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("updateAvatar")
                .addFiles(fileInfoBeans)
                .build()
                .upload(ApiUrls.UserApi.uploadAvatar, StringDataBean.class);
    }

    /**
     * 更新昵称
     */
    public void updateNickname(String nickname) {
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("updateNickname")
                .addParam("nickname", nickname)
                .build()
                .post(ApiUrls.UserApi.saveNickname, BaseBean.class);
    }

    /**
     * 更新性别
     */
    public void updateSex(int gender) {
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("updateSex")
                .addParam("gender", gender)
                .build()
                .post(ApiUrls.UserApi.saveSex, BaseBean.class);
    }

    /**
     * 更新生日
     */
    public void updateBirthday(String birthday) {
        // The birthday is a String sent unchanged, so its format is set by the caller.
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("updateBirthday")
                .addParam("birthday", birthday)
                .build()
                .post(ApiUrls.UserApi.userBirthday, BaseBean.class);
    }

    /**
     * 更新简介
     */
    public void updateMechatDesc(String desc) {
        // Unlike the other updates, this posts to MerchantApi.updateDesc rather than a UserApi
        // endpoint.
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("updateMechatDesc")
                .addParam("desc", desc)
                .build()
                .post(ApiUrls.MerchantApi.updateDesc, BaseBean.class);
    }

}
