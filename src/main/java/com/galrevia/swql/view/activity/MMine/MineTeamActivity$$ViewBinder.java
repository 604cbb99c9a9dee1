/*
 * Binds the six text views of MineTeamActivity by looking up each id with findRequiredView and
 * casting it to the field's type before storing it on the target. The views form two groups of
 * three, which MineTeamActivity fills from data.partner and data.consumer. unbind sets the same
 * six fields back to null.
 */
package com.galrevia.swql.view.activity.MMine;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

public class MineTeamActivity$$ViewBinder<T extends MineTeamActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // castView receives the id and field description again, so a type mismatch is reported
        // against this field.
        target.hhTodayMoneyTv = finder.castView(finder.findRequiredView(source, R.id.hhTodayMoney_tv, "field 'hhTodayMoneyTv'"), R.id.hhTodayMoney_tv, "field 'hhTodayMoneyTv'");
        target.allHhCountTv = finder.castView(finder.findRequiredView(source, R.id.allHhCount_tv, "field 'allHhCountTv'"), R.id.allHhCount_tv, "field 'allHhCountTv'");
        target.beforeHhCountTv = finder.castView(finder.findRequiredView(source, R.id.beforeHhCount_tv, "field 'beforeHhCountTv'"), R.id.beforeHhCount_tv, "field 'beforeHhCountTv'");
        target.xfTodayMoneyTv = finder.castView(finder.findRequiredView(source, R.id.xfTodayMoney_tv, "field 'xfTodayMoneyTv'"), R.id.xfTodayMoney_tv, "field 'xfTodayMoneyTv'");
        target.allXfCountTv = finder.castView(finder.findRequiredView(source, R.id.allXfCount_tv, "field 'allXfCountTv'"), R.id.allXfCount_tv, "field 'allXfCountTv'");
        target.beforeXfCountTv = finder.castView(finder.findRequiredView(source, R.id.beforeXfCount_tv, "field 'beforeXfCountTv'"), R.id.beforeXfCount_tv, "field 'beforeXfCountTv'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views after teardown.
        target.hhTodayMoneyTv = null;
        target.allHhCountTv = null;
        target.beforeHhCountTv = null;
        target.xfTodayMoneyTv = null;
        target.allXfCountTv = null;
        target.beforeXfCountTv = null;
    }
}
