/*
 * Fetches the merchant user's profile for MainActivity with a single background POST whose
 * response is parsed as UserInfoBean.
 */
package com.galrevia.swql.presenter;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.UserInfoBean;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.view.activity.MainActivity;

public class MainPresenter extends BasePresenter<MainActivity> {

    public MainPresenter(MainActivity v) {
        super(v);
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo(){
        // The NONE dialog type and no parameters mean this call can be fired whenever the screen
        // needs fresh user data, and the result comes back under the tag getUserInfo.
        request().setDialogType(BaseContract.RequestDialogType.NONE).setTag("getUserInfo").build()
                .post(ApiUrls.UserApi.merchantUserInfo, UserInfoBean.class);
    }
}
