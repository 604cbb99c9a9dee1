/*
 * Loads data for the account screen. It offers a single personal-account fetch parsed as
 * MineAccountBean, and a paged merchant list from the tixianList endpoint parsed as
 * MechatAccountBean. The merchant list is filtered by a time value.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract.RequestDialogType;
import com.frame.base.BaseContract.ResponseListener;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.MechatAccountBean;
import com.galrevia.swql.bean.MineAccountBean;
import com.galrevia.swql.view.activity.MMine.MineAccountActivity;

public class MineAccountPresenter extends BasePresenter<MineAccountActivity> {

    public MineAccountPresenter(MineAccountActivity view) {
        super(view);
    }

    /**
     * 获取个人账户信息
     */
    public void loadAccountInfo() {
        request().setDialogType(RequestDialogType.DIALOG_VIEW)
                .setTag("getMineAccountInfo")
                .build()
                .post(ApiUrls.UserApi.myAccount, MineAccountBean.class);
    }

    /**
     * 获取商家账户数据
     */
    public void loadMechatAccount(int pageNo, String filter) {
        // Page 1 gets a DIALOG_VIEW dialog and FIRST mode, while later pages get no dialog and
        // LOAD_MODE. The filter is passed unchanged as "time", with 15 rows per page under "num".
        request().setDialogType(pageNo == 1 ? RequestDialogType.DIALOG_VIEW : RequestDialogType.NONE)
                .setLoadMode(pageNo == 1 ? ResponseListener.FIRST : ResponseListener.LOAD_MODE)
                .setTag("getMechatAccountInfo")
                .addParam("page", pageNo)
                .addParam("time", filter)
                .addParam("num", 15)
                .build()
                .post(ApiUrls.UserApi.tixianList, MechatAccountBean.class);
    }


}
