/*
 * Binds WherePositionBean.DataBean rows into item_where_position, filling title, address and
 * distance text and forwarding a tap on the whole row to the listener given to setClickListener.
 * convert casts each holder and item before bindItem fills them, so the data must hold only
 * DataBean entries and the holders must be BaseQuickHolder instances.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;
import android.view.View;

import com.frame.adapter.BaseQuickAdapter;
import com.frame.adapter.BaseViewHolder;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.bean.WherePositionBean;

public class WherePositionAdapter extends BaseQuickAdapter{

    public WherePositionAdapter(Context mContext) {
        super(R.layout.item_where_position);
    }
    /**
     * Read when a row is clicked, not when it is bound, so a later setClickListener call also
     * covers rows already on screen; it must be set before the first tap, because the click
     * handler calls it directly.
     */
    private OnItemSelectListener clickListener;

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindItem((BaseQuickHolder) holder, (WherePositionBean.DataBean) item);
    }

    protected void bindItem(BaseQuickHolder holder, WherePositionBean.DataBean item) {
        holder.setText(R.id.address,item.title);
        holder.setText(R.id.detailAddress,item.address);
        holder.setText(R.id.distance,item.distance);
        // The whole row is the tap target, and the item captured here is the one this row showed
        // when it was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemSelected(item);
            }
        });
    }

    public void setClickListener(OnItemSelectListener listener){
        this.clickListener = listener;
    }
    public interface OnItemSelectListener{
        void onItemSelected(WherePositionBean.DataBean item);
    }
}
