/*
 * Loads the home page's data for HomepageFragment: the category navigation, the floor goods and
 * the unread message count. Each method builds a separate request with its own tag and dialog
 * type, and the methods share no state.
 */
package com.galrevia.swql.presenter.homepage;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.util.UserSession;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.CatgoryGoodsBean;
import com.galrevia.swql.bean.CatgoryNaviBean;
import com.galrevia.swql.bean.MsgCountBean;
import com.galrevia.swql.view.fragment.HomepageFragment;

public class HomepagePresenter extends BasePresenter<HomepageFragment> {

    public HomepagePresenter(HomepageFragment v) {
        super(v);
    }

    /**
     * 加载菜单栏数据
     */
    public void loadNaviData(){
        // DIALOG_VIEW is used here, while the floor goods load below uses NONE_VIEW.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW).setTag("getNaviData").build()
                .get(ApiUrls.IndexApi.catNav, CatgoryNaviBean.class);
    }

    /**
     * 加载楼层的商品数据
     */
    public void loadFloorGoods(){
        // Takes no paging or category parameter, so one call returns every floor at once.
        request().setDialogType(BaseContract.RequestDialogType.NONE_VIEW).setTag("getFloorGoodsData").build()
                .get(ApiUrls.IndexApi.goodsCat, CatgoryGoodsBean.class);
    }

    /**
     * 获取消息数量
     */
    public void loadMsgCount(){
        // The merchant flag from UserSession decides which side's messages are counted; the same
        // tag getMsgCount and endpoint appear in MessageCenterPresenter and
        // ComMechatFragmentPresenter.
        request().setDialogType(BaseContract.RequestDialogType.NONE).setTag("getMsgCount")
                .addParam("is_merchant", UserSession.getMerchantFlag())
                .build()
                .post(ApiUrls.IndexApi.MessageApi.messageCount, MsgCountBean.class);
    }
}
