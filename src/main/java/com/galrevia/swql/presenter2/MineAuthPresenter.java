/*
 * Fetches the account's certification details in one parameterless POST. It shows a DIALOG_VIEW
 * dialog and parses the reply as MineAuthBean under the tag "getMineAuthInfo".
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract.RequestDialogType;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.MineAuthBean;
import com.galrevia.swql.view.activity.MMine.MineAuthoActivity;

public class MineAuthPresenter extends BasePresenter<MineAuthoActivity> {

    public MineAuthPresenter(MineAuthoActivity view) {
        super(view);
    }

    /**
     * 获取账户认证信息
     */
    public void loadAuthInfo() {
        request().setDialogType(RequestDialogType.DIALOG_VIEW)
                .setTag("getMineAuthInfo")
                .build()
                .post(ApiUrls.UserApi.certification, MineAuthBean.class);
    }


}
