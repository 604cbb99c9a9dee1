/*
 * Binds the keyboard's RecyclerView to rv and hooks ok_tv, which has no field, to onViewClicked
 * through a debouncing listener; unbind clears rv only, leaving the listener on its view.
 */
package com.galrevia.swql.view.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class NumberKeyboardDialog$$ViewBinder<T extends NumberKeyboardDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'rv'");
    target.rv = finder.castView(view, R.id.recyclerView, "field 'rv'");
    view = finder.findRequiredView(source, R.id.ok_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rv = null;
  }
}
