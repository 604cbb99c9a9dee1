/*
 * Adapter for after-sale refund rows: convert casts each row to ApplyAfterSaleListBean.DataBean
 * and bindItem fills in shop, order number, a resized logo and goods details. It then picks a
 * status label from the row's status and the adapter-wide afterSaleType. setAfterSaleType changes
 * that type for every row bound from then on. Taps on itemTk_tv are reported through the adapter's
 * child-click mechanism, not handled here.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;

import com.frame.adapter.BaseQuickAdapter;
import com.frame.adapter.BaseViewHolder;
import com.galrevia.shop.R;
import com.galrevia.swql.bean.ApplyAfterSaleListBean;
import com.galrevia.swql.util.ImageUrlUtils;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.OssImageUrl;

public class ApplyAfterSaleListAdapter extends BaseQuickAdapter {

    /**
     * Defaults to 1; values 1 and 2 give different status wording, and any other value leaves the
     * status label and refund view as the recycled view had them.
     */
    private int afterSaleType = 1;
    private Context context;

    public ApplyAfterSaleListAdapter(Context context) {
        super(R.layout.item_apply_after_sale);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindItem((BaseQuickHolder) holder, (ApplyAfterSaleListBean.DataBean) item);
    }

    protected void bindItem(BaseQuickHolder holder, ApplyAfterSaleListBean.DataBean item) {
        holder.setText(R.id.itemName_tv, item.company_name);
        holder.setText(R.id.itemOrderNum_tv, "订单编号 " + item.order_sn);
        // The logo URL asks for an 83x83 fill-resized webp image.
        holder.setImageByUrl(R.id.itemPic_iv, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 83, 83, item.logo), context);
        holder.setText(R.id.itemTitle_tv, item.goods_name);
        holder.setText(R.id.itemContent_tv, item.spec_key);
        holder.setText(R.id.itemNumber_tv, "x" + item.goods_num);
        // Only statuses 0, 2 and 3 are handled; any other status leaves the label and itemTk_tv
        // visibility from the previous row. With status 0, the itemTk_tv visibility argument is
        // true only when afterSaleType is 2.
        switch (item.status) {
            case 0:
                if (afterSaleType == 1) {
                    holder.setGone(R.id.itemTk_tv, false);
                    holder.setText(R.id.itemStatus_tv, "退款申请中");
                } else if (afterSaleType == 2) {
                    holder.setGone(R.id.itemTk_tv, true);
                    holder.setText(R.id.itemStatus_tv, "收到退款申请");
                }
                break;
            case 2:
                if (afterSaleType == 1) {
                    holder.setGone(R.id.itemTk_tv, false);
                    holder.setText(R.id.itemStatus_tv, "退款成功");
                } else if (afterSaleType == 2) {
                    holder.setGone(R.id.itemTk_tv, false);
                    holder.setText(R.id.itemStatus_tv, "已退款");
                }
                break;
            case 3:
                if (afterSaleType == 1) {
                    holder.setGone(R.id.itemTk_tv, false);
                    holder.setText(R.id.itemStatus_tv, "退款失败");
                } else if (afterSaleType == 2) {
                    holder.setGone(R.id.itemTk_tv, false);
                    holder.setText(R.id.itemStatus_tv, "拒绝退款");
                }
                break;
        }
        // Registers itemTk_tv for child clicks so the adapter's item-child-click listener receives
        // it, even where the view is toggled off.
        holder.addOnClickListener(R.id.itemTk_tv);
    }

    /**
     * 设置售后类型
     */
    public void setAfterSaleType(int afterSaleType) {
        // Rows already on screen keep their old labels until they are bound again.
        this.afterSaleType = afterSaleType;
    }

}
