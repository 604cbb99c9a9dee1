/*
 * Binds the three input fields of ReceivablesAliPayActivity and a click listener on the
 * certification view; unbind nulls the three fields.
 */
package com.galrevia.swql.view_yys.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class ReceivablesAliPayActivity$$ViewBinder<T extends ReceivablesAliPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_id, "field 'editId'");
    target.editId = finder.castView(view, R.id.edit_id, "field 'editId'");
    view = finder.findRequiredView(source, R.id.edit_private_key, "field 'editPrivateKey'");
    target.editPrivateKey = finder.castView(view, R.id.edit_private_key, "field 'editPrivateKey'");
    view = finder.findRequiredView(source, R.id.edit_public_key, "field 'editPublicKey'");
    target.editPublicKey = finder.castView(view, R.id.edit_public_key, "field 'editPublicKey'");
    // This lookup serves only the listener, so the view is not stored, but a missing
    // de_certification id still makes bind throw.
    view = finder.findRequiredView(source, R.id.de_certification, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped because the target's onViewClicked takes no arguments,
        // unlike the handlers in the other screens that switch on the view id.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.editId = null;
    target.editPrivateKey = null;
    target.editPublicKey = null;
  }
}
