/*
 * Shows dividend payout records. Each row gets its rank, a bracketed description, the amount with
 * a plus sign, the formatted time and a fixed status.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;

import com.frame.adapter.BaseQuickAdapter;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.bean.FenHongJiangDetailBean;
import com.galrevia.swql.util.DateUtils;

//分红奖明细
public class FenHongJiangDetailAdapter extends BaseQuickAdapter<FenHongJiangDetailBean.DataBeanX.BonusBean.DataBean, BaseQuickHolder> {

    public FenHongJiangDetailAdapter(Context context) {
        super(R.layout.item_fenhong_jiang_detail);
    }

    @Override
    protected void convert(BaseQuickHolder holder, FenHongJiangDetailBean.DataBeanX.BonusBean.DataBean bean) {
        holder.setText(R.id.itemPaiming_tv, "排名 " + bean.ranking);
        holder.setText(R.id.itemHuoyuedu_tv, "(" + bean.desc + ")");
        holder.setText(R.id.itemMoney_tv, "+" + bean.money);
        holder.setText(R.id.itemTime_tv, DateUtils.formatTimestamp(bean.add_time, "yyyy-MM-dd HH:mm:ss"));
        // The status label is a constant, so every row here reads as paid out whatever the bean
        // holds.
        holder.setText(R.id.itemStatus_tv, "分红已到账");
    }

}
