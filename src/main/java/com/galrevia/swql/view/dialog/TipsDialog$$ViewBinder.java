/*
 * Binds TipsDialog's ten views from dialog_tips by id: three section containers, two cancel and
 * confirm pairs, a content text, an extra-tip text and an input field. Each lookup fails with the
 * quoted description if the id is missing, so every one of these views must exist in the layout
 * even when only one section is shown. unbind nulls all ten fields, and no click listeners are
 * set.
 */
package com.galrevia.swql.view.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

public class TipsDialog$$ViewBinder<T extends com.galrevia.swql.view.dialog.TipsDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv'");
    target.cancelTv = finder.castView(view, R.id.cancel_tv, "field 'cancelTv'");
    view = finder.findRequiredView(source, R.id.sure_tv, "field 'sureTv'");
    target.sureTv = finder.castView(view, R.id.sure_tv, "field 'sureTv'");
    view = finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.content_tv, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.other_tips, "field 'otherTips'");
    target.otherTips = finder.castView(view, R.id.other_tips, "field 'otherTips'");
    // The three section containers are cast to LinearLayout to match the field types, so a layout
    // that changes their view class fails at this cast.
    view = finder.findRequiredView(source, R.id.inc_dialog_tips1, "field 'incDialogTips1'");
    target.incDialogTips1 = finder.castView(view, R.id.inc_dialog_tips1, "field 'incDialogTips1'");
    view = finder.findRequiredView(source, R.id.input_et, "field 'inputEt'");
    target.inputEt = finder.castView(view, R.id.input_et, "field 'inputEt'");
    view = finder.findRequiredView(source, R.id.cancel2_tv, "field 'cancel2Tv'");
    target.cancel2Tv = finder.castView(view, R.id.cancel2_tv, "field 'cancel2Tv'");
    view = finder.findRequiredView(source, R.id.sure2_tv, "field 'sure2Tv'");
    target.sure2Tv = finder.castView(view, R.id.sure2_tv, "field 'sure2Tv'");
    view = finder.findRequiredView(source, R.id.inc_dialog_tips2, "field 'incDialogTips2'");
    target.incDialogTips2 = finder.castView(view, R.id.inc_dialog_tips2, "field 'incDialogTips2'");
    view = finder.findRequiredView(source, R.id.inc_dialog_tips3, "field 'incDialogTips3'");
    target.incDialogTips3 = finder.castView(view, R.id.inc_dialog_tips3, "field 'incDialogTips3'");
  }

  /**
   * After this, the setters on TipsDialog would hit null fields, so they belong between bind and
   * unbind.
   */
  @Override public void unbind(T target) {
    target.cancelTv = null;
    target.sureTv = null;
    target.contentTv = null;
    target.otherTips = null;
    target.incDialogTips1 = null;
    target.inputEt = null;
    target.cancel2Tv = null;
    target.sure2Tv = null;
    target.incDialogTips2 = null;
    target.incDialogTips3 = null;
  }
}
