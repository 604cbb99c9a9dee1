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
        // Page 1 is the first load with DIALOG_VIEW; other pages load in LOAD_MODE with no dialog,
        // 15 rows each.
        request()
                .loadMode(page == 1?BaseContract.ResponseListener.FIRST: BaseContract.ResponseListener.LOAD_MODE)
                .dialogType(page==1? BaseContract.RequestDialogType.DIALOG_VIEW : BaseContract.RequestDialogType.NONE)
                .tag("getUserReturnList")
                .param("page",page)
                .param("limit",limit)
                .build()
                .post(UserApi.OrderApi.returnList,ApplyAfterSaleListBean.class);
    }

    //查询商家退货列表
    public void loadMechatOrderList (int page){
        // The merchant list sends the page size as num, not limit, with the same value 15.
        int limit = 15;
        request()
                .loadMode(page == 1?BaseContract.ResponseListener.FIRST: BaseContract.ResponseListener.LOAD_MODE)
                .dialogType(page==1? BaseContract.RequestDialogType.DIALOG_VIEW : BaseContract.RequestDialogType.NONE)
                .tag("getMechatOrderList")
                .param("page",page)
                .param("num",limit)
                .build()
                .post(UserApi.OrderApi.orderReturn,ApplyAfterSaleListBean.class);
    }

    //商家同意退货
    public void sureReturn (String rid){
        // Same request and "sureTk" tag as ApplyAfterSalePresenter.sureReturn.
        request()
                .dialogType(BaseContract.RequestDialogType.DIALOG)
                .tag("sureTk")
                .param("rid",rid)
                .build()
                .post(UserApi.OrderApi.agreeOrderReturn, BaseBean.class);
    }
}
