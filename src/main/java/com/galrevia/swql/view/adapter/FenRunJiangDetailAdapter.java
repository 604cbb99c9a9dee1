/*
 * Shows profit-share records. Each row gets the buyer's masked phone and name, the item
 * description and change amount, the credited money, the time and a masked order number.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;

import com.frame.adapter.BaseQuickAdapter;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.bean.FenRunJiangDetailBean;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.DateUtils;

//分润奖明细
public class FenRunJiangDetailAdapter extends BaseQuickAdapter<FenRunJiangDetailBean.DataBeanX.BonusBean.DataBean, BaseQuickHolder> {

    public FenRunJiangDetailAdapter(Context context) {
        super(R.layout.item_fenrun_jiang_detail);
    }

    @Override
    protected void convert(BaseQuickHolder holder, FenRunJiangDetailBean.DataBeanX.BonusBean.DataBean bean) {
        holder.setText(R.id.itemPhone_tv, CommonUtils.maskPhone(bean.mobile));
        holder.setText(R.id.itemRealName_tv, CommonUtils.maskName(bean.real_name));
        // Registers the copy view with the base adapter's child-click mechanism. This class does
        // not handle the copy itself.
        holder.addOnClickListener(R.id.copy_tv);
        holder.setText(R.id.itemWuping_tv, bean.desc);
        holder.setText(R.id.itemMoney_tv, "+" + bean.money);
        holder.setText(R.id.itemTime_tv, DateUtils.formatTimestamp(bean.add_time, "yyyy-MM-dd HH:mm:ss"));
        // The order number is masked with the ID-card masking helper.
        holder.setText(R.id.itemOrderNum_tv, CommonUtils.maskIdCard(bean.order_sn));
        holder.setText(R.id.itemWupingMoney_tv, bean.change_money);
    }
}
