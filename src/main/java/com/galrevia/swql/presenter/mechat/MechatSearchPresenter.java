/*
 * Runs the merchant keyword search for MechatSearchActivity, posting to the same businessSearch
 * endpoint, with the same tag getComMehcatData, as ComMechatFragmentPresenter. It sends no sort
 * parameter, so the results follow whatever order the server uses by default.
 */
package com.galrevia.swql.presenter.mechat;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.ComMechatBean;
import com.galrevia.swql.util.LogUtils;
import com.galrevia.swql.view.activity.MCommechat.MechatSearchActivity;

public class MechatSearchPresenter extends BasePresenter<MechatSearchActivity> {
    public MechatSearchPresenter(MechatSearchActivity v) {
        super(v);
    }

    /**
     * 获取商家数据
     */
    public void loadSearchData(int page, String cid, String city, String longitude,
                                  String latitude, String keywords){
        // The log includes cid, the coordinates and the keywords but leaves out page and city.
        LogUtils.logInfo("社区商家筛选数据", "cid：" + cid +
                "---longitude：" + longitude + "---latitude：" + latitude +
                "---keywords：" + keywords);
        // Page 1 gives FIRST with DIALOG_VIEW and later pages give LOAD_MODE with no dialog; the
        // fields match loadComMechatData apart from the missing sort.
        request().setLoadMode(page == 1 ? BaseContract.ResponseListener.FIRST : BaseContract.ResponseListener.LOAD_MODE)
                .setDialogType(page == 1 ? BaseContract.RequestDialogType.DIALOG_VIEW : BaseContract.RequestDialogType.NONE)
                .setTag("getComMehcatData")
                .addParam("page", page)
                .addParam("num", 15)
                .addParam("cid", cid)
                .addParam("city", city)
                .addParam("longitude", longitude)
                .addParam("latitude", latitude)
                .addParam("keywords", keywords)
                .build()
                .post(ApiUrls.MerchantApi.businessSearch, ComMechatBean.class);
    }
}
