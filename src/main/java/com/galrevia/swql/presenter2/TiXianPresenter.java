/*
 * Loads the data for the TiXian page and submits a TiXian request. The load sends no fields and
 * shows DIALOG_VIEW. The submit sends amount and money as given, plus an is_merchant flag read
 * from UserSession at call time, and expects the plain BaseBean reply.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.util.UserSession;
import com.galrevia.shop.api.ApiUrls.UserApi;
import com.galrevia.swql.bean.TiXianInfoBean;
import com.galrevia.swql.view.activity.MMine.TiXianActivity;

public class TiXianPresenter extends BasePresenter<TiXianActivity> {

    public TiXianPresenter(TiXianActivity view) {
        super(view);
    }

    //获取提现页面信息
    public void loadTiXianInfo (){
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW)
                .setTag("getTiXianInfoData")
                .build()
                .post(UserApi.tiXianInfo, TiXianInfoBean.class);
    }

    //用户提交提现
    public void submitTiXian (String amount,String money){
        // amount and money are two separate string fields, passed through without parsing or
        // checks.
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("postTiXianData")
                .addParam("amount",amount)
                .addParam("money",money)
                .addParam("is_merchant", UserSession.getMerchantFlag())
                .build()
                .post(UserApi.withdrawal, BaseBean.class);
    }
}
