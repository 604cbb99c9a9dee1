/*
 * Wires PayActivity's layout views into its fields when ButterKnife binds, and clears those fields
 * on unbind. bind looks up each view by resource id in the given source, casts it to the field's
 * declared type and assigns it. Only the pay button also gets a click listener, which forwards to
 * the activity's onViewClicked. unbind sets every field bound here back to null, so the two
 * methods must list the same fields.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

/**
 * The type parameter T lets this binder serve PayActivity or any subclass of it, since it only
 * touches fields declared in PayActivity.
 */
public class PayActivity$$ViewBinder<T extends PayActivity> implements ButterKnife.ViewBinder<T> {
    @java.lang.Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. Each result is used only by the cast
        // right after it and, for the pay button, by the listener.
        View view;
        // findRequiredView fails with an exception that quotes the field description when the id
        // is absent from source. Every id below must therefore exist in the view hierarchy being
        // bound.
        view = finder.findRequiredView(source, R.id.balance_tv, "field 'balanceTv'");
        // castView casts to the field's declared type, TextView here, and fails with the same
        // description if the view is of another class.
        target.balanceTv = finder.castView(view, R.id.balance_tv, "field 'balanceTv'");
        // The description names both the field and the method because this one view also carries
        // the click binding.
        view = finder.findRequiredView(source, R.id.toPay_tv, "field 'toPayTv' and method 'onViewClicked'");
        target.toPayTv = finder.castView(view, R.id.toPay_tv, "field 'toPayTv'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start two
        // payment requests through onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed on so that onViewClicked can switch on its id.
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.xRadioGroup, "field 'xRadioGroup'");
        target.xRadioGroup = finder.castView(view, R.id.xRadioGroup, "field 'xRadioGroup'");
        view = finder.findRequiredView(source, R.id.payContent1_tv, "field 'payContent1Tv'");
        target.payContent1Tv = finder.castView(view, R.id.payContent1_tv, "field 'payContent1Tv'");
        view = finder.findRequiredView(source, R.id.payMoney1_tv, "field 'payMoney1Tv'");
        target.payMoney1Tv = finder.castView(view, R.id.payMoney1_tv, "field 'payMoney1Tv'");
        view = finder.findRequiredView(source, R.id.moneyType1_ll, "field 'moneyType1Ll'");
        target.moneyType1Ll = finder.castView(view, R.id.moneyType1_ll, "field 'moneyType1Ll'");
        view = finder.findRequiredView(source, R.id.payContent2_tv, "field 'payContent2Tv'");
        target.payContent2Tv = finder.castView(view, R.id.payContent2_tv, "field 'payContent2Tv'");
        view = finder.findRequiredView(source, R.id.payMoney2_tv, "field 'payMoney2Tv'");
        target.payMoney2Tv = finder.castView(view, R.id.payMoney2_tv, "field 'payMoney2Tv'");
        view = finder.findRequiredView(source, R.id.moneyType2_ll, "field 'moneyType2Ll'");
        target.moneyType2Ll = finder.castView(view, R.id.moneyType2_ll, "field 'moneyType2Ll'");
        view = finder.findRequiredView(source, R.id.payContent3_tv, "field 'payContent3Tv'");
        target.payContent3Tv = finder.castView(view, R.id.payContent3_tv, "field 'payContent3Tv'");
        view = finder.findRequiredView(source, R.id.payMoney3_tv, "field 'payMoney3Tv'");
        target.payMoney3Tv = finder.castView(view, R.id.payMoney3_tv, "field 'payMoney3Tv'");
        view = finder.findRequiredView(source, R.id.moneyType3_ll, "field 'moneyType3Ll'");
        target.moneyType3Ll = finder.castView(view, R.id.moneyType3_ll, "field 'moneyType3Ll'");
        view = finder.findRequiredView(source, R.id.payContent4_tv, "field 'payContent4Tv'");
        target.payContent4Tv = finder.castView(view, R.id.payContent4_tv, "field 'payContent4Tv'");
        view = finder.findRequiredView(source, R.id.payMoney4_tv, "field 'payMoney4Tv'");
        target.payMoney4Tv = finder.castView(view, R.id.payMoney4_tv, "field 'payMoney4Tv'");
        view = finder.findRequiredView(source, R.id.moneyType4_ll, "field 'moneyType4Ll'");
        target.moneyType4Ll = finder.castView(view, R.id.moneyType4_ll, "field 'moneyType4Ll'");
        view = finder.findRequiredView(source, R.id.rixianMoney_tv, "field 'rixianMoneyTv'");
        target.rixianMoneyTv = finder.castView(view, R.id.rixianMoney_tv, "field 'rixianMoneyTv'");
        view = finder.findRequiredView(source, R.id.dikouTips_tv, "field 'dikouTipsTv'");
        target.dikouTipsTv = finder.castView(view, R.id.dikouTips_tv, "field 'dikouTipsTv'");
        view = finder.findRequiredView(source, R.id.riXianPay_ll, "field 'riXianPayLl'");
        target.riXianPayLl = finder.castView(view, R.id.riXianPay_ll, "field 'riXianPayLl'");
        view = finder.findRequiredView(source, R.id.balancePay_ll, "field 'balancePayLl'");
        target.balancePayLl = finder.castView(view, R.id.balancePay_ll, "field 'balancePayLl'");
        view = finder.findRequiredView(source, R.id.aliPay_ll, "field 'aliPayLl'");
        target.aliPayLl = finder.castView(view, R.id.aliPay_ll, "field 'aliPayLl'");
        view = finder.findRequiredView(source, R.id.wxpay_ll, "field 'wxpayLl'");
        target.wxpayLl = finder.castView(view, R.id.wxpay_ll, "field 'wxpayLl'");
    }

    /**
     * Only the field references are dropped; the click listener set in bind stays on the view.
     */
    @Override
    public void unbind(T target) {
        // Fields are nulled in the order they were bound. After this call the activity must not
        // touch any of them until it is bound again.
        target.balanceTv = null;
        target.toPayTv = null;
        target.xRadioGroup = null;
        target.payContent1Tv = null;
        target.payMoney1Tv = null;
        target.moneyType1Ll = null;
        target.payContent2Tv = null;
        target.payMoney2Tv = null;
        target.moneyType2Ll = null;
        target.payContent3Tv = null;
        target.payMoney3Tv = null;
        target.moneyType3Ll = null;
        target.payContent4Tv = null;
        target.payMoney4Tv = null;
        target.moneyType4Ll = null;
        target.rixianMoneyTv = null;
        target.dikouTipsTv = null;
        target.riXianPayLl = null;
        target.balancePayLl = null;
        target.aliPayLl = null;
        target.wxpayLl = null;
    }
}
