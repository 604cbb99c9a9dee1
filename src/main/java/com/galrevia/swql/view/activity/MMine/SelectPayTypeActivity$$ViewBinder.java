/*
 * Wires the pay-type screen's views: each of the three options has a radio button field and a row
 * field, plus the group that holds the buttons. Only the three rows get click listeners, and all
 * of them call the same onViewClicked, which tells the options apart by the clicked view's id.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;
import com.galrevia.swql.widget.XRadioGroup;

public class SelectPayTypeActivity$$ViewBinder<T extends SelectPayTypeActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Radio buttons get no listener here; only the rows bound below reach onViewClicked.
        view = finder.findRequiredView(source, R.id.unionpay_rb, "field 'unionpayRb'");
        target.unionpayRb = finder.castView(view, R.id.unionpay_rb, "field 'unionpayRb'");
        view = finder.findRequiredView(source, R.id.unionpay_ll, "field 'unionpayLl' and method 'onViewClicked'");
        target.unionpayLl = finder.castView(view, R.id.unionpay_ll, "field 'unionpayLl'");
        // DebouncingOnClickListener drops taps that arrive before an earlier tap has been handled,
        // so one quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.alipay_rb, "field 'alipayRb'");
        target.alipayRb = finder.castView(view, R.id.alipay_rb, "field 'alipayRb'");
        view = finder.findRequiredView(source, R.id.alipay_ll, "field 'alipayLl' and method 'onViewClicked'");
        target.alipayLl = finder.castView(view, R.id.alipay_ll, "field 'alipayLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.wxpay_rb, "field 'wxpayRb'");
        target.wxpayRb = finder.castView(view, R.id.wxpay_rb, "field 'wxpayRb'");
        view = finder.findRequiredView(source, R.id.wxpay_ll, "field 'wxpayLl' and method 'onViewClicked'");
        target.wxpayLl = finder.castView(view, R.id.wxpay_ll, "field 'wxpayLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rg is what initData and onViewClicked use to mark the selected option.
        view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
        target.rg = finder.castView(view, R.id.rg, "field 'rg'");
    }

    /**
     * Nulling all seven fields drops the references to the destroyed views.
     */
    @Override public void unbind(T target) {
        target.unionpayRb = null;
        target.unionpayLl = null;
        target.alipayRb = null;
        target.alipayLl = null;
        target.wxpayRb = null;
        target.wxpayLl = null;
        target.rg = null;
    }
}
