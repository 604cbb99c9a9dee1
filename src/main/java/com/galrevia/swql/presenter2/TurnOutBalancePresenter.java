/*
 * Queries the zfPassword endpoint with no fields, and moves balance out with money, type and a
 * password. Both calls post with the DIALOG type and expect the plain BaseBean reply.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.api.ApiUrls.UserApi;
import com.galrevia.swql.view.activity.MMine.TurnOutBalanceActivity;

public class TurnOutBalancePresenter extends BasePresenter<TurnOutBalanceActivity> {

    public TurnOutBalancePresenter(TurnOutBalanceActivity view) {
        super(view);
    }

    //判断用户是否设置支付密码
    public void checkPayPwd (){
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("checkPayPwd")
                .build()
                .post(UserApi.zfPassword, BaseBean.class);
    }

    //用户余额转出
    public void turnOutBalance (String money,String type,String pwd) {
        // pwd is sent unchanged as a plain form field, next to money and type.
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("turnOut")
                .addParam("money",money)
                .addParam("type",type)
                .addParam("pwd",pwd)
                .build()
                .post(UserApi.transferToMoney, BaseBean.class);
    }
}
