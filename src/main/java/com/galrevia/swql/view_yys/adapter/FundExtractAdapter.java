/*
 * Single-choice list of extraction options. Each row carries a radio button whose checked state
 * follows selectedPosition, and tapping a button moves the selection and redraws every row.
 */
package com.galrevia.swql.view_yys.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.adapter.BaseViewHolder;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;

public class FundExtractAdapter extends BaseQuickAdapter {

    private Context context;

    /**
     * Starts at 0, so the first row is checked before any tap.
     */
    private int selectedPosition;

    public FundExtractAdapter(Context context) {
        super(R.layout.item_fund_extract);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertItem((BaseQuickHolder) helper, (BaseBean) item);
    }

    protected void convertItem(final BaseQuickHolder holder, BaseBean baseBean) {
        holder.setChecked(R.id.fe_rb, selectedPosition == holder.getLayoutPosition());
        holder.setOnClickListener(R.id.fe_rb, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the adapter position and redraws all rows, so the previously checked
                // button is cleared when its row is rebound.
                selectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
                ToastUtils.showShort(holder.getLayoutPosition());
            }
        });
    }
}
