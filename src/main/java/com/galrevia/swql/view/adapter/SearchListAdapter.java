/*
 * Binds search result rows. Each SearchListBean.DataBean fills item_search_list with a thumbnail,
 * the goods name and a price, and tapping a row opens GoodsDetailActivity for that item's id.
 * convert passes every row to bindItem.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;
import android.view.View;

import com.frame.adapter.BaseQuickAdapter;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.OssImageUrl;
import com.galrevia.swql.bean.SearchListBean;
import com.galrevia.swql.util.ImageUrlUtils;
import com.galrevia.swql.view.activity.MHomepage.GoodsDetailActivity;

public class SearchListAdapter extends BaseQuickAdapter<SearchListBean.DataBean, BaseQuickHolder> {

    private Context context;

    public SearchListAdapter(Context context) {
        super(R.layout.item_search_list);
        this.context = context;
    }

    protected void bindItem(BaseQuickHolder itemHolder, SearchListBean.DataBean item) {
        itemHolder.getAdapterPosition();
        // The logo URL is rewritten by ImageUrlUtils.buildWebpImageUrl for an 80 by 80 fill resize
        // before it is loaded.
        itemHolder.setImageByUrl(R.id.itemPic_iv, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 80.0F, 80.0F, item.logo), context);
        itemHolder.setText(R.id.itemTitle_tv, item.goods_name);

        // The price is shown as given, with the yuan sign in front. For example, shop_price 19.90
        // shows as ￥19.90.
        itemHolder.setText(R.id.itemMoney_tv,"￥" + item.shop_price);

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsDetailActivity.startByGoodsId(context,item.id);
            }
        });
    }

    @Override
    protected void convert(BaseQuickHolder helper, SearchListBean.DataBean item) {
        bindItem(helper, item);
    }
}
