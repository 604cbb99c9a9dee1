/*
 * Fetches the streets under a parent region for GuiSdAuth4Activity by posting pid to the shared
 * region endpoint and parsing GuiSdAddressBean.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.GuiSdAddressBean;
import com.galrevia.swql.view.activity.MMine.GuiSdAuth4Activity;

public class GuiSdAuth4Presenter extends BasePresenter<GuiSdAuth4Activity> {

    public GuiSdAuth4Presenter(GuiSdAuth4Activity view) {
        super(view);
    }

    /**
     * 获取街道
     */
    public void loadStreet(String pid) {
        // The request matches the city and district lookups except for its tag, getStreetData, so
        // the pid alone selects the level returned.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW)
                .setTag("getStreetData")
                .addParam("pid", pid)
                .build()
                .post(ApiUrls.regionUrl, GuiSdAddressBean.class);
    }

}
