/*
 * Binds upgrade-gift products in a two-column grid of item_up_gift cells. Each cell shows an
 * image, a name, a styled price and a VIP level icon, and tapping it opens GoodsDetailActivity by
 * gift id. bindItem uses the adapter position both to treat the first row differently and to set
 * the side margins that suit each cell's column.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.View;

import com.frame.adapter.BaseQuickAdapter;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.OssImageUrl;
import com.galrevia.swql.bean.UpGiftBean;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.ImageUrlUtils;
import com.galrevia.swql.util.SpanTextUtil;
import com.galrevia.swql.view.activity.MHomepage.GoodsDetailActivity;

public class UpGiftAdapter extends BaseQuickAdapter<UpGiftBean.DataBean, BaseQuickHolder> {

    /**
     * Nine level icons indexed by item.level, so the level must be 0 to 8.
     */
    private int[] vipRes = new int[]{R.mipmap.vip0, R.mipmap.vip1, R.mipmap.vip2, R.mipmap.vip3,
            R.mipmap.vip4, R.mipmap.vip5, R.mipmap.vip6, R.mipmap.vip7, R.mipmap.vip8};
    private Context context;

    public UpGiftAdapter(Context context) {
        super(R.layout.item_up_gift);
        this.context = context;
    }

    protected void bindItem(BaseQuickHolder itemHolder, UpGiftBean.DataBean item) {
        int adapterPosition = itemHolder.getAdapterPosition();
        // Positions 0 and 1 form the first row, so both pass true to setGone for the top spacer,
        // while all later rows pass false.
        if (adapterPosition == 0 || adapterPosition == 1){
            itemHolder.setGone(R.id.viewTop_v,true);
        }else {
            itemHolder.setGone(R.id.viewTop_v,false);
        }

        // The image URL is rewritten for a 150 by 150 fill resize in WebP form.
        itemHolder.setImageByUrl(R.id.itemPic_iv, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 150.0F, 150.0F, item.image), context);
        itemHolder.setText(R.id.itemContent_tv, item.name);

        // The yuan sign is added before trailing zeros are trimmed. SpanTextUtil.buildPriceText
        // then styles the text with one colour and the sizes 10 and 14, keyed on the yuan sign.
        SpannableString value = SpanTextUtil.buildPriceText(CommonUtils.trimTrailingZeros("￥" + item.money), "#FE4903", "#FE4903", 10, 14, "￥");
        itemHolder.setText(R.id.itemMoney_tv, value);

        itemHolder.setImageRes(R.id.itemVipPic_iv, vipRes[item.level]);

        // Two-column grid: wider outer margin on each side
        if (adapterPosition % 2 == 0){
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemHolder.itemView.getLayoutParams();
            params.leftMargin = CommonUtils.dp2px(context,8.0F);
            params.rightMargin = CommonUtils.dp2px(context,4.0F);
        }else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemHolder.itemView.getLayoutParams();
            params.rightMargin = CommonUtils.dp2px(context,8.0F);
            params.leftMargin = CommonUtils.dp2px(context,4.0F);
        }

        // The click target is the item's inner layout, not the whole cell, and it opens by gift id
        // rather than goods id.
        itemHolder.setOnClickListener(R.id.itemView_ll, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsDetailActivity.startByGiftId(context,item.id);
            }
        });

    }

    @Override
    protected void convert(BaseQuickHolder helper, UpGiftBean.DataBean item) {
        bindItem(helper, item);
    }


}
