/*
 * Connects PwdSettingActivity to its layout. bind finds seven required views and stores each in
 * the field of the same name. Four of them, other and the three clear icons, also get a click
 * listener that forwards to onViewClicked. unbind nulls all seven fields. The three password
 * inputs get no listener here, because the activity attaches text watchers to them itself in
 * initData.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class PwdSettingActivity$$ViewBinder<T extends PwdSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.other, "field 'other' and method 'onViewClicked'");
    target.other = finder.castView(view, R.id.other, "field 'other'");
    // All four listeners share the debouncing flag, so a clear icon and the confirm view tapped in
    // quick succession run only the first action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit texts are bound in one nested call because no listener needs the found view
    // afterwards; a missing id or a view of the wrong type fails here.
    target.oldPwdEt = finder.castView(finder.findRequiredView(source, R.id.oldPwd_et, "field 'oldPwdEt'"), R.id.oldPwd_et, "field 'oldPwdEt'");
    view = finder.findRequiredView(source, R.id.oldPwd_iv, "field 'oldPwdIv' and method 'onViewClicked'");
    target.oldPwdIv = finder.castView(view, R.id.oldPwd_iv, "field 'oldPwdIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newPwdEt = finder.castView(finder.findRequiredView(source, R.id.newPwd_et, "field 'newPwdEt'"), R.id.newPwd_et, "field 'newPwdEt'");
    view = finder.findRequiredView(source, R.id.newPwd_iv, "field 'newPwdIv' and method 'onViewClicked'");
    target.newPwdIv = finder.castView(view, R.id.newPwd_iv, "field 'newPwdIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.surePwdEt = finder.castView(finder.findRequiredView(source, R.id.surePwd_et, "field 'surePwdEt'"), R.id.surePwd_et, "field 'surePwdEt'");
    view = finder.findRequiredView(source, R.id.surePwd_iv, "field 'surePwdIv' and method 'onViewClicked'");
    target.surePwdIv = finder.castView(view, R.id.surePwd_iv, "field 'surePwdIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null, so any callback that reads them must not run past this
    // point.
    target.other = null;
    target.oldPwdEt = null;
    target.oldPwdIv = null;
    target.newPwdEt = null;
    target.newPwdIv = null;
    target.surePwdEt = null;
    target.surePwdIv = null;
  }
}
