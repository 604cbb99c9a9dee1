/*
 * Binds the QR code image view into SweepCodeRegisterActivity.sweepQrCodeIv, throwing if the
 * layout lacks that id, and clears the field on unbind so the activity stops referencing the view.
 */
package com.galrevia.swql.view_yys.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

public class SweepCodeRegisterActivity$$ViewBinder<T extends SweepCodeRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sweepQrCode_iv, "field 'sweepQrCodeIv'");
    target.sweepQrCodeIv = finder.castView(view, R.id.sweepQrCode_iv, "field 'sweepQrCodeIv'");
  }

  @Override
  public void unbind(T target) {
    target.sweepQrCodeIv = null;
  }
}
