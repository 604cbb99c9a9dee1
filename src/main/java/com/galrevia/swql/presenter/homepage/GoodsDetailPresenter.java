/*
 * Drives the goods detail screen by building requests on the base presenter's request builder, one
 * per user action or screen load. Each method sets a dialog type, a tag and its parameters, then
 * picks GET or POST and the bean class that parses the reply. The detail and cart-count loads use
 * GET, and the gift, instructor and add-to-cart calls use POST. The methods share no state, so
 * they can be called in any order.
 */
package com.galrevia.swql.presenter.homepage;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.GoodsDetailBean;
import com.galrevia.swql.bean.GoodsDetailGiftBean;
import com.galrevia.swql.bean.StringDataBean;
import com.galrevia.swql.view.activity.MHomepage.GoodsDetailActivity;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailActivity> {
    public GoodsDetailPresenter(GoodsDetailActivity v) {
        super(v);
    }

    /**
     * 获取升级礼包详情数据
     */
    public void loadUpGiftDetail(int giftPagId) {
        // DIALOG_VIEW2 is the same dialog type as loadGoodsDetail, and the gift package id is sent
        // as the POST field id.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW2).setTag("getUpGiftDetailData")
                .addParam("id", giftPagId)
                .build()
                .post(ApiUrls.UserApi.levelPackageInfo, GoodsDetailGiftBean.class);
    }

    /**
     * Posts the entered instructor value and parses only the base reply, under the tag
     * checkVZeroZdy, showing the plain DIALOG type while it runs.
     */
    public void checkInstructor(String instructor) {
        request().setDialogType(BaseContract.RequestDialogType.DIALOG).setTag("checkVZeroZdy")
                .addParam("instructor",instructor)
                .build()
                .post(ApiUrls.UserApi.instructor, BaseBean.class);
    }

    /**
     * 加载商品详情数据
     */
    public void loadGoodsDetail(int goods_id){
        // This is the one request in this class that sends its id through addQueryParam on a GET,
        // so goods_id travels in the URL instead of as a form field.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG_VIEW2)
                .setTag("getGoodsDetailData")
                .addQueryParam("goods_id", goods_id)
                .build()
                .get(ApiUrls.IndexApi.goodsDetail, GoodsDetailBean.class);
    }

    /**
     * 获取购物车商品数量
     */
    public void loadCartNum(){
        // Takes no parameters and shows no dialog, so it can be called again after addToCart to
        // refresh the cart badge count.
        request().setDialogType(BaseContract.RequestDialogType.NONE).setTag("getCartNumData").build()
                .get(ApiUrls.IndexApi.cartNum, StringDataBean.class);
    }

    /**
     * 加入购物车
     */
    public void addToCart(String goodsId, String specPriceId, String goodsNum, String specName){
        // All four values are passed as strings exactly as given, so the caller must format the
        // count and the spec price id; the reply is only a BaseBean.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG).setTag("addToCartData")
                .addParam("goods_id", goodsId)
                .addParam("spec_goods_price_id", specPriceId)
                .addParam("goods_num", goodsNum)
                .addParam("spec_name", specName)
                .build()
                .post(ApiUrls.IndexApi.addCart, BaseBean.class);
    }
}
