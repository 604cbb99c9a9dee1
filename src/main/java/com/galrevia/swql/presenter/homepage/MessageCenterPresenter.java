/*
 * Backs MessageCenterActivity with a paged message list, the unread count, deleting a message and
 * fetching penalty info, each a separate tagged request. The list request differs from
 * MessageCenter2Presenter only in having no type filter and posting to the messageCenter endpoint,
 * while keeping the same tag getMsgList. The methods hold no state, so any order of calls works.
 */
package com.galrevia.swql.presenter.homepage;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.util.UserSession;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.GetPenaltyInfoBean;
import com.galrevia.swql.bean.MessageCenterBean;
import com.galrevia.swql.bean.MsgCountBean;
import com.galrevia.swql.view.activity.MHomepage.MessageCenterActivity;

public class MessageCenterPresenter extends BasePresenter<MessageCenterActivity> {

    public MessageCenterPresenter(MessageCenterActivity v) {
        super(v);
    }

    /**
     * 加载消息列表
     */
    public void loadMsgList(int page){
        // Page 1 gives the FIRST mode with the DIALOG_VIEW dialog; page 3, for example, gives
        // LOAD_MODE with no dialog, and each page asks for 15 messages.
        request().setLoadMode(page == 1 ? BaseContract.ResponseListener.FIRST : BaseContract.ResponseListener.LOAD_MODE)
                .setDialogType(page == 1 ? BaseContract.RequestDialogType.DIALOG_VIEW : BaseContract.RequestDialogType.NONE)
                .setTag("getMsgList")
                .addParam("is_merchant", UserSession.getMerchantFlag())
                .addParam("page", page)
                .addParam("num", 15)
                .build()
                .post(ApiUrls.IndexApi.MessageApi.messageCenter, MessageCenterBean.class);
    }

    /**
     * 获取消息数量
     */
    public void loadMsgCount(){
        // Sends only the merchant flag, so the count reflects the current account side.
        request().setDialogType(BaseContract.RequestDialogType.NONE).setTag("getMsgCount")
                .addParam("is_merchant", UserSession.getMerchantFlag())
                .build()
                .post(ApiUrls.IndexApi.MessageApi.messageCount, MsgCountBean.class);
    }

    /**
     * 删除消息
     */
    public void deleteMsg(int msgId){
        // The merchant flag is sent alongside the id, as in the list and count requests.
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
        // The merchant flag is not sent here; only the penalty type is posted.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG).setTag("getPenaltyInfo")
                .addParam("type", type)
                .build()
                .post(ApiUrls.IndexApi.MessageApi.obtainDeposit, GetPenaltyInfoBean.class);
    }
}
