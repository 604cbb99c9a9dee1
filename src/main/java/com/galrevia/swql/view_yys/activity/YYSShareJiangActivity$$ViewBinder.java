/*
 * Binds the eleven views of the reward-summary screen into its fields and clears them again. bind
 * looks up each view by id in source, casts it to the field's declared type and assigns it, and
 * unbind sets the same eleven fields to null. Each id pairs with a field and type declared on the
 * screen, so adding, renaming or retyping a bound field means changing both methods here.
 */
package com.galrevia.swql.view_yys.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

/**
 * T is limited to the reward-summary screen, and both classes share a package, so the
 * package-private fields assigned below are reachable.
 */
public class YYSShareJiangActivity$$ViewBinder<T extends com.galrevia.swql.view_yys.activity.YYSShareJiangActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when an id is absent from source,
    // so the layout must contain all eleven ids; castView reports the same description if a view's
    // type does not match its field.
    view = finder.findRequiredView(source, R.id.jiangContent_tv, "field 'jiangContentTv'");
    target.jiangContentTv = finder.castView(view, R.id.jiangContent_tv, "field 'jiangContentTv'");
    view = finder.findRequiredView(source, R.id.jiangCount_tv, "field 'jiangCountTv'");
    target.jiangCountTv = finder.castView(view, R.id.jiangCount_tv, "field 'jiangCountTv'");
    view = finder.findRequiredView(source, R.id.jiangMoney_tv, "field 'jiangMoneyTv'");
    target.jiangMoneyTv = finder.castView(view, R.id.jiangMoney_tv, "field 'jiangMoneyTv'");
    view = finder.findRequiredView(source, R.id.jiangTips_tv, "field 'jiangTipsTv'");
    target.jiangTipsTv = finder.castView(view, R.id.jiangTips_tv, "field 'jiangTipsTv'");
    view = finder.findRequiredView(source, R.id.jiangTitle_v, "field 'jiangTitleV'");
    target.jiangTitleV = finder.castView(view, R.id.jiangTitle_v, "field 'jiangTitleV'");
    view = finder.findRequiredView(source, R.id.year_tv, "field 'yearTv'");
    target.yearTv = finder.castView(view, R.id.year_tv, "field 'yearTv'");
    view = finder.findRequiredView(source, R.id.beforeMonth_tv, "field 'beforeMonthTv'");
    target.beforeMonthTv = finder.castView(view, R.id.beforeMonth_tv, "field 'beforeMonthTv'");
    view = finder.findRequiredView(source, R.id.month_tv, "field 'monthTv'");
    target.monthTv = finder.castView(view, R.id.month_tv, "field 'monthTv'");
    view = finder.findRequiredView(source, R.id.afterMonth_tv, "field 'afterMonthTv'");
    target.afterMonthTv = finder.castView(view, R.id.afterMonth_tv, "field 'afterMonthTv'");
    view = finder.findRequiredView(source, R.id.selectTime_ll, "field 'selectTimeLl'");
    target.selectTimeLl = finder.castView(view, R.id.selectTime_ll, "field 'selectTimeLl'");
    view = finder.findRequiredView(source, R.id.fb_other, "field 'other'");
    target.other = finder.castView(view, R.id.fb_other, "field 'other'");
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the target no longer holds the
   * views.
   */
  @Override public void unbind(T target) {
    target.jiangContentTv = null;
    target.jiangCountTv = null;
    target.jiangMoneyTv = null;
    target.jiangTipsTv = null;
    target.jiangTitleV = null;
    target.yearTv = null;
    target.beforeMonthTv = null;
    target.monthTv = null;
    target.afterMonthTv = null;
    target.selectTimeLl = null;
    target.other = null;
  }
}
