/*
 * Lets a merchant publish a product with images and loads product spec data, both against
 * MerchantApi endpoints rather than UserApi.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.bean.FileInfoBean;
import com.galrevia.shop.api.ApiUrls.MerchantApi;
import com.galrevia.swql.bean.ReleaseGoodsSpecBean;
import com.galrevia.swql.view.activity.MMine.ReleaseGoodsActivity;

import java.util.List;
import java.util.Map;

public class ReleaseGoodsPresenter extends BasePresenter<ReleaseGoodsActivity> {

    public ReleaseGoodsPresenter(ReleaseGoodsActivity view) {
        super(view);
    }

    //商家发布商品
    public void releaseGoods (Map<String, Object> map, List<FileInfoBean> listBeans){
        // fileKey imgs names the form key for every file in listBeans, and every entry of map
        // becomes a field; the call uses upload because files are attached.
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("releaseGoods")
                .fileKey("imgs")
                .addParams(map)
                .addFiles(listBeans)
                .build()
                .upload(MerchantApi.publish, BaseBean.class);
    }

    //加载商品规格数据
    public void loadSpecData (){
        // Takes no parameters; the reply from goodsCategory is parsed as ReleaseGoodsSpecBean.
        request()
                .setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("getSpecData")
                .build()
                .post(MerchantApi.goodsCategory, ReleaseGoodsSpecBean.class);
    }
}
