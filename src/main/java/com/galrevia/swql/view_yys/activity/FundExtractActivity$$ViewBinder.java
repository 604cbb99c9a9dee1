/*
 * Wires FundExtractActivity to its layout. bind looks up each required view by id and casts the
 * amount input and the list into the activity's fields. Clicks on fe_all and fe_sure go through a
 * debouncing listener to onViewClicked. unbind clears only the two fields and leaves the click
 * listeners on their views.
 */
package com.galrevia.swql.view_yys.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class FundExtractActivity$$ViewBinder<T extends FundExtractActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fund_num_edit, "field 'fundNumEdit'");
    target.fundNumEdit = finder.castView(view, R.id.fund_num_edit, "field 'fundNumEdit'");
    view = finder.findRequiredView(source, R.id.fe_ry, "field 'feRy'");
    target.feRy = finder.castView(view, R.id.fe_ry, "field 'feRy'");
    // No field holds fe_all. The view is looked up only to attach its click handler, and the
    // shared onViewClicked tells the two buttons apart by id.
    view = finder.findRequiredView(source, R.id.fe_all, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fe_sure, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.fundNumEdit = null;
    target.feRy = null;
  }
}
