/*
 * Binds HoldFullActivity's title text, the "other" text button and the list by id, each required
 * and cast to the field's type. Clicks on other and on img_finish are debounced and go to the same
 * onViewClicked, which tells them apart by id. img_finish is not kept in a field, so unbind clears
 * only the other three.
 */
package com.galrevia.swql.view_yys.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class HoldFullActivity$$ViewBinder<T extends HoldFullActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.app_title, "field 'appTitle'");
    target.appTitle = finder.castView(view, R.id.app_title, "field 'appTitle'");
    // One lookup serves both the field and the click handler.
    view = finder.findRequiredView(source, R.id.other, "field 'other' and method 'onViewClicked'");
    target.other = finder.castView(view, R.id.other, "field 'other'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frame_recycleView, "field 'frameRecycleView'");
    target.frameRecycleView = finder.castView(view, R.id.frame_recycleView, "field 'frameRecycleView'");
    view = finder.findRequiredView(source, R.id.img_finish, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.appTitle = null;
    target.other = null;
    target.frameRecycleView = null;
  }
}
