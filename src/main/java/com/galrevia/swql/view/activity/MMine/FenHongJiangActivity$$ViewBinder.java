/*
 * Binds the bonus screen's layout views into its fields and wires their clicks for ButterKnife.
 * bind looks up each required view in source, casts it to the field's type and assigns it, and
 * gives four views debounced listeners that all forward to onViewClicked. The view stored in other
 * is both a field and a click source, while jihuo_ll, beforeMonth_tv and afterMonth_tv are looked
 * up only for their clicks. unbind later sets the same fifteen fields back to null, and the
 * activity's fields stay null until bind has run.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class FenHongJiangActivity$$ViewBinder<T extends com.galrevia.swql.view.activity.MMine.FenHongJiangActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view holds each lookup that also needs a click listener, and is reused for the next one.
    View view;
    // If a view is missing, findRequiredView throws, and its message quotes the text naming the
    // field or method that needed the view.
    view = finder.findRequiredView(source, 2131231477, "field 'other' and method 'onViewClicked'");
    target.other = finder.castView(view, 2131231477, "field 'other'");
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one is handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // jiangBgV and jiangViewV are declared as plain View, so no cast is needed.
    target.jiangBgV = finder.findRequiredView(source, R.id.jiangBg_v, "field 'jiangBgV'");
    target.yearTv = finder.castView(finder.findRequiredView(source, R.id.year_tv, "field 'yearTv'"), R.id.year_tv, "field 'yearTv'");
    target.monthTv = finder.castView(finder.findRequiredView(source, R.id.month_tv, "field 'monthTv'"), R.id.month_tv, "field 'monthTv'");
    target.selectTimeLl = finder.castView(finder.findRequiredView(source, R.id.selectTime_ll, "field 'selectTimeLl'"), R.id.selectTime_ll, "field 'selectTimeLl'");
    target.jiangViewV = finder.findRequiredView(source, R.id.jiangView_v, "field 'jiangViewV'");
    target.jiangTitleV = finder.castView(finder.findRequiredView(source, R.id.jiangTitle_v, "field 'jiangTitleV'"), R.id.jiangTitle_v, "field 'jiangTitleV'");
    target.jiangDetailLl = finder.castView(finder.findRequiredView(source, R.id.jiangDetail_ll, "field 'jiangDetailLl'"), R.id.jiangDetail_ll, "field 'jiangDetailLl'");
    target.fenhongJiangLl = finder.castView(finder.findRequiredView(source, R.id.fenhongJiang_ll, "field 'fenhongJiangLl'"), R.id.fenhongJiang_ll, "field 'fenhongJiangLl'");
    target.fenhongJiang2Ll = finder.castView(finder.findRequiredView(source, R.id.fenhongJiang2_ll, "field 'fenhongJiang2Ll'"), R.id.fenhongJiang2_ll, "field 'fenhongJiang2Ll'");
    target.progressBar3 = finder.castView(finder.findRequiredView(source, R.id.progressBar3, "field 'progressBar3'"), R.id.progressBar3, "field 'progressBar3'");
    target.progressBar4 = finder.castView(finder.findRequiredView(source, R.id.progressBar4, "field 'progressBar4'"), R.id.progressBar4, "field 'progressBar4'");
    target.paimingCountTv = finder.castView(finder.findRequiredView(source, R.id.paimingCount_tv, "field 'paimingCountTv'"), R.id.paimingCount_tv, "field 'paimingCountTv'");
    target.jlMoney3Tv = finder.castView(finder.findRequiredView(source, R.id.jlMoney3_tv, "field 'jlMoney3Tv'"), R.id.jlMoney3_tv, "field 'jlMoney3Tv'");
    target.jlMoney4Tv = finder.castView(finder.findRequiredView(source, R.id.jlMoney4_tv, "field 'jlMoney4Tv'"), R.id.jlMoney4_tv, "field 'jlMoney4Tv'");
    // This view is used only for its click and is not kept in any field.
    view = finder.findRequiredView(source, R.id.jihuo_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Only the fields are cleared; the listeners set in bind stay on their views.
    target.other = null;
    target.jiangBgV = null;
    target.yearTv = null;
    target.monthTv = null;
    target.selectTimeLl = null;
    target.jiangViewV = null;
    target.jiangTitleV = null;
    target.jiangDetailLl = null;
    target.fenhongJiangLl = null;
    target.fenhongJiang2Ll = null;
    target.progressBar3 = null;
    target.progressBar4 = null;
    target.paimingCountTv = null;
    target.jlMoney3Tv = null;
    target.jlMoney4Tv = null;
  }
}
