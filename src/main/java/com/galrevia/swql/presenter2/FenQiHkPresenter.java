/*
 * Handles instalment repayment for FenQiHkActivity. loadFenQiHk fetches the confirmation data for
 * a bill as FenQiHkBean, and postFenQi submits that bill with a chosen payment id.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.FenQiHkBean;
import com.galrevia.swql.view.activity.MMine.FenQiHkActivity;

public class FenQiHkPresenter extends BasePresenter<FenQiHkActivity> {

    public FenQiHkPresenter(FenQiHkActivity view) {
        super(view);
    }

    /**
     * 分期还款(确认)
     */
    public void loadFenQiHk(int id) {
        // The int id is posted under the key id and shows the DIALOG_VIEW loader.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW)
                .setTag("getFenQiHkData")
                .addParam("id", id)
                .build()
                .post(ApiUrls.UserApi.stagesConfirm, FenQiHkBean.class);
    }

    /**
     * 分期还款（确认支付)
     */
    public void postFenQi(int billid, String payid) {
        // billid is sent as id and payid as sid, and the reply is read only as BaseBean.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW)
                .setTag("postFenQiData")
                .addParam("id", billid)
                .addParam("sid", payid)
                .build()
                .post(ApiUrls.UserApi.saveStagesConfirm, BaseBean.class);
    }
}
