/*
 * Loads one page of ShareJiang detail records for a time value, 15 rows per page. Page 1 is a
 * first load with DIALOG_VIEW, and later pages append with no dialog.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls.UserApi;
import com.galrevia.swql.bean.ShareJiangDetailBean;
import com.galrevia.swql.view.activity.MMine.ShareJiangActivity;

public class ShareJiangPresenter extends BasePresenter<ShareJiangActivity> {

    public ShareJiangPresenter(ShareJiangActivity view) {
        super(view);
    }

    //加载分销提成获取人数
    public void loadShareJiangInfo (int page,String time){
        int limit = 15;
        // For page 2 and a given time, the request sends page 2, that time and limit 15 in
        // LOAD_MODE.
        request()
                .setDialogType(page==1? BaseContract.RequestDialogType.DIALOG_VIEW : BaseContract.RequestDialogType.NONE)
                .setLoadMode(page == 1 ?BaseContract.ResponseListener.FIRST: BaseContract.ResponseListener.LOAD_MODE)
                .setTag("getShareJiangInfo")
                .addParam("page", page)
                .addParam("time",time)
                .addParam("limit",limit)
                .build()
                .post(UserApi.userShare, ShareJiangDetailBean.class);
    }
}
