/*
 * Starts each payment request of the pay screen and provides a payment-password check. The
 * payments cover single and multi-id goods orders and the buyRuzhu, paymentMoney, buyUpgrade,
 * payPromotion, payObtainDeposit and payStagesInit endpoints. Every pay method branches on pay_id.
 * A pay_id of 1 adds pwd and parses a BaseBean, 2 parses a StringDataBean, and 3 parses a
 * PayByWechatResult, with the endpoint and tag unchanged across all three. As a result, one tag
 * can deliver three different bean types depending on pay_id. A pay_id other than 1, 2 or 3
 * matches no branch and sends nothing.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract.RequestDialogType;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.PayByWechatResult;
import com.galrevia.swql.bean.StringDataBean;
import com.galrevia.swql.view.activity.MMine.PayActivity;

public class PayPresenter extends BasePresenter<PayActivity> {
    public PayPresenter(PayActivity view) {
        super(view);
    }

    /**
     * 校验支付密码
     * */
    public void checkPayPassword(){
        // Posts with no parameters and parses a plain BaseBean, so no password text is sent by
        // this call.
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("checkPayPwd")
                .build()
                .post(ApiUrls.UserApi.zfPassword, BaseBean.class);
    }

    /**
     * Pays one order identified by oid; pwd is sent only for pay_id 1 and ignored for 2 and 3. All
     * three branches share the tag "payGoodsMechat". For example, pay_id 2 delivers a
     * StringDataBean under that tag, while pay_id 3 delivers a PayByWechatResult.
     */
    public void payGoods(String oid, int pay_id,String pwd){
        // This is the only branch that sends pwd and the only one expecting a bare BaseBean.
        if(pay_id == 1){
            request().setDialogType(RequestDialogType.DIALOG)
                    .setTag("payGoodsMechat")
                    .addParam("oid",oid)
                    .addParam("pay_id",pay_id)
                    .addParam("pwd",pwd)
                    .build()
                    .post(ApiUrls.UserApi.OrderApi.orderPayment, BaseBean.class);
        }else if(pay_id == 2){
            // For pay_id 2, pwd is dropped and the reply parses as StringDataBean.
            request().setDialogType(RequestDialogType.DIALOG)
                    .setTag("payGoodsMechat")
                    .addParam("oid",oid)
                    .addParam("pay_id",pay_id)
                    .build()
                    .post(ApiUrls.UserApi.OrderApi.orderPayment, StringDataBean.class);
        }else if(pay_id == 3){
            // For pay_id 3, the reply parses as PayByWechatResult. No else branch follows, so any
            // other value sends nothing.
            request().setDialogType(RequestDialogType.DIALOG)
                    .setTag("payGoodsMechat")
                    .addParam("oid",oid)
                    .addParam("pay_id",pay_id)
                    .build()
                    .post(ApiUrls.UserApi.OrderApi.orderPayment, PayByWechatResult.class);
        }

    }

    /**
     * Uses the same three-way pay_id split as payGoods, but posts order_ids, a single string
     * passed as given, to payOrders under the tag "payGoodsZY".
     */
    public void payGoodsZy(String order_ids, int pay_id,String pwd){
        if(pay_id == 1){
            request().setDialogType(RequestDialogType.DIALOG)
                    .setTag("payGoodsZY")
                    .addParam("order_ids",order_ids)
                    .addParam("pay_id",pay_id)
                    .addParam("pwd",pwd)
                    .build()
                    .post(ApiUrls.UserApi.OrderApi.payOrders, BaseBean.class);
        }else if(pay_id == 2){
            request().setDialogType(RequestDialogType.DIALOG)
                    .setTag("payGoodsZY")
                    .addParam("order_ids",order_ids)
                    .addParam("pay_id",pay_id)
                    .build()
                    .post(ApiUrls.UserApi.OrderApi.payOrders, StringDataBean.class);
        }else if(pay_id == 3){
            request().setDialogType(RequestDialogType.DIALOG)
                    .setTag("payGoodsZY")
                    .addParam("order_ids",order_ids)
                    .addParam("pay_id",pay_id)
                    .build()
                    .post(ApiUrls.UserApi.OrderApi.payOrders, PayByWechatResult.class);
        }

    }

    /**
     * Pays an amount given as the String money to buyRuzhu. The value is forwarded without
     * parsing, so its format is whatever the caller supplies, and pwd is sent only when pay_id is
     * 1.
     */
    public void payMechatSettleIn(int pay_id, String money,String pwd){
        if(pay_id == 1){
            request().setDialogType(RequestDialogType.DIALOG)
                    .setTag("payMechatRuZhu")
                    .addParam("money",money)
                    .addParam("pay_id",pay_id)
                    .addParam("pwd",pwd)
                    .build()
                    .post(ApiUrls.UserApi.buyRuzhu, BaseBean.class);
        }else if(pay_id == 2){
            request().setDialogType(RequestDialogType.DIALOG)
                    .setTag("payMechatRuZhu")
                    .addParam("money",money)
                    .addParam("pay_id",pay_id)
                    .build()
                    .post(ApiUrls.UserApi.buyRuzhu, StringDataBean.class);
        }else if(pay_id == 3){
            request().setDialogType(RequestDialogType.DIALOG)
                    .setTag("payMechatRuZhu")
                    .addParam("money",money)
                    .addParam("pay_id",pay_id)
                    .build()
                    .post(ApiUrls.UserApi.buyRuzhu, PayByWechatResult.class);
        }
    }

    /**
     * Sends type and bid to paymentMoney with the usual pay_id split. Every branch includes type
     * and bid, only pay_id 1 adds pwd, and the tag "payBillFenqiHk" covers all three reply types.
     */
    public void payBillInstallment(int pay_id, String bid,String type, String pwd){
        if(pay_id == 1){
            request().setDialogType(RequestDialogType.DIALOG)
                    .setTag("payBillFenqiHk")
                    .addParam("type",type)
                    .addParam("bid",bid)
                    .addParam("pay_id",pay_id)
                    .addParam("pwd",pwd)
                    .build()
                    .post(ApiUrls.UserApi.paymentMoney, BaseBean.class);
        }else if(pay_id == 2){
            request().setDialogType(RequestDialogType.DIALOG)
                    .setTag("payBillFenqiHk")
                    .addParam("type",type)
                    .addParam("bid",bid)
                    .addParam("pay_id",pay_id)
                    .build()
                    .post(ApiUrls.UserApi.paymentMoney, StringDataBean.class);
        }else if(pay_id == 3){
            request().setDialogType(RequestDialogType.DIALOG)
                    .setTag("payBillFenqiHk")
                    .addParam("type",type)
                    .addParam("bid",bid)
                    .addParam("pay_id",pay_id)
                    .build()
                    .post(ApiUrls.UserApi.paymentMoney, PayByWechatResult.class);
        }
    }
    /**
     * Posts id and instructor to buyUpgrade under "payGiftUp". The instructor value is sent in
     * every branch and pwd only for pay_id 1. For example, pay_id 3 sends id, pay_id=3 and
     * instructor, and parses PayByWechatResult.
     */
    public void payGift(int pay_id, String id,String pwd,String instructor){
        if(pay_id == 1){
            request().setDialogType(RequestDialogType.DIALOG)
                    .setTag("payGiftUp")
                    .addParam("pwd",pwd)
                    .addParam("id",id)
                    .addParam("pay_id",pay_id)
                    .addParam("instructor",instructor)
                    .build()
                    .post(ApiUrls.UserApi.buyUpgrade, BaseBean.class);
        }else if(pay_id == 2){
            request().setDialogType(RequestDialogType.DIALOG)
                    .setTag("payGiftUp")
                    .addParam("id",id)
                    .addParam("pay_id",pay_id)
                    .addParam("instructor",instructor)
                    .build()
                    .post(ApiUrls.UserApi.buyUpgrade, StringDataBean.class);
        }else if(pay_id == 3){
            request().setDialogType(RequestDialogType.DIALOG)
                    .setTag("payGiftUp")
                    .addParam("id",id)
                    .addParam("pay_id",pay_id)
                    .addParam("instructor",instructor)
                    .build()
                    .post(ApiUrls.UserApi.buyUpgrade, PayByWechatResult.class);
        }
    }

    /**
     * Sends only pay_id to payPromotion, plus pwd when pay_id is 1; no order or amount parameter
     * is included.
     */
    public void payVip(int pay_id, String pwd){
        if(pay_id == 1){
            request().setDialogType(RequestDialogType.DIALOG)
                    .setTag("payVipUp")
                    .addParam("pay_id",pay_id)
                    .addParam("pwd",pwd)
                    .build()
                    .post(ApiUrls.UserApi.payPromotion, BaseBean.class);
        }else if(pay_id == 2){
            // Under pay_id 2 and 3 the request body is the single field pay_id.
            request().setDialogType(RequestDialogType.DIALOG)
                    .setTag("payVipUp")
                    .addParam("pay_id",pay_id)
                    .build()
                    .post(ApiUrls.UserApi.payPromotion, StringDataBean.class);
        }else if(pay_id == 3){
            request().setDialogType(RequestDialogType.DIALOG)
                    .setTag("payVipUp")
                    .addParam("pay_id",pay_id)
                    .build()
                    .post(ApiUrls.UserApi.payPromotion, PayByWechatResult.class);
        }
    }

    /**
     * Posts to payObtainDeposit, which sits under IndexApi.MessageApi rather than UserApi like the
     * other payment endpoints. The int type is sent in every branch, and pwd only for pay_id 1.
     */
    public void payDeposit(int pay_id,String pwd,int type){
        if(pay_id == 1){
            request().setDialogType(RequestDialogType.DIALOG)
                    .setTag("payObtainDeposit")
                    .addParam("pay_id",pay_id)
                    .addParam("pwd",pwd)
                    .addParam("type",type)
                    .build()
                    .post(ApiUrls.IndexApi.MessageApi.payObtainDeposit, BaseBean.class);
        }else if(pay_id == 2){
            request().setDialogType(RequestDialogType.DIALOG)
                    .setTag("payObtainDeposit")
                    .addParam("pay_id",pay_id)
                    .addParam("type",type)
                    .build()
                    .post(ApiUrls.IndexApi.MessageApi.payObtainDeposit, StringDataBean.class);
        }else if(pay_id == 3){
            // Sends the same body as pay_id 2; only the parsed reply type differs.
            request().setDialogType(RequestDialogType.DIALOG)
                    .setTag("payObtainDeposit")
                    .addParam("pay_id",pay_id)
                    .addParam("type",type)
                    .build()
                    .post(ApiUrls.IndexApi.MessageApi.payObtainDeposit, PayByWechatResult.class);
        }
    }


    /**
     * Sends sid and id to payStagesInit under the tag "payBillCsMoney", which matches the method
     * name. pwd is added only for pay_id 1, and the reply type follows pay_id as in the other pay
     * methods.
     */
    public void payBillCsMoney(String sid,String id,int pay_id,String pwd){
        if(pay_id == 1){
            request().setDialogType(RequestDialogType.DIALOG)
                    .setTag("payBillCsMoney")
                    .addParam("pay_id",pay_id)
                    .addParam("pwd",pwd)
                    .addParam("sid",sid)
                    .addParam("id",id)
                    .build()
                    .post(ApiUrls.UserApi.payStagesInit, BaseBean.class);
        }else if(pay_id == 2){
            request().setDialogType(RequestDialogType.DIALOG)
                    .setTag("payBillCsMoney")
                    .addParam("pay_id",pay_id)
                    .addParam("sid",sid)
                    .addParam("id",id)
                    .build()
                    .post(ApiUrls.UserApi.payStagesInit, StringDataBean.class);
        }else if(pay_id == 3){
            request().setDialogType(RequestDialogType.DIALOG)
                    .setTag("payBillCsMoney")
                    .addParam("pay_id",pay_id)
                    .addParam("sid",sid)
                    .addParam("id",id)
                    .build()
                    .post(ApiUrls.UserApi.payStagesInit, PayByWechatResult.class);
        }
    }
}
