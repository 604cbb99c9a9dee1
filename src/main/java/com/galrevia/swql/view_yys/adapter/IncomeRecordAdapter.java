/*
 * Row adapter for item_income_record: convert casts each holder to BaseQuickHolder and each item
 * to BaseBean before calling convertItem, which sets nothing, so a non-BaseBean item fails at the
 * cast.
 */
package com.galrevia.swql.view_yys.adapter;

import android.content.Context;

import com.frame.adapter.BaseQuickAdapter;
import com.frame.adapter.BaseViewHolder;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;

public class IncomeRecordAdapter extends BaseQuickAdapter {

    private Context context;

    public IncomeRecordAdapter(Context context) {
        super(R.layout.item_income_record);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertItem((BaseQuickHolder) helper, (BaseBean) item);
    }

    protected void convertItem(BaseQuickHolder holder, BaseBean baseBean) {
    }
}
