/*
 * Binds bonus detail rows in item_share_jiang_detail. For each bonus record it shows the masked
 * phone and real name, a sub-level label, the amount, the time and the description. convert passes
 * each row to bindItem, which only sets text.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;

import com.frame.adapter.BaseQuickAdapter;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.bean.ShareJiangDetailBean;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.DateUtils;

public class ShareJiangDetailAdapter extends BaseQuickAdapter<ShareJiangDetailBean.DataBeanX.BonusBean.DataBean, BaseQuickHolder> {

    public ShareJiangDetailAdapter(Context context) {
        super(R.layout.item_share_jiang_detail);
    }

    @Override
    protected void convert(BaseQuickHolder helper, ShareJiangDetailBean.DataBeanX.BonusBean.DataBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseQuickHolder itemHolder, ShareJiangDetailBean.DataBeanX.BonusBean.DataBean item) {

        itemHolder.setText(R.id.itemPhone_tv, CommonUtils.maskPhone(item.mobile));

        itemHolder.setText(R.id.itemRealName_tv, CommonUtils.maskName(item.real_name));

        // For example, sub_level 3 is shown as V3 followed by the level word.
        itemHolder.setText(R.id.itemVip_tv, "V" + item.sub_level + "等级");

        // The amount always carries a leading plus sign. For example, money 8.00 shows as +8.00.
        itemHolder.setText(R.id.itemMoney_tv, "+" + item.money);

        itemHolder.setText(R.id.itemTime_tv, DateUtils.formatTimestamp(item.add_time, "yyyy-MM-dd HH:mm:ss"));

        itemHolder.setText(R.id.itemHehuoren_tv, item.desc);

    }

}
