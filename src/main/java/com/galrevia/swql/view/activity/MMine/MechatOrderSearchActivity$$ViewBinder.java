/*
 * Wires the search activity's views once its layout exists: bind looks up each required view by
 * id, casts it into the matching field of the target, and gives the search button a click listener
 * that forwards to onViewClicked; unbind clears the same three fields so the activity stops
 * holding the views.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class MechatOrderSearchActivity$$ViewBinder<T extends com.galrevia.swql.view.activity.MMine.MechatOrderSearchActivity> implements ButterKnife.ViewBinder<T> {


  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_et, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.search_et, "field 'searchEt'");
    // The description names both the field and the click method, so a missing view is reported
    // against both bindings.
    view = finder.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = finder.castView(view, R.id.search_tv, "field 'searchTv'");
    ((android.view.View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View view

      ) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.searchIcon_iv, "field 'searchIconIv'");
    target.searchIconIv = finder.castView(view, R.id.searchIcon_iv, "field 'searchIconIv'");
  }

  @Override
  public void unbind(T target) {
    target.searchEt = null;
    target.searchTv = null;
    target.searchIconIv = null;
  }
}
