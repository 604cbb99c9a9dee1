/*
 * Binds one consumption record per row: a 40×40 resized product logo, the goods name and the add
 * time formatted down to the second.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;

import com.frame.adapter.BaseQuickAdapter;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.OssImageUrl;
import com.galrevia.swql.bean.ConsumeDetailBean;
import com.galrevia.swql.util.DateUtils;
import com.galrevia.swql.util.ImageUrlUtils;

//消费明细
public class ConsumeDetailAdapter extends BaseQuickAdapter<ConsumeDetailBean.DataBean, BaseQuickHolder> {
    /**
     * Kept because setImageByUrl needs it to load the logo.
     */
    private Context context;

    public ConsumeDetailAdapter(Context context) {
        super(R.layout.item_consume_detail);
        this.context = context;
    }

    @Override
    protected void convert(BaseQuickHolder holder, ConsumeDetailBean.DataBean bean) {
        holder.setImageByUrl(R.id.itemPic_iv, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 40.0F, 40.0F, bean.logo), context);  //图片
        holder.setText(R.id.itemContent_tv, bean.goods_name);
        // add_time goes through DateUtils with a full date-and-time pattern, for example a row
        // added at noon shows "… 12:00:00".
        holder.setText(R.id.itemTime_tv, DateUtils.formatTimestamp(bean.add_time, "yyyy-MM-dd HH:mm:ss"));

    }
}
