/*
 * Loads paged after-sale return lists for either the user or the merchant side, and lets a
 * merchant accept a return. Both list loaders share one paging rule: page 1 is a first load with
 * the DIALOG_VIEW dialog, any other page is an append load with no dialog, and every page asks for
 * 15 rows.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.api.ApiUrls.UserApi;
import com.galrevia.swql.bean.ApplyAfterSaleListBean;
import com.galrevia.swql.view.activity.MMine.ApplyAfterSaleListActivity;

public class ApplyAfterSaleListPresenter extends BasePresenter<ApplyAfterSaleListActivity> {

    public ApplyAfterSaleListPresenter(ApplyAfterSaleListActivity view) {
        super(view);
    }

    //查询用户退货列表
    public void loadUserReturnList (int page){
        int limit = 15;
        // Example: page 1 gives FIRST and DIALOG_VIEW; page 2 gives LOAD_MODE and NONE.
        request()
                .setLoadMode(page == 1?BaseContract.ResponseListener.FIRST: BaseContract.ResponseListener.LOAD_MODE)
                .setDialogType(page==1? BaseContract.RequestDialogType.DIALOG_VIEW : BaseContract.RequestDialogType.NONE)
                .setTag("getUserReturnList")
                .addParam("page",page)
                .addParam("limit",limit)
                .build()
                .post(UserApi.OrderApi.returnList,ApplyAfterSaleListBean.class);
    }

    //查询商家退货列表
    public void loadMechatOrderList (int page){
        // The page size goes out under the key num here, not limit, though the value is the same
        // 15.
        int limit = 15;
        request()
                .setLoadMode(page == 1?BaseContract.ResponseListener.FIRST: BaseContract.ResponseListener.LOAD_MODE)
                .setDialogType(page==1? BaseContract.RequestDialogType.DIALOG_VIEW : BaseContract.RequestDialogType.NONE)
                .setTag("getMechatOrderList")
                .addParam("page",page)
                .addParam("num",limit)
                .build()
                .post(UserApi.OrderApi.orderReturn,ApplyAfterSaleListBean.class);
    }

    //商家同意退货
    public void sureReturn (String rid){
        // Sends only the return id rid, and the reply is parsed as the plain BaseBean.
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("sureTk")
                .addParam("rid",rid)
                .build()
                .post(UserApi.OrderApi.agreeOrderReturn, BaseBean.class);
    }
}
