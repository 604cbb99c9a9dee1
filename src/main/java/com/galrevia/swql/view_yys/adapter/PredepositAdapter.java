/*
 * Row adapter for item_predeposit that casts each holder to BaseQuickHolder and each item to
 * BaseBean and passes them to convertItem, which binds no data, so every row shows the inflated
 * layout.
 */
package com.galrevia.swql.view_yys.adapter;

import android.content.Context;

import com.frame.adapter.BaseQuickAdapter;
import com.frame.adapter.BaseViewHolder;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;

public class PredepositAdapter extends BaseQuickAdapter {

    private Context context;

    public PredepositAdapter(Context context) {
        super(R.layout.item_predeposit);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertItem((BaseQuickHolder) helper, (BaseBean) item);
    }

    protected void convertItem(BaseQuickHolder holder, BaseBean baseBean) {
    }
}
