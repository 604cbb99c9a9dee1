/*
 * Wires the invite layout to InviteQrCodeDialog: six views are stored in fields, and three
 * clickable views (update_tv, close_iv, copyInviteCode_tv) are all routed to the one
 * onViewClicked, which tells them apart by view id. unbind clears only the six fields; the click
 * listeners stay on their views.
 */
package com.galrevia.swql.view.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class InviteQrCodeDialog$$ViewBinder<T extends InviteQrCodeDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.inviteCode_tv, "field 'inviteCodeTv'");
    target.inviteCodeTv = finder.castView(view, R.id.inviteCode_tv, "field 'inviteCodeTv'");
    view = finder.findRequiredView(source, R.id.yaoqingCount_tv, "field 'yaoqingCountTv'");
    target.yaoqingCountTv = finder.castView(view, R.id.yaoqingCount_tv, "field 'yaoqingCountTv'");
    view = finder.findRequiredView(source, R.id.inviteQrCode_iv, "field 'inviteQrCodeIv'");
    target.inviteQrCodeIv = finder.castView(view, R.id.inviteQrCode_iv, "field 'inviteQrCodeIv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.aikaCode_tv, "field 'aikaCodeTv'");
    target.aikaCodeTv = finder.castView(view, R.id.aikaCode_tv, "field 'aikaCodeTv'");
    // update_tv is both a field and a click source, so one lookup serves both, and its description
    // names both uses for the failure message.
    view = finder.findRequiredView(source, R.id.update_tv, "field 'updateTv' and method 'onViewClicked'");
    target.updateTv = finder.castView(view, R.id.update_tv, "field 'updateTv'");
    // DebouncingOnClickListener filters rapid repeat taps before doClick forwards the view to the
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // close_iv and copyInviteCode_tv have no field; they are looked up only to attach the shared
    // click handler.
    view = finder.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.copyInviteCode_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.inviteCodeTv = null;
    target.yaoqingCountTv = null;
    target.inviteQrCodeIv = null;
    target.titleTv = null;
    target.aikaCodeTv = null;
    target.updateTv = null;
  }
}
