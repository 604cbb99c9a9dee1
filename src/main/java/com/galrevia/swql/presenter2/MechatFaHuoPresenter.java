/*
 * Serves the shipping screen with two independent requests. loadLogisticsNames fetches the
 * logistics name list, parsed as WuLiuNameListBean. submitShipment posts the caller's shipment
 * fields as request parameters.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract.RequestDialogType;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.WuLiuNameListBean;
import com.galrevia.swql.view.activity.MHomepage.MechatFaHuoActivity;

import java.util.Map;

public class MechatFaHuoPresenter extends BasePresenter<MechatFaHuoActivity> {

    public MechatFaHuoPresenter(MechatFaHuoActivity view) {
        super(view);
    }

    /**
     * 商家发货
     */
    public void submitShipment(Map<String, Object> params) {
        // The map is added whole through addParams, so its keys must already be the field names
        // the endpoint expects. The tag is "goToFaHuo", which differs from the method name.
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("goToFaHuo")
                .addParams(params)
                .build()
                .post(ApiUrls.UserApi.OrderApi.isShipment, BaseBean.class);
    }

    /**
     * 获取物流名称
     */
    public void loadLogisticsNames() {
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("getWuLiuNameList")
                .build()
                .post(ApiUrls.UserApi.OrderApi.wuliuList, WuLiuNameListBean.class);
    }

}
