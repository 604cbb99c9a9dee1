/*
 * Binds the loading dialog's root layout and tip text view to LoadingDialog's fields, failing with
 * the quoted description when either id is absent, and nulls both references on unbind.
 */
package com.galrevia.swql.view.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

public class LoadingDialog$$ViewBinder<T extends LoadingDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_loading_view, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.dialog_loading_view, "field 'mRootView'");
    view = finder.findRequiredView(source, R.id.tipTextView, "field 'mTipText'");
    target.mTipText = finder.castView(view, R.id.tipTextView, "field 'mTipText'");
  }

  @Override
  public void unbind(T target) {
    target.mRootView = null;
    target.mTipText = null;
  }
}
