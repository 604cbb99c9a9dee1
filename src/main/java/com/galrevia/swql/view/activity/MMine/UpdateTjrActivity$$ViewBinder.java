/*
 * Binds UpdateTjrActivity's seven view fields by id. Taps on four of them (the clear icon, the
 * get-code label, cancel and confirm) all go to the single onViewClicked handler, which tells them
 * apart by view id. unbind nulls all seven fields, and the click listeners stay on the views.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class UpdateTjrActivity$$ViewBinder<T extends UpdateTjrActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.inviteCode_et, "field 'inviteCodeEt'");
    target.inviteCodeEt = finder.castView(view, R.id.inviteCode_et, "field 'inviteCodeEt'");
    // One lookup serves both the field and the click listener, so the description names both.
    // findRequiredView reports it if the id is absent.
    view = finder.findRequiredView(source, R.id.inviteCode_iv, "field 'inviteCodeIv' and method 'onViewClicked'");
    target.inviteCodeIv = finder.castView(view, R.id.inviteCode_iv, "field 'inviteCodeIv'");
    // DebouncingOnClickListener drops a tap that comes too soon after the previous one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // phone_tv and code_et are only read or written by the activity, so they get no listener.
    view = finder.findRequiredView(source, R.id.phone_tv, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.phone_tv, "field 'phoneTv'");
    view = finder.findRequiredView(source, R.id.getCode_tv, "field 'getCodeTv' and method 'onViewClicked'");
    target.getCodeTv = finder.castView(view, R.id.getCode_tv, "field 'getCodeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.code_et, "field 'codeEt'");
    target.codeEt = finder.castView(view, R.id.code_et, "field 'codeEt'");
    view = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = finder.castView(view, R.id.cancel_tv, "field 'cancelTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = finder.castView(view, R.id.sure_tv, "field 'sureTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.inviteCodeEt = null;
    target.inviteCodeIv = null;
    target.phoneTv = null;
    target.getCodeTv = null;
    target.codeEt = null;
    target.cancelTv = null;
    target.sureTv = null;
  }
}
