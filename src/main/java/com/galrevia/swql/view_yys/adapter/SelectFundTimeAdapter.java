/*
 * Single-choice list of fund time options in which the selected row's item view is disabled and
 * all others are enabled. Tapping a row selects it and redraws the list.
 */
package com.galrevia.swql.view_yys.adapter;

import android.content.Context;
import android.view.View;

import com.frame.adapter.BaseQuickAdapter;
import com.frame.adapter.BaseViewHolder;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;

public class SelectFundTimeAdapter extends BaseQuickAdapter {

    private Context context;
    /**
     * Starts at 0, so the first row starts disabled before any tap.
     */
    private int selectedPosition;

    public SelectFundTimeAdapter(Context context) {
        super(R.layout.item_select_fund_time);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertItem((BaseQuickHolder) helper, (BaseBean) item);
    }

    protected void convertItem(final BaseQuickHolder holder, BaseBean baseBean) {
        holder.itemView.setEnabled(selectedPosition != holder.getLayoutPosition());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Redrawing every row re-enables the previously selected row and disables the
                // tapped one.
                selectedPosition = holder.getLayoutPosition();
                notifyDataSetChanged();
            }
        });
    }
}
