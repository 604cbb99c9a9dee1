/*
 * Loads paged data from the userShareMoisten endpoint for FenRunJiangActivity by posting page,
 * time and a limit of 15, and parses the reply as FenRunJiangDetailBean.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.FenRunJiangDetailBean;
import com.galrevia.swql.view.activity.MMine.FenRunJiangActivity;

public class FenRunJiangPresenter extends BasePresenter<FenRunJiangActivity> {

    public FenRunJiangPresenter(FenRunJiangActivity view) {
        super(view);
    }

    /**
     * 分润奖
     */
    public void loadFenRunJiang(int page, String endTime) {
        // Page 1 uses load mode FIRST and shows DIALOG_VIEW. Later pages, such as page 3, use
        // LOAD_MODE with no loader. endTime is sent as time even when it is empty.
        request().setDialogType(1 == page ? BaseContract.RequestDialogType.DIALOG_VIEW : BaseContract.RequestDialogType.NONE)
                .setLoadMode(1 == page ? BaseContract.ResponseListener.FIRST : BaseContract.ResponseListener.LOAD_MODE)
                .setTag("getFenRunJiangInfo")
                .addParam("page", page)
                .addParam("time", endTime)
                .addParam("limit", 15)
                .build()
                .post(ApiUrls.UserApi.userShareMoisten, FenRunJiangDetailBean.class);
    }

}
