/*
 * Fetches the cities under a parent region for GuiSdAuth2Activity by posting pid to the shared
 * region endpoint and parsing GuiSdAddressBean.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.GuiSdAddressBean;
import com.galrevia.swql.view.activity.MMine.GuiSdAuth2Activity;

public class GuiSdAuth2Presenter extends BasePresenter<GuiSdAuth2Activity> {

    public GuiSdAuth2Presenter(GuiSdAuth2Activity view) {
        super(view);
    }

    /**
     * 获取城市
     */
    public void loadCity(String pid) {
        // Other presenters post to the same regionUrl with other tags. Here the only differences
        // are pid and the tag getCityData.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW)
                .setTag("getCityData")
                .addParam("pid", pid)
                .build()
                .post(ApiUrls.regionUrl, GuiSdAddressBean.class);
    }
}
