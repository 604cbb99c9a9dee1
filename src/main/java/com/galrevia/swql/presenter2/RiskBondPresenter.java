/*
 * Fetches the risk bond page data by GET, with no parameters, while the DIALOG_VIEW2 dialog is
 * shown.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls.UserApi;
import com.galrevia.swql.bean.ClassDescBean;
import com.galrevia.swql.view.activity.MMine.RiskBondActivity;

/**
 * Its one request reuses the class description endpoint and bean, so edits to ClassDescBean affect
 * this page too.
 */
public class RiskBondPresenter extends BasePresenter<RiskBondActivity> {

    public RiskBondPresenter(RiskBondActivity view) {
        super(view);
    }

    //加载风险保证金数据
    public void loadRiskBondData (){
        // Same GET to userLevel, parsed as ClassDescBean, as ClassDescPresenter.loadClassDesc;
        // only the tag differs.
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW2)
                .setTag("getRiskBondData")
                .build()
                .get(UserApi.userLevel, ClassDescBean.class);
    }
}
