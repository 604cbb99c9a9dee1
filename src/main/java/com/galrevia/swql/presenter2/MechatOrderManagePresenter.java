/*
 * Issues the order-list fragment's requests: paged loading of merchant and consumer order lists,
 * plus consumer actions on a single order (delete, cancel, confirm receipt, pay). Both list calls
 * share one paging pattern keyed on pageNo. Each action call posts an order id with a DIALOG.
 * Several tag strings, such as "userDeleteOrder", are reused verbatim by the order search
 * presenter.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract.RequestDialogType;
import com.frame.base.BaseContract.ResponseListener;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.MechatOrderManageBean;
import com.galrevia.swql.bean.SubmitOrderBean;
import com.galrevia.swql.view.fragment.MMine.MechatOrderManageFragment;

public class MechatOrderManagePresenter extends BasePresenter<MechatOrderManageFragment> {

    public MechatOrderManagePresenter(MechatOrderManageFragment view) {
        super(view);
    }


    /**
     * 获取商家管理订单列表
     */
    public void loadMechatOrders(int pageNo, int typeId) {
        // Page 1 uses the FIRST load mode with a VIEW dialog, and any other page uses LOAD_MODE
        // with no dialog. For example, pageNo 3 sends page=3, num=15 and the given type_id with no
        // dialog. Page size is fixed at 15 under the key "num".
        request().setLoadMode(pageNo == 1 ? ResponseListener.FIRST : ResponseListener.LOAD_MODE)
                .setDialogType(pageNo == 1 ? RequestDialogType.VIEW : RequestDialogType.NONE)
                .setTag("getMechatOrderList")
                .addParam("page", pageNo)
                .addParam("num", 15)
                .addParam("type_id", typeId)
                .build()
                .post(ApiUrls.UserApi.OrderApi.orderList, MechatOrderManageBean.class);
    }

    /**
     * 获取消费者的订单列表
     */
    public void loadUserOrders(int pageNo, int typeId) {
        // Follows the same paging rule as the merchant list. This endpoint, however, takes the
        // page size under "limit" rather than "num", and its reply still parses into
        // MechatOrderManageBean.
        request().setLoadMode(pageNo == 1 ? ResponseListener.FIRST : ResponseListener.LOAD_MODE)
                .setDialogType(pageNo == 1 ? RequestDialogType.VIEW : RequestDialogType.NONE)
                .setTag("getUserOrderList")
                .addParam("page", pageNo)
                .addParam("limit", 15)
                .addParam("type_id", typeId)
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
        // Unlike the other order actions, this sends the id under "id" rather than "order_id", and
        // the reply parses as SubmitOrderBean instead of BaseBean.
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("userOrderToPay")
                .addParam("id", orderId)
                .build()
                .post(ApiUrls.UserApi.OrderApi.orderPay, SubmitOrderBean.class);
    }


}
