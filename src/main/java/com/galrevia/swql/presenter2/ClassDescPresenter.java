/*
 * Fetches the class description data with a GET rather than a POST, and parses it into
 * ClassDescBean while the DIALOG_VIEW2 dialog is shown.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls.UserApi;
import com.galrevia.swql.bean.ClassDescBean;
import com.galrevia.swql.view.activity.MMine.ClassDescActivity;

public class ClassDescPresenter extends BasePresenter<ClassDescActivity> {

    public ClassDescPresenter(ClassDescActivity view) {
        super(view);
    }

    //加载分类说明数据
    public void loadClassDesc (){
        // No parameters are sent, so the endpoint alone selects the data.
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW2)
                .setTag("getClassDescData")
                .build()
                .get(UserApi.userLevel, ClassDescBean.class);
    }
}
