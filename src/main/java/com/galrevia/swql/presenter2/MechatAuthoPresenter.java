/*
 * Submits a merchant settlement for MechatAuthoActivity through upload rather than post, sending
 * the form map together with the image files. It also looks up streets under a parent region.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.FileInfoBean;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.CityPicker2Bean;
import com.galrevia.swql.bean.MechatAuthoBean;
import com.galrevia.swql.view.activity.MMine.MechatAuthoActivity;

import java.util.List;
import java.util.Map;

/**
 * 商家入住
 */
public class MechatAuthoPresenter extends BasePresenter<MechatAuthoActivity> {

    public MechatAuthoPresenter(MechatAuthoActivity view) {
        super(view);
    }

    /**
     * 商家入住
     */
    public void postMechatAutho(Map<String, Object> map, List<FileInfoBean> loadImgBeanList) {

        // Fields come from map and files come from loadImgBeanList. The reply is parsed as
        // MechatAuthoBean.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("postMechatAutho")
                .addParams(map)
                .addFiles(loadImgBeanList)
                .build()
                .upload(ApiUrls.MerchantApi.settle, MechatAuthoBean.class);

    }

    /**
     * 获取街道
     */
    public void loadStreet(String pid) {
        // Unlike the GuiSd lookups, this street call shows the DIALOG loader and parses
        // CityPicker2Bean.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("getStreetData")
                .addParam("pid", pid)
                .build()
                .post(ApiUrls.regionUrl, CityPicker2Bean.class);
    }
}
