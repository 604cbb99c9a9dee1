/*
 * Serves SearchListActivity with a paged goods search by category id and keywords, and with the
 * cart item count. The two requests are independent and carry their own tags.
 */
package com.galrevia.swql.presenter.homepage;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.SearchListBean;
import com.galrevia.swql.bean.StringDataBean;
import com.galrevia.swql.view.activity.MHomepage.SearchListActivity;

public class SearchListPresenter extends BasePresenter<SearchListActivity> {

    public SearchListPresenter(SearchListActivity v) {
        super(v);
    }

    /**
     * 加载搜索商品列表数据
     */
    public void loadSearchGoods(String cat_id, String searchKey, int page){
        // Both cat_id and key_words are posted as given, including null or empty values, and page
        // 1 selects the FIRST mode and DIALOG_VIEW, while later pages append with no dialog, 15
        // goods each.
        request().setLoadMode(page == 1 ? BaseContract.ResponseListener.FIRST : BaseContract.ResponseListener.LOAD_MODE)
                .setDialogType(page == 1 ? BaseContract.RequestDialogType.DIALOG_VIEW : BaseContract.RequestDialogType.NONE)
                .setTag("getSearchGoodsListData")
        .addParam("cat_id", cat_id)
                .addParam("key_words", searchKey)
                .addParam("page", page)
                .addParam("num", 15)
                .build()
                .post(ApiUrls.IndexApi.searchGoods, SearchListBean.class);
    }

    /**
     * 获取购物车商品数量
     */
    public void loadCartNum(){
        // This is the same GET request, with the same tag getCartNumData, as loadCartNum in
        // GoodsDetailPresenter.
        request().setDialogType(BaseContract.RequestDialogType.NONE).setTag("getCartNumData").build()
                .get(ApiUrls.IndexApi.cartNum, StringDataBean.class);
    }
}
