/*
 * Fetches the team data in a single parameterless POST parsed as MineTeamBean. It shows a
 * DIALOG_VIEW2 dialog rather than the DIALOG_VIEW used by the similar single fetches beside it.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract.RequestDialogType;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.MineTeamBean;
import com.galrevia.swql.view.activity.MMine.MineTeamActivity;

public class MineTeamPresenter extends BasePresenter<MineTeamActivity> {

    public MineTeamPresenter(MineTeamActivity view) {
        super(view);
    }

    /**
     * 获取我的团队数据
     */
    public void loadTeamData() {
        request().setDialogType(RequestDialogType.DIALOG_VIEW2)
                .setTag("getMineTeamData")
                .build()
                .post(ApiUrls.UserApi.myTeam, MineTeamBean.class);
    }


}
