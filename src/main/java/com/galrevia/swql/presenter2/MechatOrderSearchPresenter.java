/*
 * Runs order searches for the search screen, for a merchant or a consumer. It also repeats the
 * consumer single-order actions of the order-list presenter with identical tags, parameters and
 * endpoints, so a change to one copy needs the same change in the other. Search results parse into
 * MechatOrderManageBean, the same type the order lists use.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract.RequestDialogType;
import com.frame.base.BaseContract.ResponseListener;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.MechatOrderManageBean;
import com.galrevia.swql.bean.SubmitOrderBean;
import com.galrevia.swql.view.activity.MMine.MechatOrderSearchActivity;

public class MechatOrderSearchPresenter extends BasePresenter<MechatOrderSearchActivity> {

    public MechatOrderSearchPresenter(MechatOrderSearchActivity view) {
        super(view);
    }

    /**
     * 搜索商家管理订单列表
     */
    public void searchMechatOrders(int pageNo, String keywords) {
        // The first page uses FIRST mode with a DIALOG_VIEW dialog, unlike the VIEW dialog the
        // plain order list uses. Later pages use LOAD_MODE with no dialog. The search text goes
        // under "keywords", with 15 rows per page under "num".
        request().setLoadMode(pageNo == 1 ? ResponseListener.FIRST : ResponseListener.LOAD_MODE)
                .setDialogType(pageNo == 1 ? RequestDialogType.DIALOG_VIEW : RequestDialogType.NONE)
                .setTag("mechatOrderSearchList")
                .addParam("page", pageNo)
                .addParam("num", 15)
                .addParam("keywords", keywords)
                .build()
                .post(ApiUrls.UserApi.OrderApi.searchOrder, MechatOrderManageBean.class);
    }

    /**
     * 搜索消费者的订单列表
     */
    public void searchUserOrders(int pageNo, String keyword) {
        // Reuses the consumer order-list endpoint rather than searchOrder, with type_id pinned to
        // 0 and the text sent under "key". For example, pageNo 1 with keyword "abc" sends page=1,
        // limit=15, type_id=0 and key=abc, with a DIALOG_VIEW dialog.
        request().setLoadMode(pageNo == 1 ? ResponseListener.FIRST : ResponseListener.LOAD_MODE)
                .setDialogType(pageNo == 1 ? RequestDialogType.DIALOG_VIEW : RequestDialogType.NONE)
                .setTag("userOrderSearchList")
                .addParam("page", pageNo)
                .addParam("limit", 15)
                .addParam("type_id", 0)
                .addParam("key", keyword)
                .build()
                .post(ApiUrls.UserApi.OrderApi.order, MechatOrderManageBean.class);
    }


    /**
     * 消费者删除订单
     */
    public void deleteOrder(String orderId) {
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("userDeleteOrder")
                .addParam("order_id", orderId)
                .build()
                .post(ApiUrls.UserApi.OrderApi.delOrder, BaseBean.class);
    }


    /**
     * 消费者取消订单
     */
    public void cancelOrder(String orderId) {
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("userCancelOrder")
                .addParam("order_id", orderId)
                .build()
                .post(ApiUrls.UserApi.OrderApi.cancelOrder, BaseBean.class);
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

    /**
     * 消费者付款
     */
    public void payOrder(String orderId) {
        // Sends the id under "id", not "order_id", and parses the reply as SubmitOrderBean.
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("userOrderToPay")
                .addParam("id", orderId)
                .build()
                .post(ApiUrls.UserApi.OrderApi.orderPay, SubmitOrderBean.class);
    }


}
