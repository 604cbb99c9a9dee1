/*
 * Binds the views of a MineAccountActivity layout to its fields and wires its clicks through
 * ButterKnife's Finder. bind looks up each id in source, casts the view to the field's declared
 * type and stores it on target. Four of the views (recharge_tv, tixian_tv, explain_iv,
 * selectMonth_tv) also get a debouncing click listener that forwards to target.onViewClicked.
 * unbind clears the same twelve fields, so it has to mirror every assignment made in bind.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class MineAccountActivity$$ViewBinder<T extends MineAccountActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView treats a missing id as an error and quotes the description string, so
        // every id here must exist in the layout, including the section containers that are later
        // hidden or shown by user type.
        target.accountMoneyTv = finder.castView(finder.findRequiredView(source, R.id.accountMoney_tv, "field 'accountMoneyTv'"), R.id.accountMoney_tv, "field 'accountMoneyTv'");
        target.dongJieMoneyTv = finder.castView(finder.findRequiredView(source, R.id.dongJieMoney_tv, "field 'dongJieMoneyTv'"), R.id.dongJieMoney_tv, "field 'dongJieMoneyTv'");
        // The found View is kept in a local so that the same instance is both cast into the field
        // and given the click listener; the description names both uses.
        android.view.View view = finder.findRequiredView(source, R.id.recharge_tv, "field 'rechargeTv' and method 'onViewClicked'");
        target.rechargeTv = finder.castView(view, R.id.recharge_tv, "field 'rechargeTv'");
        // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
        // handled, so rapid taps reach onViewClicked once; the clicked view is passed on so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onViewClicked(v);
            }
        });
        // The local is reused for each clickable view; its listener is attached before the next
        // reassignment, so no view is left without one.
        view = finder.findRequiredView(source, R.id.tixian_tv, "field 'tixianTv' and method 'onViewClicked'");
        target.tixianTv = finder.castView(view, R.id.tixian_tv, "field 'tixianTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.explain_iv, "field 'explainIv' and method 'onViewClicked'");
        target.explainIv = finder.castView(view, R.id.explain_iv, "field 'explainIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onViewClicked(v);
            }
        });
        target.allAccountLl = finder.castView(finder.findRequiredView(source, R.id.allAccount_ll, "field 'allAccountLl'"), R.id.allAccount_ll, "field 'allAccountLl'");
        target.userAccount_ll = finder.castView(finder.findRequiredView(source, R.id.userAccount_ll, "field 'userAccount_ll'"), R.id.userAccount_ll, "field 'userAccount_ll'");
        target.monthTv = finder.castView(finder.findRequiredView(source, R.id.month_tv, "field 'monthTv'"), R.id.month_tv, "field 'monthTv'");
        view = finder.findRequiredView(source, R.id.selectMonth_tv, "field 'selectMonthTv' and method 'onViewClicked'");
        target.selectMonthTv = finder.castView(view, R.id.selectMonth_tv, "field 'selectMonthTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onViewClicked(v);
            }
        });
        target.mechatAccountLl = finder.castView(finder.findRequiredView(source, R.id.mechatAccount_ll, "field 'mechatAccountLl'"), R.id.mechatAccount_ll, "field 'mechatAccountLl'");
        target.yysAccountLl = finder.castView(finder.findRequiredView(source, R.id.yysAccount_ll, "field 'yysAccountLl'"), R.id.yysAccount_ll, "field 'yysAccountLl'");
        target.other = finder.castView(finder.findRequiredView(source, R.id.other, "field 'other'"), R.id.other, "field 'other'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the references to the view hierarchy; the activity must not
        // use them again until bind runs.
        target.accountMoneyTv = null;
        target.dongJieMoneyTv = null;
        target.rechargeTv = null;
        target.tixianTv = null;
        target.explainIv = null;
        target.allAccountLl = null;
        target.userAccount_ll = null;
        target.monthTv = null;
        target.selectMonthTv = null;
        target.mechatAccountLl = null;
        target.yysAccountLl = null;
        target.other = null;
    }
}
