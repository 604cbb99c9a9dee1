/*
 * Drives the after-sale screen: a buyer submits a request with images, and the review view loads
 * one request and lets the merchant accept or reject it. Submission uses upload rather than post
 * because it carries files, while the review, accept and reject calls post a single id. Accept and
 * reject differ only in tag and endpoint, and both expect the plain BaseBean reply.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.bean.FileInfoBean;
import com.galrevia.shop.api.ApiUrls.UserApi;
import com.galrevia.swql.bean.ApplyAfterSaleBean;
import com.galrevia.swql.view.activity.MMine.ApplyAfterSaleActivity;

import java.util.List;
import java.util.Map;

public class ApplyAfterSalePresenter extends BasePresenter<ApplyAfterSaleActivity> {

    public ApplyAfterSalePresenter(ApplyAfterSaleActivity view) {
        super(view);
    }

    //提交申请售后
    public void applyAfterSale (Map<String, Object> map, List<FileInfoBean> listBeans){
        // Every entry of map becomes a form field, and every file in listBeans is sent under the
        // key imgs.
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("applyAfterSale")
                .addParams(map)
                .addFiles(listBeans)
                .fileKey("imgs")
                .build()
                .upload(UserApi.OrderApi.returnSubmit, BaseBean.class);
    }

    //加载申请售后审核数据
    public void loadApplyAfterSaleCheck (String id){
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW)
                .setTag("applyAfterSaleShenhe")
                .addParam("id",id)
                .build()
                .post(UserApi.OrderApi.orderReturnInfo,ApplyAfterSaleBean.class);
    }

    //商家同意退货
    public void sureReturn (String rid){
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("sureTk")
                .addParam("rid",rid)
                .build()
                .post(UserApi.OrderApi.agreeOrderReturn, BaseBean.class);
    }

    //商家拒绝退货
    public void rejectReturn (String rid){
        // Uses the same rid key as sureReturn but with the tag jujueTk.
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("jujueTk")
                .addParam("rid",rid)
                .build()
                .post(UserApi.OrderApi.refuseOrderReturn, BaseBean.class);
    }
}
