/*
 * Loads one page of current quota records for CurrentEduActivity by posting page and a fixed limit
 * to the current quota endpoint, parsing the reply as CurrentEduBean.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.CurrentEduBean;
import com.galrevia.swql.view.activity.MMine.CurrentEduActivity;

public class CurrentEduPresenter extends BasePresenter<CurrentEduActivity> {

    public CurrentEduPresenter(CurrentEduActivity view) {
        super(view);
    }

    /**
     * 获取当前额度
     */
    public void loadCurrentEdu(int page) {
        // The page size is fixed at 15, so only page changes between calls.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW)
                .setTag("getCurrentEduData")
                .addParam("page", page)
                .addParam("limit", 15)
                .build()
                .post(ApiUrls.UserApi.currentQuota, CurrentEduBean.class);
    }
}
