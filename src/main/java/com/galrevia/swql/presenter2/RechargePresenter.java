package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.session.UserSession;
import com.galrevia.shop.api.ApiUrls.UserApi;
import com.galrevia.swql.bean.PayByWechatResult;
import com.galrevia.swql.bean.StringDataBean;
import com.galrevia.swql.view.activity.MMine.RechargeActivity;

/**
 * Both recharge calls send the amount string unchanged and read is_merchant from UserSession at
 * call time, so a role change applies from the next call.
 */
public class RechargePresenter extends BasePresenter<RechargeActivity> {

    public RechargePresenter(RechargeActivity view) {
        super(view);
    }

    //充值
    public void recharge (String money){
        request()
                .dialogType(BaseContract.RequestDialogType.DIALOG)
                .tag("postRecharge")
                .param("money",money)
                .param("is_merchant", UserSession.getIsMerchant())
                .build()
                .post(UserApi.recharge, StringDataBean.class);
    }

   //充值 微信
    public void rechargeByWechat (String money){
        // Same parameters as recharge but a different endpoint and response type,
        // PayByWechatResult instead of StringDataBean.
        request()
                .dialogType(BaseContract.RequestDialogType.DIALOG)
                .tag("postRecharge2")
                .param("money",money)
                .param("is_merchant", UserSession.getIsMerchant())
                .build()
                .post(UserApi.rechargeWechat, PayByWechatResult.class);
    }

}
