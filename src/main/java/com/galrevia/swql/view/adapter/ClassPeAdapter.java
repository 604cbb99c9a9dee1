/*
 * Shows one row per subordinate account: join date, masked phone, activation label or level, and a
 * masked real name when one is present.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;

import com.frame.adapter.BaseQuickAdapter;
import com.galrevia.shop.R;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.DateUtils;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.bean.ClassPeBean;

//合伙人
public class ClassPeAdapter extends BaseQuickAdapter<ClassPeBean.DataBean.SubordinateBean, BaseQuickHolder> {

    public ClassPeAdapter(Context context) {
        super(R.layout.item_class_pe);
    }

    @Override
    protected void convert(BaseQuickHolder holder, ClassPeBean.DataBean.SubordinateBean bean) {
        holder.setText(R.id.itemTime_tv, DateUtils.formatTimestamp(bean.jointime, "yyyy-MM-dd"));
        holder.setText(R.id.itemHehuoren_tv, CommonUtils.maskPhone(bean.mobile));
        // Status 0 shows a fixed not-activated label in place of the level. Any other status shows
        // the level after a V, for example level 2 as "V2".
        if (bean.status == 0) {
            holder.setText(R.id.itemType_tv, "未激活");
        } else {
            holder.setText(R.id.itemType_tv, "V" + bean.level);
        }
        // Both branches set the real-name view's setGone flag, so a recycled row never keeps a
        // name from an earlier item.
        if (!bean.real_name.isEmpty()) {
            holder.setGone(R.id.itemRealName_tv, true);
            holder.setText(R.id.itemRealName_tv, CommonUtils.maskName(bean.real_name));

        } else {
            holder.setGone(R.id.itemRealName_tv, false);
        }
    }
}
