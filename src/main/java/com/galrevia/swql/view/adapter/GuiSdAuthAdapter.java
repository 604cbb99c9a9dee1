/*
 * Binds a list of named entries, showing each name and registering the row's container view for
 * the base adapter's child-click handling.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;

import com.frame.adapter.BaseQuickAdapter;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.bean.GuiSdAddressBean;

public class GuiSdAuthAdapter extends BaseQuickAdapter<GuiSdAddressBean.DataBean, BaseQuickHolder> {

    private Context context;

    public GuiSdAuthAdapter(Context context) {
        super(R.layout.item_gui_sd_address);
        this.context = context;
    }

    @Override
    protected void convert(BaseQuickHolder holder, GuiSdAddressBean.DataBean bean) {
        holder.setText(R.id.itemTitle_tv, bean.name);
        holder.addOnClickListener(R.id.itemView_ll);

    }
}
