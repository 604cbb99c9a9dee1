/*
 * Issues two POST requests for the bill screen: one fetches all FenQi records for a date, the
 * other fetches repayment payment details for a bill. Each builds its request through the
 * inherited request() chain, and the two differ only in tag, dialog type, parameters, endpoint and
 * result class.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls.UserApi;
import com.galrevia.swql.bean.AllBillFenQiBean;
import com.galrevia.swql.bean.BillHkPayInfoBean;
import com.galrevia.swql.view.activity.MMine.AllBillFenQiActivity;

public class AllBillFenQiPresenter extends BasePresenter<AllBillFenQiActivity> {

    public AllBillFenQiPresenter(AllBillFenQiActivity view) {
        super(view);
    }

    //加载所有账单分期数据
    public void loadAllBillFenQiData (String date){
        // The type parameter is fixed at 1 here, unlike loadBillHkPayInfo, where the caller
        // supplies it.
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW2)
                .setTag("getAllBillFenQiData")
                .addParam("date",date)
                .addParam("type", 1)
                .build()
                .post(UserApi.stagesAll, AllBillFenQiBean.class);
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
