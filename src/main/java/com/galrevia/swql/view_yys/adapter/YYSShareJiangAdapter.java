/*
 * Binds one reward detail row: title, masked phone, amount with a leading plus sign, time, and
 * either a masked real name or a not-verified label.
 */
package com.galrevia.swql.view_yys.adapter;

import android.content.Context;

import com.frame.adapter.BaseQuickAdapter;
import com.frame.adapter.BaseViewHolder;
import com.galrevia.shop.R;
import com.galrevia.swql.bean.YYSShareJiangBean;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.base.BaseQuickHolder;

public class YYSShareJiangAdapter extends com.frame.adapter.BaseQuickAdapter {

    public YYSShareJiangAdapter(Context mContext) {
        super(R.layout.item_yys_share_jiang);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem((BaseQuickHolder) helper,(YYSShareJiangBean.DataBeanX)item);
    }

    protected void bindItem(BaseQuickHolder holder, YYSShareJiangBean.DataBeanX bean){
        holder.setText(R.id.itemTitle_tv,bean.title);
        holder.setText(R.id.itemPhone_tv, CommonUtils.maskPhone(bean.mobile));
        holder.setText(R.id.itemMoney_tv,"+"+bean.money);
        holder.setText(R.id.itemTime_tv,bean.time);
        // realName must not be null, since isEmpty is called on it directly; an empty string shows
        // "(未实名)" (not verified) instead of a masked name.
        if(!bean.realName.isEmpty()){
            holder.setText(R.id.itemRealName_tv,CommonUtils.maskName(bean.realName));
        }else{
            holder.setText(R.id.itemRealName_tv,"(未实名)");
        }
    }
}
