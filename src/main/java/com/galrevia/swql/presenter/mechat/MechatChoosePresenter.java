/*
 * Loads a paged list of the merchants' selected goods for MechatChooseActivity through one POST
 * request.
 */
package com.galrevia.swql.presenter.mechat;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.MechatChooseBean;
import com.galrevia.swql.view.activity.MCommechat.MechatChooseActivity;

public class MechatChoosePresenter extends BasePresenter<MechatChooseActivity> {

    public MechatChoosePresenter(MechatChooseActivity v) {
        super(v);
    }

    /**
     * 加载商家优选商品列表数据
     */
    public void loadChooseGoods(int type, int page){
        // The type argument is posted under the name id; page 1 selects the FIRST mode with the
        // DIALOG_VIEW dialog, and later pages append 15 items with no dialog.
        request().setLoadMode(page == 1 ? BaseContract.ResponseListener.FIRST : BaseContract.ResponseListener.LOAD_MODE)
                .setDialogType(page == 1 ? BaseContract.RequestDialogType.DIALOG_VIEW : BaseContract.RequestDialogType.NONE)
                .setTag("getMechatChooseGoodsData")
                .addParam("page", page)
                .addParam("num", 15)
                .addParam("id", type)
                .build()
                .post(ApiUrls.MerchantApi.getOnline, MechatChooseBean.class);
    }
}
