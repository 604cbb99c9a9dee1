/*
 * Drives an on-screen keypad for entering a payment password. Each PayPwdBean.DataBean is one key
 * in item_pay_pwd, and taps collect up to six keys in selectedPwds. bindItem styles a key by its
 * position and attaches a tap handler that calls onKeyClick, which edits selectedPwds and reports
 * each add or removal to the OnPwdChangeListener. setOnPwdChangeListener must be called before the
 * first tap, because the listener is invoked without a check.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.frame.adapter.BaseQuickAdapter;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.bean.PayPwdBean;
import com.galrevia.swql.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class PayPwdAdapter extends BaseQuickAdapter<PayPwdBean.DataBean, BaseQuickHolder> {

    private Context context;
    /**
     * Holds the entered keys in tap order, never more than six. Other classes can read it directly
     * because the field is public.
     */
    public List<PayPwdBean.DataBean> selectedPwds = new ArrayList<>();

    private OnPwdChangeListener listener;

    public PayPwdAdapter(Context context) {
        super(R.layout.item_pay_pwd);
        this.context = context;
    }

    protected void bindItem(BaseQuickHolder itemHolder, PayPwdBean.DataBean item) {
        int adapterPosition = itemHolder.getAdapterPosition();
        // Positions 9 and 11 get a flat background colour on their label. Every other key gets the
        // selector_6 drawable on the whole row.
        if (adapterPosition == 9 || adapterPosition == 11) {
            itemHolder.setBackgroundColor(R.id.itemCount_tv, Color.parseColor("#F0F2F5"));
        } else {
            itemHolder.itemView.setBackgroundResource(R.drawable.selector_6);
        }
        itemHolder.setText(R.id.itemCount_tv, item.content);

        // The position is captured at bind time, so the handler keeps using it until the row is
        // bound again.
        itemHolder.itemView.setOnClickListener(view -> onKeyClick(adapterPosition, item, view));

    }

    private void onKeyClick(int adapterPosition, PayPwdBean.DataBean item, View view) {
        // Position 9 is the blank key, position 11 the delete key
        if (adapterPosition == 9) {
            return;
        } else if (adapterPosition == 11) {
            // Delete on an empty list is silent: nothing is removed and no callback fires.
            if (selectedPwds.size() > 0) {
                selectedPwds.remove(selectedPwds.size() - 1);
                LogUtils.logError("支付密码", "删除后：" + selectedPwds.size());
                listener.onPwdRemoved(item);
            }
        } else {
            // Caps input at six keys. With six keys held, a further digit tap is ignored and fires
            // no callback.
            if (selectedPwds.size() < 6) {
                selectedPwds.add(item);
                LogUtils.logError("支付密码", "添加后：" + selectedPwds.size());
                listener.onPwdAdded(item);
            }
        }

    }

    @Override
    protected void convert(BaseQuickHolder helper, PayPwdBean.DataBean item) {
        bindItem(helper, item);
    }

    public interface OnPwdChangeListener {
        void onPwdAdded(PayPwdBean.DataBean bean);

        void onPwdRemoved(PayPwdBean.DataBean bean);
    }

    public void setOnPwdChangeListener(OnPwdChangeListener listener) {
        this.listener = listener;
    }
}
