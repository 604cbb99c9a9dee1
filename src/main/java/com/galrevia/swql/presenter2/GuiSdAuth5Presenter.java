/*
 * Supports home-location authentication in GuiSdAuth5Activity. loadTown lists towns under a parent
 * region through the region endpoint, and postGsdAuth submits the chosen province, city, district,
 * town, cun value and ascription name.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.GuiSdAddressBean;
import com.galrevia.swql.view.activity.MMine.GuiSdAuth5Activity;

public class GuiSdAuth5Presenter extends BasePresenter<GuiSdAuth5Activity> {

    public GuiSdAuth5Presenter(GuiSdAuth5Activity view) {
        super(view);
    }

    /**
     * 归属地认证
     */
    public void postGsdAuth(String province, String city, String district, String streetEdt, String cunET, String ascription_name) {

        // streetEdt is sent under the key twon and cunET under cun. The other arguments keep their
        // own names as keys, and the reply is read only as BaseBean.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("postGsdAuth")
                .addParam("province", province)
                .addParam("city", city)
                .addParam("district", district)
                .addParam("twon", streetEdt)
                .addParam("cun", cunET)
                .addParam("ascription_name", ascription_name)
                .build()
                .post(ApiUrls.UserApi.authentication, BaseBean.class);

    }

    /**
     * 获取乡镇
     */
    public void loadTown(String pid) {
        // Uses the region endpoint and GuiSdAddressBean like the other GuiSd lookups, tagged
        // getTownData and shown with DIALOG_VIEW.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW)
                .setTag("getTownData")
                .addParam("pid", pid)
                .build()
                .post(ApiUrls.regionUrl, GuiSdAddressBean.class);
    }
}
