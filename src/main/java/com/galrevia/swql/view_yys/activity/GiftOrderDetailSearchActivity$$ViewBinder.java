/*
 * Binds GiftOrderDetailSearchActivity's search field, list and search icon from the layout by id.
 * Clicks on search_tv are debounced and sent to the activity's no-argument onViewClicked. Every
 * lookup is required, so a layout that lacks one of these ids makes bind fail. unbind clears the
 * three fields.
 */
package com.galrevia.swql.view_yys.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class GiftOrderDetailSearchActivity$$ViewBinder<T extends GiftOrderDetailSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_et, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.search_et, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.frame_recycleView, "field 'frameRecycleView'");
    target.frameRecycleView = finder.castView(view, R.id.frame_recycleView, "field 'frameRecycleView'");
    view = finder.findRequiredView(source, R.id.searchIcon_iv, "field 'searchIconIv'");
    target.searchIconIv = finder.castView(view, R.id.searchIcon_iv, "field 'searchIconIv'");
    // search_tv has no field; only its click handler is attached, and the clicked view is not
    // passed on.
    view = finder.findRequiredView(source, R.id.search_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.searchEt = null;
    target.frameRecycleView = null;
    target.searchIconIv = null;
  }
}
