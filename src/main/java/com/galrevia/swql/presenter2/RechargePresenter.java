/*
 * Starts a balance recharge for an amount through one of two endpoints. Both calls send money plus
 * an is_merchant flag read from UserSession at call time. recharge expects a StringDataBean, while
 * rechargeByWechat uses recharge2 and expects a PayByWechatResult.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.util.UserSession;
import com.galrevia.shop.api.ApiUrls.UserApi;
import com.galrevia.swql.bean.PayByWechatResult;
import com.galrevia.swql.bean.StringDataBean;
import com.galrevia.swql.view.activity.MMine.RechargeActivity;

public class RechargePresenter extends BasePresenter<RechargeActivity> {

    public RechargePresenter(RechargeActivity view) {
        super(view);
    }

    //充值
    public void recharge (String money){
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("postRecharge")
                .addParam("money",money)
                .addParam("is_merchant", UserSession.getMerchantFlag())
                .build()
                .post(UserApi.recharge, StringDataBean.class);
    }

   //充值 微信
    public void rechargeByWechat (String money){
        // Differs from recharge only in tag, endpoint and result class, so any change to the sent
        // fields must be made in both.
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("postRecharge2")
                .addParam("money",money)
                .addParam("is_merchant", UserSession.getMerchantFlag())
                .build()
                .post(UserApi.recharge2, PayByWechatResult.class);
    }

}
