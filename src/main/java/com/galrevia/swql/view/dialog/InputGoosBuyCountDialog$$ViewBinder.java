/*
 * Connects the six views of the buy-count layout to the dialog's fields through ButterKnife's
 * ViewBinder contract. bind looks each view up by id in source and casts it to the field's type;
 * unbind nulls all six so the dialog stops holding the views.
 */
package com.galrevia.swql.view.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

public class InputGoosBuyCountDialog$$ViewBinder<T extends InputGoosBuyCountDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from source,
    // so a layout without one of these ids stops binding here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.content_tv, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.minus_iv, "field 'minusIv'");
    target.minusIv = finder.castView(view, R.id.minus_iv, "field 'minusIv'");
    view = finder.findRequiredView(source, R.id.inputNum_et, "field 'inputNumEt'");
    target.inputNumEt = finder.castView(view, R.id.inputNum_et, "field 'inputNumEt'");
    view = finder.findRequiredView(source, R.id.add_iv, "field 'addIv'");
    target.addIv = finder.castView(view, R.id.add_iv, "field 'addIv'");
    view = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv'");
    target.cancelTv = finder.castView(view, R.id.cancel_tv, "field 'cancelTv'");
    view = finder.findRequiredView(source, R.id.sure_tv, "field 'sureTv'");
    target.sureTv = finder.castView(view, R.id.sure_tv, "field 'sureTv'");
  }

  @Override
  public void unbind(T target) {
    target.contentTv = null;
    target.minusIv = null;
    target.inputNumEt = null;
    target.addIv = null;
    target.cancelTv = null;
    target.sureTv = null;
  }
}
