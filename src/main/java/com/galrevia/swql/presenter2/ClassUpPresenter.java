/*
 * Drives ClassUpActivity's level-up screen through three independent GET requests: the level-up
 * info, the instalment upgrade call and the upgrade package info. Each request has its own tag and
 * its own reply type.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.ClassUpBean;
import com.galrevia.swql.bean.GoodsDetailGiftBean;
import com.galrevia.swql.view.activity.MMine.ClassUpActivity;

public class ClassUpPresenter extends BasePresenter<ClassUpActivity> {

    public ClassUpPresenter(ClassUpActivity view) {
        super(view);
    }

    /**
     * 获取晋级数据
     */
    public void loadClassUp() {
        // Uses DIALOG_VIEW2 and sends no parameters, while the other two calls here use DIALOG.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW2)
                .setTag("getClassUpData")
                .build()
                .get(ApiUrls.UserApi.levelUpInfo, ClassUpBean.class);
    }

    /**
     * 晋级分期呼起
     */
    public void postXinyonUp() {
        // Sends no parameters and reads the reply only as the shared BaseBean type, with no
        // payload type of its own.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("postXinyonUpData")
                .build()
                .get(ApiUrls.UserApi.gradeUpgrade, BaseBean.class);
    }

    /**
     * 获取晋级礼包信息
     */
    public void loadVipUp() {
        // Parses the reply as GoodsDetailGiftBean, a type the class shares with goods detail data.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("getVipUpData")
                .build()
                .get(ApiUrls.UserApi.levelPackageInfo, GoodsDetailGiftBean.class);
    }

}
