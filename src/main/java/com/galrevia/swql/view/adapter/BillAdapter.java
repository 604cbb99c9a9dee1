/*
 * Adapter for account history rows: convert casts each row to BillBean.DataBean.ListBeanX.ListBean
 * and bindItem fills in a formatted time, a summed amount and a logo. The status label comes from
 * type, with status checked for type 0 and tx_status for type 2. Every other type hides the label.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;

import com.frame.adapter.BaseQuickAdapter;
import com.frame.adapter.BaseViewHolder;
import com.galrevia.shop.R;
import com.galrevia.swql.bean.BillBean;
import com.galrevia.swql.util.DateUtils;
import com.galrevia.swql.util.DecimalCalculator;
import com.galrevia.swql.util.ImageUrlUtils;
import com.galrevia.swql.base.BaseQuickHolder;

public class BillAdapter extends BaseQuickAdapter {

    private Context context;

    public BillAdapter(Context context) {
        super(R.layout.item_bill);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindItem((BaseQuickHolder) holder, (BillBean.DataBean.ListBeanX.ListBean) item);
    }

    protected void bindItem(BaseQuickHolder holder, BillBean.DataBean.ListBeanX.ListBean item) {
        // change_time is formatted by DateUtils.formatTimestamp with a year-month-day
        // hour:minute:second pattern.
        holder.setText(R.id.itemTime_tv, DateUtils.formatTimestamp(item.change_time, "yyyy年MM月dd日 HH:mm:ss"));
        // The amount shown is pay_points plus sx_money, computed by DecimalCalculator.add2 to 2
        // decimal places.
        holder.setText(R.id.itemMoney_tv, DecimalCalculator.add2(item.pay_points, item.sx_money, 2, true));
        holder.setImageByUrl(R.id.itemPic_iv, ImageUrlUtils.toWebpUrl(item.logo), context);
        switch (item.type) {
            case 0:
                holder.setText(R.id.itemContent_tv, item.desc);
                // Type 0: status 0 shows a failed-deduction label, 1 hides the label, 2 shows
                // processing. Other values leave the label from the recycled view.
                if (item.status == 0) {
                    holder.setGone(R.id.itemStatus_tv, true);
                    holder.setText(R.id.itemStatus_tv, "扣款失败");
                } else if (item.status == 1) {
                    holder.setGone(R.id.itemStatus_tv, false);
                } else if (item.status == 2) {
                    holder.setGone(R.id.itemStatus_tv, true);
                    holder.setText(R.id.itemStatus_tv, "处理中");
                }
                break;
            case 2:
                //余额为提现记录
                holder.setText(R.id.itemContent_tv, item.desc);
                // Type 2 reads tx_status: 0 shows processing, 1 hides the label, 2 shows a
                // failed-withdrawal label.
                if (item.tx_status == 0) {
                    holder.setGone(R.id.itemStatus_tv, true);
                    holder.setText(R.id.itemStatus_tv, "处理中");
                } else if (item.tx_status == 1) {
                    holder.setGone(R.id.itemStatus_tv, false);
                } else if (item.tx_status == 2) {
                    holder.setGone(R.id.itemStatus_tv, true);
                    holder.setText(R.id.itemStatus_tv, "提现失败");
                }
                break;
            // Any other type shows only the description and hides the status label.
            default:
                holder.setText(R.id.itemContent_tv, item.desc);
                holder.setGone(R.id.itemStatus_tv, false);
                break;
        }
    }
}
