/*
 * Loads the paged detail records of one FenQi plan and fetches repayment payment details for a
 * bill. The detail loader follows the paging rule: page 1 is a first load shown with DIALOG_VIEW,
 * later pages append with no dialog, and each page holds 15 rows.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls.UserApi;
import com.galrevia.swql.bean.BillHkPayInfoBean;
import com.galrevia.swql.bean.BillInfoDetailBean;
import com.galrevia.swql.view.activity.MMine.BillFenQiDetailActivity;

public class BillFenQiDetailPresenter extends BasePresenter<BillFenQiDetailActivity> {

    public BillFenQiDetailPresenter(BillFenQiDetailActivity view) {
        super(view);
    }

    //加载账单分期详情数据
    public void loadBillFenQiDetail (int stages_id,int page){
        int limit = 15;
        // For stages_id 8 and page 3, the request sends stages_id 8, page 3 and limit 15 in
        // LOAD_MODE, without a dialog.
        request()
                .setLoadMode(page == 1?BaseContract.ResponseListener.FIRST: BaseContract.ResponseListener.LOAD_MODE)
                .setDialogType(page==1? BaseContract.RequestDialogType.DIALOG_VIEW : BaseContract.RequestDialogType.NONE)
                .setTag("getBillFenQiDetailData")
                .addParam("stages_id",stages_id)
                .addParam("page",page)
                .addParam("limit",limit)
                .build()
                .post(UserApi.stagesDetails, BillInfoDetailBean.class);
    }

    //获取信用卡账单还款时支付方式相关信息
    public void loadBillHkPayInfo (String type,String bid){
        // Same parameters and endpoint as loadBillHkPayInfo in the other bill presenters.
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("getBillHkPayInfoData")
                .addParam("type",type)
                .addParam("bid",bid)
                .build()
                .post(UserApi.repayMoney, BillHkPayInfoBean.class);
    }
}
