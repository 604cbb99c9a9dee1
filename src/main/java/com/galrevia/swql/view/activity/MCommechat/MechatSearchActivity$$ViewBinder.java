/*
 * Connects MechatSearchActivity's search field, search button and icon to their layout views and
 * sends clicks on the button to onViewClicked; unbind nulls the three fields.
 */
package com.galrevia.swql.view.activity.MCommechat;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class MechatSearchActivity$$ViewBinder<T extends com.galrevia.swql.view.activity.MCommechat.MechatSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_et, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.search_et, "field 'searchEt'");
    // Only the search button gets a listener, and it drops quick repeat taps, so one tap starts a
    // single search.
    view = finder.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = finder.castView(view, R.id.search_tv, "field 'searchTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // This view is required like the others, so a layout without searchIcon_iv throws here.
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
