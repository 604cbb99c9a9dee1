/*
 * Backs MessageCenter2Activity with paged loading of system messages filtered by type, plus
 * marking a type as read, deleting a message and fetching penalty info. Every message call except
 * loadPenaltyInfo sends the merchant flag from UserSession, so the server scopes results to the
 * current account side. Paging uses a fixed size of 15 per page, and page 1 is treated as a fresh
 * load.
 */
package com.galrevia.swql.presenter.homepage;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.util.UserSession;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.GetPenaltyInfoBean;
import com.galrevia.swql.bean.MessageCenterBean;
import com.galrevia.swql.view.activity.MHomepage.MessageCenter2Activity;

public class MessageCenter2Presenter extends BasePresenter<MessageCenter2Activity> {
    public MessageCenter2Presenter(MessageCenter2Activity v) {
        super(v);
    }

    /**
     * Page 1 selects the FIRST load mode with the DIALOG_VIEW dialog; any other value, such as 2,
     * and also 0 or a negative number, selects LOAD_MODE with no dialog, so only the initial load
     * blocks the view.
     */
    public void loadMsgList(int page, int type) {
        request().setLoadMode(page == 1 ? BaseContract.ResponseListener.FIRST : BaseContract.ResponseListener.LOAD_MODE)
                .setDialogType(page == 1 ? BaseContract.RequestDialogType.DIALOG_VIEW : BaseContract.RequestDialogType.NONE)
                .setTag("getMsgList")
                .addParam("is_merchant", UserSession.getMerchantFlag())
                .addParam("type", type)
                .addParam("page", page)
                .addParam("num", 15)
                .build()
                .post(ApiUrls.IndexApi.MessageApi.systemMessages, MessageCenterBean.class);
    }

    /**
     * 设置消息为已读状态
     */
    public void setMsgIsRead(int type){
        // Marks messages read by type, not by id, so every message of that type is covered by one
        // call.
        request().setDialogType(BaseContract.RequestDialogType.NONE).setTag("setMsgIsRead")
                .addParam("is_merchant", UserSession.getMerchantFlag())
                .addParam("type", type)
                .build()
                .post(ApiUrls.IndexApi.MessageApi.readMessage, BaseBean.class);
    }

    /**
     * 删除消息
     */
    public void deleteMsg(int msgId){
        // Sends the message id together with the merchant flag; the plain DIALOG type covers the
        // view while the delete runs.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG).setTag("delMsg")
                .addParam("id", msgId)
                .addParam("is_merchant", UserSession.getMerchantFlag())
                .build()
                .post(ApiUrls.IndexApi.MessageApi.deleteMessage, BaseBean.class);
    }

    /**
     * 获取处罚信息
     */
    public void loadPenaltyInfo(int type){
        // Unlike the other requests here, this one omits the merchant flag and sends only the type
        // to the deposit endpoint.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG).setTag("getPenaltyInfo")
                .addParam("type", type)
                .build()
                .post(ApiUrls.IndexApi.MessageApi.obtainDeposit, GetPenaltyInfoBean.class);
    }
}
