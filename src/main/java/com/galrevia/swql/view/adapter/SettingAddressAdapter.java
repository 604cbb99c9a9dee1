/*
 * Binds saved delivery address rows in item_setting_address, showing the consignee with a masked
 * phone number, the full address and a default checkbox. Row taps are not handled here. bindItem
 * only registers the clickable child views, so the child-click listener the caller sets on the
 * adapter decides what each one does.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.frame.adapter.BaseQuickAdapter;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.bean.SettingAddressBean;
import com.galrevia.swql.util.CommonUtils;

public class SettingAddressAdapter extends BaseQuickAdapter<SettingAddressBean.DataBeanX.DataBean, BaseQuickHolder> {

    private Context context;

    public SettingAddressAdapter(Context context) {
        super(R.layout.item_setting_address);
        this.context = context;
    }

    protected void bindItem(BaseQuickHolder itemHolder, SettingAddressBean.DataBeanX.DataBean item) {

        itemHolder.setText(R.id.itemNamePhone_tv,item.consignee+" "+ CommonUtils.maskPhone(item.mobile));
        // The four parts are joined with no separator, so province, city, district and street run
        // together as one string.
        itemHolder.setText(R.id.itemAddress_tv,item.province+item.city+item.district+item.address);

        CheckBox itemDefault_cb = itemHolder.getView(R.id.itemDefault_cb);
        // Both branches set the checkbox because rows are recycled. Only is_default equal to 1
        // counts as checked.
        if (item.is_default==1){
            itemDefault_cb.setChecked(true);
        }else {
            itemDefault_cb.setChecked(false);
        }
        // Registers the row body, the default toggle, edit and delete as child click targets, so
        // their taps go to the adapter's child-click handling.
        itemHolder.addOnClickListener(R.id.itemView_ll);
        itemHolder.addOnClickListener(R.id.itemDefault_ll);
        itemHolder.addOnClickListener(R.id.itemEdit_tv);
        itemHolder.addOnClickListener(R.id.itemDelete_tv);

    }

    @Override
    protected void convert(BaseQuickHolder helper, SettingAddressBean.DataBeanX.DataBean item) {
        bindItem(helper, item);
    }


}
