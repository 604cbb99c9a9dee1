/*
 * Finds the share text view and the list view by id in the source and stores them in the
 * fragment's two fields. findRequiredView throws if either id is missing from the layout, and
 * unbind clears both fields.
 */
package com.galrevia.swql.view_yys.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

public class IncomeRecordFragment$$ViewBinder<T extends IncomeRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.investment_share, "field 'investmentShare'");
    target.investmentShare = finder.castView(view, R.id.investment_share, "field 'investmentShare'");
    view = finder.findRequiredView(source, R.id.frame_recycleView, "field 'frameRecycleView'");
    target.frameRecycleView = finder.castView(view, R.id.frame_recycleView, "field 'frameRecycleView'");
  }

  @Override
  public void unbind(T target) {
    target.investmentShare = null;
    target.frameRecycleView = null;
  }
}
