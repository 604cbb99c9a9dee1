/*
 * Binds the payment code image view into PaymentCodeActivity.paymentCodeImg on bind, throwing if
 * the id is missing, and nulls that field on unbind so the activity no longer holds the view.
 */
package com.galrevia.swql.view_yys.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

public class PaymentCodeActivity$$ViewBinder<T extends PaymentCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.payment_code_img, "field 'paymentCodeImg'");
    target.paymentCodeImg = finder.castView(view, R.id.payment_code_img, "field 'paymentCodeImg'");
  }

  @Override
  public void unbind(T target) {
    target.paymentCodeImg = null;
  }
}
