/*
 * Looks up the required view with id other and stores it in UpGiftActivity's other field, failing
 * with an error if the layout lacks it. unbind sets the field back to null.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

public class UpGiftActivity$$ViewBinder<T extends UpGiftActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.other, "field 'other'");
    target.other = finder.castView(view, R.id.other, "field 'other'");
  }

  @Override
  public void unbind(T target) {
    target.other = null;
  }
}
