/*
 * Loads one page of bill records filtered by time and key. Page 1 is a first load with the
 * DIALOG_VIEW dialog, and any later page appends with no dialog.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls.UserApi;
import com.galrevia.swql.bean.BillBean;
import com.galrevia.swql.view.activity.MMine.BillActivity;

public class BillPresenter extends BasePresenter<BillActivity> {

    public BillPresenter(BillActivity view) {
        super(view);
    }

    //加载账单数据
    public void loadBillData (int page, String time, String key){
        int limit = 15;
        // Every page asks for 15 rows, so for page 2 the request sends page 2 and limit 15, plus
        // time and key as given.
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW)
                .setTag("getBillData")
                .setDialogType(page==1? BaseContract.RequestDialogType.DIALOG_VIEW : BaseContract.RequestDialogType.NONE)
                .setLoadMode(page == 1 ? BaseContract.ResponseListener.FIRST: BaseContract.ResponseListener.LOAD_MODE)
                .addParam("page",page)
                .addParam("limit",limit)
                .addParam("time",time)
                .addParam("key",key)
                .build()
                .post(UserApi.bill, BillBean.class);
    }
}
