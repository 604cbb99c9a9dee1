/*
 * Offers instalment repayment options as a single-choice list backed by the public selectedItems
 * set. A user tick replaces the selection and reports it through SelectListener. So does binding
 * position 0 while setAutoSelectFirst(true) is in effect. getSelectedIds and getSelectedFees then
 * read the set. Both paths call the listener directly, so setListener must come first.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;
import android.view.View;

import com.frame.adapter.BaseQuickAdapter;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.bean.FenQiHkBean;

import java.util.HashSet;
import java.util.Set;

//分期-还款方式
public class FenQiHkAdapter extends BaseQuickAdapter<FenQiHkBean.DataBean.ListBean, BaseQuickHolder> {
    /**
     * Membership relies on the bean's equals and hashCode. updateSelection, the only writer here,
     * leaves at most one item because every call passes true.
     */
    public Set<FenQiHkBean.DataBean.ListBean> selectedItems = new HashSet<>();
    private SelectListener listener;
    private boolean autoSelectFirst = false;

    public interface SelectListener {
        void onSelect(FenQiHkBean.DataBean.ListBean item);
    }

    public FenQiHkAdapter(Context context) {
        super(R.layout.item_fenqi_hk);
    }

    /**
     * Each id is followed by a comma, for example "7,". An empty set gives an empty string.
     */
    public String getSelectedIds() {
        StringBuilder sb = new StringBuilder();
        for (FenQiHkBean.DataBean.ListBean item : selectedItems) {
            sb.append(item.stages_type_id);
            sb.append(",");
        }
        return sb.toString();
    }


    /**
     * Appends fees with no separator, so with one selected item the result is just that item's
     * fee.
     */
    public String getSelectedFees() {
        StringBuilder sb = new StringBuilder();
        for (FenQiHkBean.DataBean.ListBean item : selectedItems) {
            sb.append(item.installation_service_fee);
        }
        return sb.toString();
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    public void setAutoSelectFirst(boolean autoSelectFirst) {
        this.autoSelectFirst = autoSelectFirst;
    }

    @Override
    protected void convert(BaseQuickHolder holder, FenQiHkBean.DataBean.ListBean bean) {
        // This runs again every time position 0 is rebound while the flag is set. It re-selects
        // the first item and calls the listener again each time.
        if (autoSelectFirst && holder.getAdapterPosition() == 0) {
            updateSelection(bean, true);
            listener.onSelect(bean);
        }

        holder.setChecked(R.id.itemCheckbox_cb, selectedItems.contains(bean));

        holder.setText(R.id.itemFenQiMoney_tv, bean.m_moeny + "元");
        holder.setText(R.id.itemFenQi_tv, " x " + bean.number_periods + "期");
        holder.setText(R.id.itemContent_tv, "每期服务费" + bean.by_stages_rate + "%，每期" + bean.rate_money);
        holder.setOnClickListener(R.id.itemCheckbox_cb, v -> onCheckClick(bean, v));
    }

    private void onCheckClick(FenQiHkBean.DataBean.ListBean item, View v) {
        // Clearing auto-select first stops the refresh below from moving the selection back to
        // position 0.
        autoSelectFirst = false;
        updateSelection(item, true);
        listener.onSelect(item);
        // A full refresh is needed so the previously ticked row becomes unchecked.
        notifyDataSetChanged();
    }

    private void updateSelection(FenQiHkBean.DataBean.ListBean item, boolean isSingleChoice) {
        // The other branch toggles a single item: ticking the selected item empties the set, and
        // ticking any other item replaces it.
        if (isSingleChoice) {
            if (selectedItems.size() > 0) {
                selectedItems.clear();
                selectedItems.add(item);
            } else {
                selectedItems.add(item);
            }
        } else {
            if (selectedItems.size() > 0) {
                if (selectedItems.contains(item)) {
                    selectedItems.clear();
                } else {
                    selectedItems.clear();
                    selectedItems.add(item);
                }
            } else {
                selectedItems.add(item);
            }
        }
    }
}
