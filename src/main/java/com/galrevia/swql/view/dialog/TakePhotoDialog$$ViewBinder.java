/*
 * Binds TakePhotoDialog's three option views (take photo, pick photo and cancel) from the layout
 * by id into its fields, failing with the quoted description if one is missing. unbind nulls the
 * same three fields, and no click handlers are attached here.
 */
package com.galrevia.swql.view.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

public class TakePhotoDialog$$ViewBinder<T extends com.galrevia.swql.view.dialog.TakePhotoDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_take_photo, "field 'tvTakePhoto'");
    target.tvTakePhoto = finder.castView(view, R.id.tv_take_photo, "field 'tvTakePhoto'");
    view = finder.findRequiredView(source, R.id.tv_pick_photo, "field 'tvPickPhoto'");
    target.tvPickPhoto = finder.castView(view, R.id.tv_pick_photo, "field 'tvPickPhoto'");
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle'");
    target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
  }

  @Override public void unbind(T target) {
    target.tvTakePhoto = null;
    target.tvPickPhoto = null;
    target.tvCancle = null;
  }
}
