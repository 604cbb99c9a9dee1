/*
 * Feeds ComMechatFragment with the merchant category navigation, a paged and filtered merchant
 * search and the unread message count. The search takes category, city, coordinates, sort order
 * and keywords as strings and posts them unchanged with a page size of 15. It shares its endpoint
 * and its tag getComMehcatData with MechatSearchPresenter. The methods keep no state between
 * calls.
 */
package com.galrevia.swql.presenter.mechat;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.util.UserSession;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.CatgoryNaviBean;
import com.galrevia.swql.bean.ComMechatBean;
import com.galrevia.swql.bean.MsgCountBean;
import com.galrevia.swql.util.LogUtils;
import com.galrevia.swql.view.fragment.ComMechatFragment;

public class ComMechatFragmentPresenter extends BasePresenter<ComMechatFragment> {
    public ComMechatFragmentPresenter(ComMechatFragment v) {
        super(v);
    }

    /**
     * 获取商家分类导航数据
     */
    public void loadNaviData(){
        // Uses the merchant category endpoint, not the home page catNav, with the NONE_VIEW dialog
        // type.
        request().setDialogType(BaseContract.RequestDialogType.NONE_VIEW).setTag("getNaviData").build()
                .get(ApiUrls.MerchantApi.categoryNav, CatgoryNaviBean.class);
    }

    /**
     * 获取商家数据
     */
    public void loadComMechatData(int page, String cid, String city, String longitude,
                                  String latitude, String sort, String keywords){
        // The log line lists the filter values but not page or city, so those two must be checked
        // elsewhere when debugging.
        LogUtils.logInfo("社区商家筛选数据", "cid：" + cid +
                "---longitude：" + longitude + "---latitude：" + latitude + "---sort：" + sort +
                "---keywords：" + keywords);
        // Page 1 gives the FIRST mode with the DIALOG_VIEW dialog and any other page appends with
        // none; longitude and latitude are strings, so the caller decides their format.
        request().setLoadMode(page == 1 ? BaseContract.ResponseListener.FIRST : BaseContract.ResponseListener.LOAD_MODE)
                .setDialogType(page == 1 ? BaseContract.RequestDialogType.DIALOG_VIEW : BaseContract.RequestDialogType.NONE)
                .setTag("getComMehcatData")
                .addParam("page", page)
                .addParam("num", 15)
                .addParam("cid", cid)
                .addParam("city", city)
                .addParam("longitude", longitude)
                .addParam("latitude", latitude)
                .addParam("sort", sort)
                .addParam("keywords", keywords)
                .build()
                .post(ApiUrls.MerchantApi.businessSearch, ComMechatBean.class);
    }

    /**
     * 获取消息数量
     */
    public void loadMsgCount(){
        // This is the same merchant-flag count request that HomepagePresenter makes.
        request().setDialogType(BaseContract.RequestDialogType.NONE).setTag("getMsgCount")
                .addParam("is_merchant", UserSession.getMerchantFlag())
                .build()
                .post(ApiUrls.IndexApi.MessageApi.messageCount, MsgCountBean.class);
    }
}
