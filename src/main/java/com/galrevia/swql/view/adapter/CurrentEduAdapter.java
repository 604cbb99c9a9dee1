/*
 * Lists orders charged against the current credit limit, showing each goods name, its add time and
 * its total goods price as a deduction.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;

import com.frame.adapter.BaseQuickAdapter;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.bean.CurrentEduBean;
import com.galrevia.swql.util.DateUtils;

//当前额度
public class CurrentEduAdapter extends BaseQuickAdapter<CurrentEduBean.DataBean.OrderBean, BaseQuickHolder> {

    public CurrentEduAdapter(Context context) {
        super(R.layout.item_current_edu);
    }

    @Override
    protected void convert(BaseQuickHolder holder, CurrentEduBean.DataBean.OrderBean bean) {
        holder.setText(R.id.itemTitle_tv, bean.goods_name);
        holder.setText(R.id.itemTime_tv, DateUtils.formatTimestamp(bean.add_time, "yyyy-MM-dd HH:mm:ss"));
        // The price is shown as spending by prefixing a minus sign to the bean value as it is,
        // with no number formatting.
        holder.setText(R.id.itemMoney_tv, "-" + bean.total_goods_price);


    }
}
