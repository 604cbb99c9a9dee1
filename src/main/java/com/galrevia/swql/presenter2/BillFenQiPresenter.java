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
        // An empty time leaves the parameter out altogether rather than sending ""; a null time
        // throws NullPointerException here before any request.
        if (!time.isEmpty()){
            request()
                    .dialogType(BaseContract.RequestDialogType.DIALOG_VIEW)
                    .tag("getBillFenQiData")
                    .param("bid",bid)
                    .param("time",time)
                    .build()
                    .post(UserApi.billFenQi, BillFenQiBean.class);
        }else {
            // Same tag, dialog and endpoint as the branch above; only the time field is missing.
            request()
                    .dialogType(BaseContract.RequestDialogType.DIALOG_VIEW)
                    .tag("getBillFenQiData")
                    .param("bid",bid)
                    .build()
                    .post(UserApi.billFenQi, BillFenQiBean.class);
        }

    }

    //获取信用卡账单还款时支付方式相关信息
    public void loadBillHkPayInfo (String type,String bid){
        request()
                .dialogType(BaseContract.RequestDialogType.DIALOG)
                .tag("getBillHkPayInfoData")
                .param("type",type)
                .param("bid",bid)
                .build()
                .post(UserApi.billHkPayInfo, BillHkPayInfoBean.class);
    }
}
