/*
 * Binds one row per instalment of a bill's instalment plan, choosing labels and colours from the
 * row's state code. Callers pass the plan-wide total period count and remaining amount through
 * setPeriodInfo. convert reads these shared fields for every row, so they must be set before the
 * list is bound or refreshed. convert hands each row to bindStatus, which splits paid-off rows
 * (state 2) from all others. It then formats the period column as either an initial-repayment
 * label or a number over the total.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;

import com.frame.adapter.BaseQuickAdapter;
import com.galrevia.shop.R;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.bean.BillFenQiOverviewBean;

//账单分期概览
public class BillFenQiOverviewAdapter extends BaseQuickAdapter<BillFenQiOverviewBean.DataBean.ListBean, BaseQuickHolder> {
    /**
     * Used as the denominator of each row's period label. It starts empty, so a row bound before
     * setPeriodInfo reads like "3/".
     */
    private String totalPeriods = "";
    private String remainMoney = "";

    public BillFenQiOverviewAdapter(Context context) {
        super(R.layout.item_bill_fenqi_overview_detail);
    }

    @Override
    protected void convert(BaseQuickHolder holder, BillFenQiOverviewBean.DataBean.ListBean bean) {
        bindStatus(holder, bean, bean.state);
    }
    /**
     * Only stores the values and does not notify the adapter, so callers refresh the list after
     * calling it.
     */
    public void setPeriodInfo(String totalPeriods, String remainMoney) {
        this.totalPeriods = totalPeriods;
        this.remainMoney = remainMoney;
    }
    private void bindStatus(BaseQuickHolder holder, BillFenQiOverviewBean.DataBean.ListBean bean, int status) {
        // State 2 draws the amount and status in the muted colour and passes false to setGone for
        // the remaining-amount line, where every other state passes true.
        if (status == 2) {
            holder.setText(R.id.itemAlMoney_tv, bean.money);
            holder.setTextColor(R.id.itemAlMoney_tv, mContext.getResources().getColor(R.color.navigation_false));
            holder.setText(R.id.itemStatus_tv, "已还清");
            holder.setTextColor(R.id.itemStatus_tv, mContext.getResources().getColor(R.color.navigation_false));
            holder.setGone(R.id.itemShenyuMoney_tv, false);
            // Period number 0 marks the initial repayment. Any other number is shown against the
            // total, for example 3 with totalPeriods "12" gives "3/12".
            if (bean.number_periods == 0) {
                holder.setSpanText(R.id.itemFenqi_tv, CommonUtils.fromHtml("<font color='#999999'>初始还款</font>"));
            } else {
                holder.setSpanText(R.id.itemFenqi_tv, CommonUtils.fromHtml("<font color='#999999'>" + bean.number_periods + "</font>" + "<font color='#999999'>/" + totalPeriods + "</font>"));
            }
        } else {
            holder.setText(R.id.itemAlMoney_tv, bean.money);
            holder.setTextColor(R.id.itemAlMoney_tv, mContext.getResources().getColor(R.color.color7));

            // Only states 0, 1 and 3 set the status label and colour here. Any other code keeps
            // whatever text and colour the recycled view already had.
            if (status == 0) {  //0未出账
                holder.setText(R.id.itemStatus_tv, "未出账");
                holder.setTextColor(R.id.itemStatus_tv, mContext.getResources().getColor(R.color.navigation_false));
            } else if (status == 1) { //1已出账
                holder.setText(R.id.itemStatus_tv, "已出账");
                holder.setTextColor(R.id.itemStatus_tv, mContext.getResources().getColor(R.color.navigation_true));
            } else if (status == 3) {//3超时未还款
                holder.setText(R.id.itemStatus_tv, "超时，未还款");
                holder.setTextColor(R.id.itemStatus_tv, mContext.getResources().getColor(R.color.color9));
            }

            holder.setGone(R.id.itemShenyuMoney_tv, true);
            // The same remainMoney is shown on every unpaid row, for example "剩余500待还" when it is
            // "500".
            holder.setText(R.id.itemShenyuMoney_tv, "剩余" + remainMoney + "待还");

            if (bean.number_periods == 0) {
                holder.setSpanText(R.id.itemFenqi_tv, CommonUtils.fromHtml("<font color='#666666'>初始还款</font>"));
            } else {
                // Unpaid rows highlight only the period number in green, while the slash and total
                // stay grey.
                holder.setSpanText(R.id.itemFenqi_tv, CommonUtils.fromHtml("<font color='#6DC281'>" + bean.number_periods + "</font>" + "<font color='#666666'>/" + totalPeriods + "</font>"));
            }
        }
    }
}
