/*
 * Adapter for the goods rows of a bill detail: each row is cast to
 * BillInfoDetailBean.DataBean.OrderGoodsBean and shows goods name, add time formatted as
 * yyyy-MM-dd HH:mm:ss, and total price.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;

import com.frame.adapter.BaseQuickAdapter;
import com.frame.adapter.BaseViewHolder;
import com.galrevia.shop.R;
import com.galrevia.swql.bean.BillInfoDetailBean;
import com.galrevia.swql.util.DateUtils;
import com.galrevia.swql.base.BaseQuickHolder;

public class BillFenQiDetailAdapter extends BaseQuickAdapter {

    /**
     * The context argument is taken but not stored; only the row layout is passed to the base
     * adapter.
     */
    public BillFenQiDetailAdapter(Context context) {
        super(R.layout.item_bill_goods_detail);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindItem((BaseQuickHolder) holder, (BillInfoDetailBean.DataBean.OrderGoodsBean) item);
    }

    protected void bindItem(BaseQuickHolder holder, BillInfoDetailBean.DataBean.OrderGoodsBean item) {
        holder.setText(R.id.itemTitle_tv,item.goods_name);
        holder.setText(R.id.itemTime_tv, DateUtils.formatTimestamp(item.add_time,"yyyy-MM-dd HH:mm:ss"));
        holder.setText(R.id.itemMoney_tv,item.total_goods_price);
    }

}
