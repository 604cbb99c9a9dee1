/*
 * Loads the FenQi options for one bill, optionally narrowed by a time value, and fetches repayment
 * payment details for a bill. Both branches of the loader hit the same endpoint with the same tag
 * and result class, and they differ only in whether time is sent.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls.UserApi;
import com.galrevia.swql.bean.BillFenQiBean;
import com.galrevia.swql.bean.BillHkPayInfoBean;
import com.galrevia.swql.view.activity.MMine.BillFenQiActivity;

public class BillFenQiPresenter extends BasePresenter<BillFenQiActivity> {

    public BillFenQiPresenter(BillFenQiActivity view) {
        super(view);
    }

    //加载用户信用卡账单分期
    public void loadBillFenQi (int bid,String time){
        // time must not be null, since isEmpty is called on it; an empty string leaves out the
        // time field entirely instead of sending it blank.
        if (!time.isEmpty()){
            request()
                    .setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW)
                    .setTag("getBillFenQiData")
                    .addParam("bid",bid)
                    .addParam("time",time)
                    .build()
                    .post(UserApi.billStaging, BillFenQiBean.class);
        }else {
            // Here only bid is sent.
            request()
                    .setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW)
                    .setTag("getBillFenQiData")
                    .addParam("bid",bid)
                    .build()
                    .post(UserApi.billStaging, BillFenQiBean.class);
        }

    }

    //获取信用卡账单还款时支付方式相关信息
    public void loadBillHkPayInfo (String type,String bid){
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("getBillHkPayInfoData")
                .addParam("type",type)
                .addParam("bid",bid)
                .build()
                .post(UserApi.repayMoney, BillHkPayInfoBean.class);
    }
}
