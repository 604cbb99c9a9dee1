/*
 * Adapter for the installment rows of a bill: convert casts each row to
 * AllBillFenQiBean.DataBean.ListBean, and bindItemWithState shows the name and amount and picks a
 * label and colour from the integer state.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;

import com.frame.adapter.BaseQuickAdapter;
import com.frame.adapter.BaseViewHolder;
import com.galrevia.shop.R;
import com.galrevia.swql.bean.AllBillFenQiBean;
import com.galrevia.swql.base.BaseQuickHolder;

public class AllBillFenQiAdapter extends BaseQuickAdapter {

    public AllBillFenQiAdapter(Context context) {
        super(R.layout.item_all_bill_fenqi_detail);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindItem((BaseQuickHolder) holder, (AllBillFenQiBean.DataBean.ListBean) item);
    }

    /**
     * State is read once and passed on, so the row's colours and status label come from this
     * single value.
     */
    protected void bindItem(BaseQuickHolder holder, final AllBillFenQiBean.DataBean.ListBean item) {
        int state = item.state;
        bindItemWithState(holder, item, state);
    }

    private void bindItemWithState(BaseQuickHolder holder, AllBillFenQiBean.DataBean.ListBean item, int state) {
        // The amount is set before the branch because every state shows it.
        holder.setText(R.id.itemShenyuMoney_tv, item.returned_money);
        // State 2 (paid off) shows name, amount and status all in the muted colour.
        if (state == 2) {
            //已还清
            holder.setText(R.id.itemName_tv, item.name);
            holder.setTextColor(R.id.itemName_tv, mContext.getResources().getColor(R.color.navigation_false));
            holder.setTextColor(R.id.itemShenyuMoney_tv, mContext.getResources().getColor(R.color.navigation_false));
            holder.setText(R.id.itemStatus_tv, "已还清");
            holder.setTextColor(R.id.itemStatus_tv, mContext.getResources().getColor(R.color.navigation_false));
        } else {
            //其它
            holder.setText(R.id.itemName_tv, item.name);
            holder.setTextColor(R.id.itemName_tv, mContext.getResources().getColor(R.color.color7));
            holder.setTextColor(R.id.itemShenyuMoney_tv, mContext.getResources().getColor(R.color.color7));
            // Within the other states: 0 is not billed yet, 1 is billed, 3 is overdue. Any other
            // value leaves the status text and colour from whichever row last used this view.
            if (state == 0) {
                holder.setText(R.id.itemStatus_tv, "未出账");
                holder.setTextColor(R.id.itemStatus_tv, mContext.getResources().getColor(R.color.navigation_false));
            } else if (state == 1) {
                holder.setText(R.id.itemStatus_tv, "已出账");
                holder.setTextColor(R.id.itemStatus_tv, mContext.getResources().getColor(R.color.navigation_true));
            } else if (state == 3) {
                holder.setText(R.id.itemStatus_tv, "超时，未还款");
                holder.setTextColor(R.id.itemStatus_tv, mContext.getResources().getColor(R.color.color9));
            }
        }
    }
}
