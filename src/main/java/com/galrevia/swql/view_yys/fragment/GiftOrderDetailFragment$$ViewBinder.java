/*
 * Finds the list view by id in the source, stores it in the fragment's field, and nulls that field
 * again on unbind. findRequiredView throws when the id is missing.
 */
package com.galrevia.swql.view_yys.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

public class GiftOrderDetailFragment$$ViewBinder<T extends GiftOrderDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frame_recycleView, "field 'frameRecycleView'");
    target.frameRecycleView = finder.castView(view, R.id.frame_recycleView, "field 'frameRecycleView'");
  }

  @Override
  public void unbind(T target) {
    target.frameRecycleView = null;
  }
}
