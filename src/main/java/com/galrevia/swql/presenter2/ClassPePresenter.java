/*
 * Requests one page of level quota records for ClassPeActivity by posting to the level quota
 * endpoint and parsing the reply as ClassPeBean. The time filter is added only when it is not
 * empty.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.ClassPeBean;
import com.galrevia.swql.view.activity.MMine.ClassPeActivity;

public class ClassPePresenter extends BasePresenter<ClassPeActivity> {

    public ClassPePresenter(ClassPeActivity view) {
        super(view);
    }

    /**
     * 获取等级额度
     */
    public void loadClassEdu(int page, String timeT) {
        // timeT must not be null, because isEmpty is called on it. An empty string means no
        // filter, so loadClassEdu(2, "") sends only page=2 and limit=15. Both branches share the
        // tag getClassEduData.
        if (timeT.isEmpty()) {
            request().setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW)
                    .setTag("getClassEduData")
                    .addParam("page", page)
                    .addParam("limit", 15)
                    .build()
                    .post(ApiUrls.UserApi.levelQuota, ClassPeBean.class);
        } else {
            // Any non-empty timeT is sent as time, together with the same page and the fixed limit
            // of 15.
            request().setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW)
                    .setTag("getClassEduData")
                    .addParam("time", timeT)
                    .addParam("page", page)
                    .addParam("limit", 15)
                    .build()
                    .post(ApiUrls.UserApi.levelQuota, ClassPeBean.class);
        }
    }
}
