/*
 * Looks up each view of ShareJiangActivity by id in the given source, stores it in the matching
 * field and routes taps on four of those views to the activity's single onViewClicked method.
 * Every lookup is required, so a layout that lacks any of these ids stops binding with an error
 * naming the field. unbind only clears the stored fields; listeners already set stay on their
 * views.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class ShareJiangActivity$$ViewBinder<T extends ShareJiangActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The other view is both stored and clickable, so one lookup serves both uses, and the
    // description string names both so that an error message points at each.
    view = finder.findRequiredView(source, R.id.other, "field 'other' and method 'onViewClicked'");
    target.other = finder.castView(view, R.id.other, "field 'other'");
    // Each listener is a debouncing one, so a tap that arrives in the same frame as an earlier one
    // is dropped instead of opening a screen or moving the month twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // jiangBgV and jiangViewV are plain View fields, so they need no castView step.
    target.jiangBgV = finder.findRequiredView(source, R.id.jiangBg_v, "field 'jiangBgV'");
    target.yearTv = finder.castView(finder.findRequiredView(source, R.id.year_tv, "field 'yearTv'"), R.id.year_tv, "field 'yearTv'");
    target.monthTv = finder.castView(finder.findRequiredView(source, R.id.month_tv, "field 'monthTv'"), R.id.month_tv, "field 'monthTv'");
    target.selectTimeLl = finder.castView(finder.findRequiredView(source, R.id.selectTime_ll, "field 'selectTimeLl'"), R.id.selectTime_ll, "field 'selectTimeLl'");
    target.jiangViewV = finder.findRequiredView(source, R.id.jiangView_v, "field 'jiangViewV'");
    target.jiangTitleV = finder.castView(finder.findRequiredView(source, R.id.jiangTitle_v, "field 'jiangTitleV'"), R.id.jiangTitle_v, "field 'jiangTitleV'");
    target.jiangDetailLl = finder.castView(finder.findRequiredView(source, R.id.jiangDetail_ll, "field 'jiangDetailLl'"), R.id.jiangDetail_ll, "field 'jiangDetailLl'");
    target.shareJiangLl = finder.castView(finder.findRequiredView(source, R.id.shareJiang_ll, "field 'shareJiangLl'"), R.id.shareJiang_ll, "field 'shareJiangLl'");
    target.progressBar = finder.castView(finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'");
    target.countTv = finder.castView(finder.findRequiredView(source, R.id.count_tv, "field 'countTv'"), R.id.count_tv, "field 'countTv'");
    view = finder.findRequiredView(source, R.id.jlMoney_tv, "field 'jlMoneyTv' and method 'onViewClicked'");
    target.jlMoneyTv = finder.castView(view, R.id.jlMoney_tv, "field 'jlMoneyTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two month arrows are only wired to the click handler and never stored, so the activity
    // has no field for them and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.beforeMonth_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.afterMonth_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After this call every bound field reads null, so any later use in the activity needs a new
    // bind first.
    target.other = null;
    target.jiangBgV = null;
    target.yearTv = null;
    target.monthTv = null;
    target.selectTimeLl = null;
    target.jiangViewV = null;
    target.jiangTitleV = null;
    target.jiangDetailLl = null;
    target.shareJiangLl = null;
    target.progressBar = null;
    target.countTv = null;
    target.jlMoneyTv = null;
  }
}
