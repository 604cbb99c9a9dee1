/*
 * Connects a BillFenQiDetailActivity to its layout. bind looks up nine views by id in source,
 * casts each to its field type and stores it on the target, and unbind sets the same nine fields
 * back to null. The early-repayment text view is the only one that also gets a click listener,
 * which forwards to the target's onViewClicked. bind must run once the layout exists, because
 * every lookup is required.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class BillFenQiDetailActivity$$ViewBinder<T extends BillFenQiDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws, with the quoted field name in its message, when the id is not
        // found in source. A layout lacking any of these ids therefore fails here, at bind time,
        // instead of leaving a null field to fail later.
        view = finder.findRequiredView(source, R.id.shenyuMoney_tv, "field 'shenyuMoneyTv'");
        target.shenyuMoneyTv = finder.castView(view, R.id.shenyuMoney_tv, "field 'shenyuMoneyTv'");
        view = finder.findRequiredView(source, R.id.status_tv, "field 'statusTv'");
        target.statusTv = finder.castView(view, R.id.status_tv, "field 'statusTv'");
        view = finder.findRequiredView(source, R.id.huanKuanDay_tv, "field 'huanKuanDayTv'");
        target.huanKuanDayTv = finder.castView(view, R.id.huanKuanDay_tv, "field 'huanKuanDayTv'");
        view = finder.findRequiredView(source, R.id.tiqianHk_tv, "field 'tiqianHkTv' and method 'onViewClicked'");
        target.tiqianHkTv = finder.castView(view, R.id.tiqianHk_tv, "field 'tiqianHkTv'");
        // DebouncingOnClickListener drops a click that arrives too soon after one it has just
        // handled, so a fast double tap reaches onViewClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.billDetailCount_tv, "field 'billDetailCountTv'");
        target.billDetailCountTv = finder.castView(view, R.id.billDetailCount_tv, "field 'billDetailCountTv'");
        view = finder.findRequiredView(source, R.id.billMoney_tv, "field 'billMoneyTv'");
        target.billMoneyTv = finder.castView(view, R.id.billMoney_tv, "field 'billMoneyTv'");
        view = finder.findRequiredView(source, R.id.type1_ll, "field 'type1Ll'");
        target.type1Ll = finder.castView(view, R.id.type1_ll, "field 'type1Ll'");
        view = finder.findRequiredView(source, R.id.type2_ll, "field 'type2Ll'");
        target.type2Ll = finder.castView(view, R.id.type2_ll, "field 'type2Ll'");
        view = finder.findRequiredView(source, R.id.showLayout_ll, "field 'showLayoutLl'");
        target.showLayoutLl = finder.castView(view, R.id.showLayout_ll, "field 'showLayoutLl'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listener set in bind stays attached to the view.
        target.shenyuMoneyTv = null;
        target.statusTv = null;
        target.huanKuanDayTv = null;
        target.tiqianHkTv = null;
        target.billDetailCountTv = null;
        target.billMoneyTv = null;
        target.type1Ll = null;
        target.type2Ll = null;
        target.showLayoutLl = null;
    }
}
