/*
 * Binds the list view with id frame_recycleView to the igRy field, throwing if the layout lacks
 * it. unbind clears that field.
 */
package com.galrevia.swql.view_yys.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

public class InvestmentRecordFragment$$ViewBinder<T extends InvestmentRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frame_recycleView, "field 'igRy'");
    target.igRy = finder.castView(view, R.id.frame_recycleView, "field 'igRy'");
  }

  @Override
  public void unbind(T target) {
    target.igRy = null;
  }
}
