/*
 * Feeds the mine fragment with three independent fetches, each with its own dialog policy. They
 * are the merchant user info, the message count, and a string value from merchantQqUrl.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract.RequestDialogType;
import com.frame.base.BasePresenter;
import com.frame.bean.UserInfoBean;
import com.frame.util.UserSession;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.MsgCountBean;
import com.galrevia.swql.bean.StringDataBean;
import com.galrevia.swql.view.fragment.MineFragment;

public class MinePresenter extends BasePresenter<MineFragment> {

    public MinePresenter(MineFragment view) {
        super(view);
    }

    /**
     * When showDialog is true the request shows DIALOG_VIEW; when it is false the request runs
     * with no dialog. Either way the reply parses into UserInfoBean.
     */
    public void loadUserInfo(boolean showDialog) {
        request().setDialogType(showDialog ? RequestDialogType.DIALOG_VIEW : RequestDialogType.NONE)
                .setTag("getUserInfo")
                .build()
                .post(ApiUrls.UserApi.merchantUserInfo, UserInfoBean.class);
    }

    public void loadMsgCount() {
        // Always runs with no dialog. The is_merchant value is read from UserSession at call time,
        // so the count follows whatever flag the session holds at that moment.
        request().setDialogType(RequestDialogType.NONE)
                .setTag("getMsgCount")
                .addParam("is_merchant", UserSession.getMerchantFlag())
                .build()
                .post(ApiUrls.IndexApi.MessageApi.messageCount, MsgCountBean.class);
    }

    public void loadQq() {
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("getQQ")
                .build()
                .post(ApiUrls.merchantQqUrl, StringDataBean.class);
    }
}
