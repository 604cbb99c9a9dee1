/*
 * Loads one order's details for the detail screen, from either a consumer or a merchant endpoint,
 * and lets a consumer confirm receipt. Both detail calls parse into OrderDetailBean but use
 * separate tags, so the caller must pick the one matching its role.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract.RequestDialogType;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.OrderDetailBean;
import com.galrevia.swql.view.activity.MMine.OrderDetailActivity;

public class OrderDetailPresenter extends BasePresenter<OrderDetailActivity> {

    public OrderDetailPresenter(OrderDetailActivity view) {
        super(view);
    }

    /**
     * 获取消费者订单详情
     */
    public void loadUserOrderDetail(String orderId) {
        // The consumer endpoint takes the id under the key "order_id".
        request().setDialogType(RequestDialogType.DIALOG_VIEW)
                .setTag("getUserOrderDetail")
                .addParam("order_id", orderId)
                .build()
                .post(ApiUrls.UserApi.OrderApi.orderInfo, OrderDetailBean.class);
    }


    /**
     * 获取商家订单详情
     */
    public void loadMechatOrderDetail(String orderId) {
        // The merchant endpoint takes the same id under "id" instead, so calling the wrong method
        // sends the id under the wrong key.
        request().setDialogType(RequestDialogType.DIALOG_VIEW)
                .setTag("getMechatOrderDetail")
                .addParam("id", orderId)
                .build()
                .post(ApiUrls.UserApi.OrderApi.orderDetail, OrderDetailBean.class);
    }


    /**
     * 消费者确认收货
     */
    public void confirmOrder(String orderId) {
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("userSureOrder")
                .addParam("order_id", orderId)
                .build()
                .post(ApiUrls.UserApi.OrderApi.completeOrder, BaseBean.class);
    }


}
