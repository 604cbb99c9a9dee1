/*
 * Connects an AccountSettingActivity instance to its layout. bind looks up each view by resource
 * id through the Finder, casts it into the matching field on the target, and attaches click
 * forwarding for the rows that react to taps. unbind clears those same fields. bind has to run
 * after the layout exists and before the activity touches any bound field. unbind undoes only the
 * field assignments, not the listeners.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class AccountSettingActivity$$ViewBinder<T extends AccountSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached before the next
    // findRequiredView overwrites it.
    View view;
    // findRequiredView fails with an error naming the description string when the id is absent
    // from the source, so a layout missing any of these views stops binding instead of leaving a
    // null field. castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.userIcon_iv, "field 'userIconIv'");
    target.userIconIv = finder.castView(view, R.id.userIcon_iv, "field 'userIconIv'");
    view = finder.findRequiredView(source, R.id.userName_tv, "field 'userNameTv'");
    target.userNameTv = finder.castView(view, R.id.userName_tv, "field 'userNameTv'");
    view = finder.findRequiredView(source, R.id.jihuoTime_tv, "field 'jihuoTimeTv'");
    target.jihuoTimeTv = finder.castView(view, R.id.jihuoTime_tv, "field 'jihuoTimeTv'");
    view = finder.findRequiredView(source, R.id.phoneInfo_tv, "field 'phoneInfoTv'");
    target.phoneInfoTv = finder.castView(view, R.id.phoneInfo_tv, "field 'phoneInfoTv'");
    // The description mentions both the field and onViewClicked because this view serves both
    // purposes; the same pattern repeats for every row that takes clicks.
    view = finder.findRequiredView(source, R.id.userInfo_ll, "field 'userInfoLl' and method 'onViewClicked'");
    target.userInfoLl = finder.castView(view, R.id.userInfo_ll, "field 'userInfoLl'");
    // DebouncingOnClickListener suppresses rapid repeat clicks. Every listener here forwards the
    // tapped view to the single onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.djClass_itv, "field 'djClassItv' and method 'onViewClicked'");
    target.djClassItv = finder.castView(view, R.id.djClass_itv, "field 'djClassItv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // xinyonFenItv is bound without a listener, like the four header views and zengpiaoZzItv. This
    // matches its absence from the @OnClick id list.
    view = finder.findRequiredView(source, R.id.xinyonFen_itv, "field 'xinyonFenItv'");
    target.xinyonFenItv = finder.castView(view, R.id.xinyonFen_itv, "field 'xinyonFenItv'");
    view = finder.findRequiredView(source, R.id.shAddress_itv, "field 'shAddressItv' and method 'onViewClicked'");
    target.shAddressItv = finder.castView(view, R.id.shAddress_itv, "field 'shAddressItv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.zengpiaoZz_itv, "field 'zengpiaoZzItv'");
    target.zengpiaoZzItv = finder.castView(view, R.id.zengpiaoZz_itv, "field 'zengpiaoZzItv'");
    view = finder.findRequiredView(source, R.id.smAutho_itv, "field 'smAuthoItv' and method 'onViewClicked'");
    target.smAuthoItv = finder.castView(view, R.id.smAutho_itv, "field 'smAuthoItv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.accountSafe_itv, "field 'accountSafeItv' and method 'onViewClicked'");
    target.accountSafeItv = finder.castView(view, R.id.accountSafe_itv, "field 'accountSafeItv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.paySetting_itv, "field 'paySettingItv' and method 'onViewClicked'");
    target.paySettingItv = finder.castView(view, R.id.paySetting_itv, "field 'paySettingItv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_itv, "field 'settingItv' and method 'onViewClicked'");
    target.settingItv = finder.castView(view, R.id.setting_itv, "field 'settingItv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.changeID_itv, "field 'changeIDItv' and method 'onViewClicked'");
    target.changeIDItv = finder.castView(view, R.id.changeID_itv, "field 'changeIDItv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.logout_itv, "field 'logoutItv' and method 'onViewClicked'");
    target.logoutItv = finder.castView(view, R.id.logout_itv, "field 'logoutItv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tuijianren_itv, "field 'tuijianrenItv' and method 'onViewClicked'");
    target.tuijianrenItv = finder.castView(view, R.id.tuijianren_itv, "field 'tuijianrenItv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.versionUp_itv, "field 'versionUpItv' and method 'onViewClicked'");
    target.versionUpItv = finder.castView(view, R.id.versionUp_itv, "field 'versionUpItv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears all seventeen fields bound above so the target no longer references its views; the
   * listeners set in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.userIconIv = null;
    target.userNameTv = null;
    target.jihuoTimeTv = null;
    target.phoneInfoTv = null;
    target.userInfoLl = null;
    target.djClassItv = null;
    target.xinyonFenItv = null;
    target.shAddressItv = null;
    target.zengpiaoZzItv = null;
    target.smAuthoItv = null;
    target.accountSafeItv = null;
    target.paySettingItv = null;
    target.settingItv = null;
    target.changeIDItv = null;
    target.logoutItv = null;
    target.tuijianrenItv = null;
    target.versionUpItv = null;
  }
}
