/*
 * Sends the merchant authentication form and loads region choices for YYSAuthActivity.
 * postYYSAuthInfo sends the caller's field map together with the file list through upload(),
 * rather than post(), and reads a MechatAuthoBean. loadStreetData posts a pid to the region
 * endpoint and reads a CityPicker2Bean. The two requests are independent here.
 */
package com.galrevia.swql.presenter.myys;

import com.frame.base.BaseContract.RequestDialogType;
import com.frame.base.BasePresenter;
import com.frame.bean.FileInfoBean;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.CityPicker2Bean;
import com.galrevia.swql.bean.MechatAuthoBean;
import com.galrevia.swql.view_yys.activity.YYSAuthActivity;

import java.util.List;
import java.util.Map;

public class YYSAuthPresenter extends BasePresenter<YYSAuthActivity> {
    public YYSAuthPresenter(YYSAuthActivity view) {
        super(view);
    }


    /**
     * The fields and files travel in one request, so both must be complete before this call.
     */
    public void postYYSAuthInfo(Map<String, Object> maps, List<FileInfoBean> fileInfoBeans) {
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("postYYSAutho")
                .addParams(maps)
                .addFiles(fileInfoBeans)
                .build()
                .upload(ApiUrls.MerchantApi.settle, MechatAuthoBean.class);
    }

    /**
     * Only pid is sent, and the reply type CityPicker2Bean is shared with no other method in this
     * class.
     */
    public void loadStreetData(String pid) {
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("getStreetData")
                .addParam("pid", pid)
                .build()
                .post(ApiUrls.regionUrl, CityPicker2Bean.class);
    }
}
