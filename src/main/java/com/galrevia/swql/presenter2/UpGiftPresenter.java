/*
 * Fetches the UpGift page data by GET from userLevelPackage, with no fields, while the DIALOG_VIEW
 * dialog is shown, and parses it into UpGiftBean.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls.UserApi;
import com.galrevia.swql.bean.UpGiftBean;
import com.galrevia.swql.view.activity.MMine.UpGiftActivity;

public class UpGiftPresenter extends BasePresenter<UpGiftActivity> {

    public UpGiftPresenter(UpGiftActivity view) {
        super(view);
    }

    //加载拿提成页面数据
    public void loadUpGiftData (){
        // Uses GET rather than post, like ClassDescPresenter.
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW)
                .setTag("getUpGiftData")
                .build()
                .get(UserApi.userLevelPackage, UpGiftBean.class);
    }
}
