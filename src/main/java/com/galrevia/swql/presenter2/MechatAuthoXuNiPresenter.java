/*
 * Submits the virtual settlement for MechatAuthoXuNiActivity and loads streets under a parent
 * region. It matches MechatAuthoPresenter but sends no files.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.CityPicker2Bean;
import com.galrevia.swql.bean.MechatAuthoBean;
import com.galrevia.swql.view.activity.MMine.MechatAuthoXuNiActivity;

import java.util.Map;

public class MechatAuthoXuNiPresenter extends BasePresenter<MechatAuthoXuNiActivity> {

    public MechatAuthoXuNiPresenter(MechatAuthoXuNiActivity view) {
        super(view);
    }

    /**
     * 虚拟入驻
     */
    public void postMechatAuthoXuNi(Map<String, Object> map) {

        // Posts to the same settle endpoint as MechatAuthoPresenter, using post instead of upload
        // and sending only the form map, so no images are sent.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("postMechatAuthoXuNi")
                .addParams(map)
                .build()
                .post(ApiUrls.MerchantApi.settle, MechatAuthoBean.class);

    }

    /**
     * 获取街道
     */
    public void loadStreet(String pid) {
        // Uses the same street lookup as MechatAuthoPresenter: the DIALOG loader, regionUrl and a
        // CityPicker2Bean reply.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("getStreetData")
                .addParam("pid", pid)
                .build()
                .post(ApiUrls.regionUrl, CityPicker2Bean.class);
    }

}
