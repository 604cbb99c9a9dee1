/*
 * Fetches the overview of one FenQi plan by its numeric id and fetches repayment payment details
 * for a bill, both as POSTs. The overview shows the DIALOG_VIEW dialog while loading, and the
 * payment lookup uses the DIALOG type.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls.UserApi;
import com.galrevia.swql.bean.BillFenQiOverviewBean;
import com.galrevia.swql.bean.BillHkPayInfoBean;
import com.galrevia.swql.view.activity.MMine.BillFenQiOverviewActivity;

public class BillFenQiOverviewPresenter extends BasePresenter<BillFenQiOverviewActivity> {

    public BillFenQiOverviewPresenter(BillFenQiOverviewActivity view) {
        super(view);
    }

    //加载获取单个账单分期概览信息
    public void loadBillFenQiOverview (int id){
        // The id is sent as an int, and the reply is parsed into BillFenQiOverviewBean.
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW)
                .setTag("getBillFenQiOvData")
                .addParam("id",id)
                .build()
                .post(UserApi.stagesInfo,BillFenQiOverviewBean.class);
    }

    //获取信用卡账单还款时支付方式相关信息
    public void loadBillHkPayInfo (String type,String bid){
        // type and bid are passed through unchanged as strings.
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("getBillHkPayInfoData")
                .addParam("type",type)
                .addParam("bid",bid)
                .build()
                .post(UserApi.repayMoney, BillHkPayInfoBean.class);
    }
}
