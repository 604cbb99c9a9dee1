/*
 * Prepares and submits orders: it loads the user's addresses and posts an order through one of two
 * endpoints. Both submit methods pass the caller's map through as the request fields and expect a
 * SubmitOrderBean, and they differ only in tag and endpoint.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls.UserApi;
import com.galrevia.swql.bean.SettingAddressBean;
import com.galrevia.swql.bean.SubmitOrderBean;
import com.galrevia.swql.view.activity.MHomepage.SubmitOrderActivity;

import java.util.Map;

public class SubmitOrderPresenter extends BasePresenter<SubmitOrderActivity> {

    public SubmitOrderPresenter(SubmitOrderActivity view) {
        super(view);
    }

    //加载地址数据
    public void loadAddressData (){
        // Always asks for page 1 with limit 15, using the same tag and endpoint as
        // SettingAddressPresenter, but it shows the DIALOG type and sets no load mode.
        int page = 1;
        int limit = 15;
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("getAddressData")
                .addParam("page", page)
                .addParam("limit",limit)
                .build()
                .post(UserApi.userAddress, SettingAddressBean.class);
    }

    //提交订单（ZY）
    public void submitZyOrder (Map<String, Object> map){
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("postOrderZY")
                .addParams(map)
                .build()
                .post(UserApi.OrderApi.submitOrder, SubmitOrderBean.class);
    }

    //提交订单（Mechat）
    public void submitMechatOrder (Map<String, Object> map){
        // Posts to placeOrder instead of submitOrder, with the map passed through unchanged.
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("postOrderMechat")
                .addParams(map)
                .build()
                .post(UserApi.OrderApi.placeOrder, SubmitOrderBean.class);
    }
}
