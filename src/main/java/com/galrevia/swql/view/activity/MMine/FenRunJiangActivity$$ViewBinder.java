/*
 * Attaches FenRunJiangActivity's views from a layout source to its fields and sends clicks on four
 * views to its onViewClicked. bind looks up every view and sets every field, and it must run
 * before the activity reads any of them. unbind later clears the same twelve fields. The
 * description strings name the field or method in the error ButterKnife raises when a required
 * view is missing.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class FenRunJiangActivity$$ViewBinder<T extends FenRunJiangActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs a click listener, including the two views that get only a
    // listener and no field.
    View view;
    view = finder.findRequiredView(source, R.id.other, "field 'other' and method 'onViewClicked'");
    target.other = finder.castView(view, R.id.other, "field 'other'");
    // ButterKnife's debouncing listener ignores further clicks until its reset has been posted to
    // the main thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jiangBgV = finder.findRequiredView(source, R.id.jiangBg_v, "field 'jiangBgV'");
    target.yearTv = finder.castView(finder.findRequiredView(source, R.id.year_tv, "field 'yearTv'"), R.id.year_tv, "field 'yearTv'");
    target.monthTv = finder.castView(finder.findRequiredView(source, R.id.month_tv, "field 'monthTv'"), R.id.month_tv, "field 'monthTv'");
    target.selectTimeLl = finder.castView(finder.findRequiredView(source, R.id.selectTime_ll, "field 'selectTimeLl'"), R.id.selectTime_ll, "field 'selectTimeLl'");
    target.jiangViewV = finder.findRequiredView(source, R.id.jiangView_v, "field 'jiangViewV'");
    target.jiangTitleV = finder.castView(finder.findRequiredView(source, R.id.jiangTitle_v, "field 'jiangTitleV'"), R.id.jiangTitle_v, "field 'jiangTitleV'");
    target.jiangDetailLl = finder.castView(finder.findRequiredView(source, R.id.jiangDetail_ll, "field 'jiangDetailLl'"), R.id.jiangDetail_ll, "field 'jiangDetailLl'");
    target.fenrunJiangLl = finder.castView(finder.findRequiredView(source, R.id.fenrunJiang_ll, "field 'fenrunJiangLl'"), R.id.fenrunJiang_ll, "field 'fenrunJiangLl'");
    target.progressBar2 = finder.castView(finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'"), R.id.progressBar2, "field 'progressBar2'");
    target.fenCountTv = finder.castView(finder.findRequiredView(source, R.id.fenCount_tv, "field 'fenCountTv'"), R.id.fenCount_tv, "field 'fenCountTv'");
    view = finder.findRequiredView(source, R.id.jlMoney2_tv, "field 'jlMoney2Tv' and method 'onViewClicked'");
    target.jlMoney2Tv = finder.castView(view, R.id.jlMoney2_tv, "field 'jlMoney2Tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // beforeMonth_tv has no field in the activity, so it is looked up only to attach the listener;
    // afterMonth_tv below works the same way.
    view = finder.findRequiredView(source, R.id.beforeMonth_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.afterMonth_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listeners set in bind remain on their views.
    target.other = null;
    target.jiangBgV = null;
    target.yearTv = null;
    target.monthTv = null;
    target.selectTimeLl = null;
    target.jiangViewV = null;
    target.jiangTitleV = null;
    target.jiangDetailLl = null;
    target.fenrunJiangLl = null;
    target.progressBar2 = null;
    target.fenCountTv = null;
    target.jlMoney2Tv = null;
  }
}
