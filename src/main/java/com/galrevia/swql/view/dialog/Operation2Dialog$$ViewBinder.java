/*
 * Binds tv_otherDo of the centered operation layout to Operation2Dialog.tvOtherDo and clears it on
 * unbind; a missing id fails binding with the quoted description.
 */
package com.galrevia.swql.view.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

public class Operation2Dialog$$ViewBinder<T extends Operation2Dialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_otherDo, "field 'tvOtherDo'");
    target.tvOtherDo = finder.castView(view, R.id.tv_otherDo, "field 'tvOtherDo'");
  }

  @Override
  public void unbind(T target) {
    target.tvOtherDo = null;
  }
}
