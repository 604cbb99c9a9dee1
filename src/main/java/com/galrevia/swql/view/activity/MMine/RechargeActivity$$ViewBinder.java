/*
 * Wires the views of a RechargeActivity into its fields and click handling. bind looks up each
 * required view by id in source and casts it into the matching target field. It attaches debounced
 * click listeners to the recharge button and the pay-type row, and both forward to onViewClicked.
 * unbind clears the same six fields, and bind must run before the activity reads any of them.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws with this description in its message when the id is absent from
        // the layout, so a missing view fails loudly at bind time.
        target.rechargeMoneyEt = finder.castView((View) finder.findRequiredView(source, R.id.rechargeMoney_et, "field 'rechargeMoneyEt'"), R.id.rechargeMoney_et, "field 'rechargeMoneyEt'");
        View view;
        // One lookup serves both the field and the listener, which is why the description names
        // both the field and the method.
        view = (View) finder.findRequiredView(source, R.id.toRecharge_tv, "field 'toRechargeTv' and method 'onViewClicked'");
        target.toRechargeTv = finder.castView(view, R.id.toRecharge_tv, "field 'toRechargeTv'");
        // DebouncingOnClickListener ignores clicks that arrive too soon after an earlier one, so a
        // quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.payIconIv = finder.castView((View) finder.findRequiredView(source, R.id.payIcon_iv, "field 'payIconIv'"), R.id.payIcon_iv, "field 'payIconIv'");
        target.unionpayBzIv = finder.castView((View) finder.findRequiredView(source, R.id.unionpayBz_iv, "field 'unionpayBzIv'"), R.id.unionpayBz_iv, "field 'unionpayBzIv'");
        target.payTypeTv = finder.castView((View) finder.findRequiredView(source, R.id.payType_tv, "field 'payTypeTv'"), R.id.payType_tv, "field 'payTypeTv'");
        view = (View) finder.findRequiredView(source, R.id.selectPay_ll, "field 'selectPayLl' and method 'onViewClicked'");
        target.selectPayLl = finder.castView(view, R.id.selectPay_ll, "field 'selectPayLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the references to the old view tree, so the target does not
        // keep it alive after unbind.
        target.rechargeMoneyEt = null;
        target.toRechargeTv = null;
        target.payIconIv = null;
        target.unionpayBzIv = null;
        target.payTypeTv = null;
        target.selectPayLl = null;
    }
}
