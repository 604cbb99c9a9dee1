/*
 * Fetches the districts under a parent region for GuiSdAuth3Activity by posting pid to the shared
 * region endpoint and parsing GuiSdAddressBean.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.GuiSdAddressBean;
import com.galrevia.swql.view.activity.MMine.GuiSdAuth3Activity;

public class GuiSdAuth3Presenter extends BasePresenter<GuiSdAuth3Activity> {

    public GuiSdAuth3Presenter(GuiSdAuth3Activity view) {
        super(view);
    }

    /**
     * 获取区县
     */
    public void loadDistrict(String pid) {
        // The request matches the city lookup except for its tag, getDistrictData, so the level
        // fetched depends only on which pid is sent.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW)
                .setTag("getDistrictData")
                .addParam("pid", pid)
                .build()
                .post(ApiUrls.regionUrl, GuiSdAddressBean.class);
    }

}
