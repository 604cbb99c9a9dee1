/*
 * Fetches the instalment consumption details of one order for ConsumeDetailActivity by posting the
 * order id and parsing the reply as ConsumeDetailBean.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.ConsumeDetailBean;
import com.galrevia.swql.view.activity.MMine.ConsumeDetailActivity;

public class ConsumeDetailPresenter extends BasePresenter<ConsumeDetailActivity> {

    public ConsumeDetailPresenter(ConsumeDetailActivity view) {
        super(view);
    }

    /**
     * 分期明细
     */
    public void loadBillFenQiDetail(String orderId) {
        // The orderId argument is sent under the key id, not orderId, so the endpoint receives it
        // as id.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW)
                .setTag("getBillFenQiDetailData")
                .addParam("id", orderId)
                .build()
                .post(ApiUrls.UserApi.consumptionDetails, ConsumeDetailBean.class);
    }
}
