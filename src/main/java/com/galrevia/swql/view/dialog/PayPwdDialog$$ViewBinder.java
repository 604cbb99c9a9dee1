/*
 * Connects PayPwdDialog to its inflated layout through ButterKnife. bind looks up the six digit
 * boxes and the key grid by id and casts each into the dialog's matching field. It also hooks the
 * close icon to onViewClicked. unbind reverses the field step, so bind must have run before any
 * dialog code touches these fields.
 */
package com.galrevia.swql.view.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class PayPwdDialog$$ViewBinder<T extends com.galrevia.swql.view.dialog.PayPwdDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so a
    // renamed view in dialog_pay_pwd shows up at bind time rather than as a later null field.
    view = finder.findRequiredView(source, R.id.payPwd1_tv, "field 'payPwd1Tv'");
    target.payPwd1Tv = finder.castView(view, R.id.payPwd1_tv, "field 'payPwd1Tv'");
    view = finder.findRequiredView(source, R.id.payPwd2_tv, "field 'payPwd2Tv'");
    target.payPwd2Tv = finder.castView(view, R.id.payPwd2_tv, "field 'payPwd2Tv'");
    view = finder.findRequiredView(source, R.id.payPwd3_tv, "field 'payPwd3Tv'");
    target.payPwd3Tv = finder.castView(view, R.id.payPwd3_tv, "field 'payPwd3Tv'");
    view = finder.findRequiredView(source, R.id.payPwd4_tv, "field 'payPwd4Tv'");
    target.payPwd4Tv = finder.castView(view, R.id.payPwd4_tv, "field 'payPwd4Tv'");
    view = finder.findRequiredView(source, R.id.payPwd5_tv, "field 'payPwd5Tv'");
    target.payPwd5Tv = finder.castView(view, R.id.payPwd5_tv, "field 'payPwd5Tv'");
    view = finder.findRequiredView(source, R.id.payPwd6_tv, "field 'payPwd6Tv'");
    target.payPwd6Tv = finder.castView(view, R.id.payPwd6_tv, "field 'payPwd6Tv'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'rv'");
    target.rv = finder.castView(view, R.id.recyclerView, "field 'rv'");
    view = finder.findRequiredView(source, R.id.closePay_iv, "method 'onViewClicked'");
    // The debouncing listener filters rapid repeat clicks and forwards the clicked view, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears only the seven view fields; the click listener stays attached to the close icon view.
   */
  @Override public void unbind(T target) {
    target.payPwd1Tv = null;
    target.payPwd2Tv = null;
    target.payPwd3Tv = null;
    target.payPwd4Tv = null;
    target.payPwd5Tv = null;
    target.payPwd6Tv = null;
    target.rv = null;
  }
}
