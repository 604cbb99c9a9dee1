/*
 * Sends the shopping cart's three network requests for ShopCartFragment. A GET fetches the cart
 * list as a ShopCartBean, and two POSTs change one entry's quantity or remove it, each read as a
 * BaseBean. Each method builds a new request through the inherited request() builder, so the
 * methods share no state here and can be called in any order.
 */
package com.galrevia.swql.presenter.cart;

import com.frame.base.BaseContract.RequestDialogType;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.bean.ShopCartBean;
import com.galrevia.swql.view.fragment.ShopCartFragment;

public class ShopCartPresenter extends BasePresenter<ShopCartFragment> {
    public ShopCartPresenter(ShopCartFragment view) {
        super(view);
    }

    /**
     * Takes no input and fetches the whole list with DIALOG_VIEW, while the two write calls below
     * use DIALOG.
     */
    public void loadCartList() {
        request().setDialogType(RequestDialogType.DIALOG_VIEW)
                .setTag("getCartListData")
                .build()
                .get(ApiUrls.CartApi.cartList, ShopCartBean.class);
    }

    /**
     * Both ids and the quantity go out as strings, so the quantity is neither checked nor
     * converted here.
     */
    public void updateCartNum(String cart_id, String goods_num) {
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("updateCartNumData")
                .addParam("cart_id", cart_id)
                .addParam("goods_num", goods_num)
                .build()
                .post(ApiUrls.CartApi.saveGoodsNum, BaseBean.class);
    }

    public void deleteCart(String cart_id) {
        request().setDialogType(RequestDialogType.DIALOG)
                .setTag("cartDel")
                .addParam("cart_id", cart_id)
                .build()
                .post(ApiUrls.CartApi.cartDel, BaseBean.class);
    }

}
