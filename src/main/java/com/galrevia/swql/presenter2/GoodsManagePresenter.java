/*
 * Serves GoodsManageFragment's merchant goods lists and bulk actions. Three loaders page through
 * listed, pending-review and warehoused goods; each posts page and num to its own endpoint and
 * parses GoodsManageBean. Three actions post a string of goods ids to list, unlist or delete those
 * goods and read a BaseBean reply. Every call carries a distinct tag.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.GoodsManageBean;
import com.galrevia.swql.view.fragment.MMine.GoodsManageFragment;

public class GoodsManagePresenter extends BasePresenter<GoodsManageFragment> {

    public GoodsManagePresenter(GoodsManageFragment view) {
        super(view);
    }

    /**
     * 获取已上架的商品
     */
    public void loadGoodsOnline(int page) {

        // Page 1 uses load mode FIRST with the VIEW loader, and later pages, such as page 2, use
        // LOAD_MODE with no loader. The page size of 15 goes under num, not under limit as in the
        // other presenters here.
        request().setLoadMode(1 == page ? BaseContract.ResponseListener.FIRST : BaseContract.ResponseListener.LOAD_MODE)
                .setDialogType(1 == page ? BaseContract.RequestDialogType.VIEW : BaseContract.RequestDialogType.NONE)
                .setTag("goodsOnline")
                .addParam("page", page)
                .addParam("num", 15)
                .build()
                .post(ApiUrls.MerchantApi.online, GoodsManageBean.class);

    }

    /**
     * 获取待审核的商品
     */
    public void loadGoodsShenHe(int page) {

        // Follows the same paging rules as loadGoodsOnline, against the audit endpoint.
        request().setLoadMode(1 == page ? BaseContract.ResponseListener.FIRST : BaseContract.ResponseListener.LOAD_MODE)
                .setDialogType(1 == page ? BaseContract.RequestDialogType.VIEW : BaseContract.RequestDialogType.NONE)
                .setTag("goodsShenHe")
                .addParam("page", page)
                .addParam("num", 15)
                .build()
                .post(ApiUrls.MerchantApi.audit, GoodsManageBean.class);

    }

    /**
     * 获取仓库中的商品
     */
    public void loadGoodsUnOnline(int page) {

        // Follows the same paging rules again, against the unonline endpoint. Only the tag and the
        // URL differ.
        request().setLoadMode(1 == page ? BaseContract.ResponseListener.FIRST : BaseContract.ResponseListener.LOAD_MODE)
                .setDialogType(1 == page ? BaseContract.RequestDialogType.VIEW : BaseContract.RequestDialogType.NONE)
                .setTag("goodsUnOnline")
                .addParam("page", page)
                .addParam("num", 15)
                .build()
                .post(ApiUrls.MerchantApi.unonline, GoodsManageBean.class);

    }

    /**
     * 转到上架商品
     */
    public void moveGoodsOnline(String ids) {

        // ids is passed as one string, so the caller decides how several ids are joined; nothing
        // here splits or checks it.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("goodsToOnline")
                .addParam("ids", ids)
                .build()
                .post(ApiUrls.MerchantApi.toOnline, BaseBean.class);

    }

    /**
     * 转仓库中商品
     */
    public void moveGoodsUnOnline(String ids) {

        // Takes the same ids string as moveGoodsOnline, posted to toUnonline with the DIALOG
        // loader.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("goodsToUnOnline")
                .addParam("ids", ids)
                .build()
                .post(ApiUrls.MerchantApi.toUnonline, BaseBean.class);

    }

    /**
     * 删除商品
     */
    public void deleteGoods(String ids) {

        // Deletion uses the same ids format and the same BaseBean reply as the two move calls.
        request().setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("goodsToDel")
                .addParam("ids", ids)
                .build()
                .post(ApiUrls.MerchantApi.deleteGoods, BaseBean.class);

    }

}
