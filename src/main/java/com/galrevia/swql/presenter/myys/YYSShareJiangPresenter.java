/*
 * Loads pages of share records for YYSShareJiangActivity. Each call posts a page number, a time
 * string and a fixed limit of 15 to the user share endpoint, and reads the reply as a
 * ShareJiangDetailBean.
 */
package com.galrevia.swql.presenter.myys;

import com.frame.base.BaseContract.RequestDialogType;
import com.frame.base.BaseContract.ResponseListener;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.ShareJiangDetailBean;
import com.galrevia.swql.view_yys.activity.YYSShareJiangActivity;

public class YYSShareJiangPresenter extends BasePresenter<YYSShareJiangActivity> {
    public YYSShareJiangPresenter(YYSShareJiangActivity view) {
        super(view);
    }


    /**
     * Every page asks for 15 records, and the time string is sent as given.
     */
    public void loadShareJiangInfo(int page, String time) {
        // Only page 1 takes the first-load path, with DIALOG_VIEW and FIRST. Any other value, such
        // as 2 or even 0, takes NONE and LOAD_MODE, so paging must start at 1.
        request().setDialogType(page == 1 ? RequestDialogType.DIALOG_VIEW : RequestDialogType.NONE)
                .setLoadMode(page == 1 ? ResponseListener.FIRST : ResponseListener.LOAD_MODE)
                .setTag("getShareJiangInfo")
                .addParam("page", page)
                .addParam("time", time)
                .addParam("limit", 15)
                .build()
                .post(ApiUrls.UserApi.userShare, ShareJiangDetailBean.class);
    }

}
