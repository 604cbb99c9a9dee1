/*
 * Row adapter for item_gift_order_detail: convert casts each holder to BaseQuickHolder and each
 * item to BaseBean, then calls convertItem, which sets no views, so rows show the layout as
 * inflated.
 */
package com.galrevia.swql.view_yys.adapter;

import android.content.Context;

import com.frame.adapter.BaseQuickAdapter;
import com.frame.adapter.BaseViewHolder;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;

public class GiftOrderDetailAdapter extends BaseQuickAdapter {

    private Context context;

    public GiftOrderDetailAdapter(Context context) {
        super(R.layout.item_gift_order_detail);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertItem((BaseQuickHolder) helper, (BaseBean) item);
    }

    protected void convertItem(BaseQuickHolder holder, BaseBean baseBean) {

    }
}
