/*
 * Binds the eight views of the pay-password screen to the fields of a PayPwdSettingActivity and
 * sends every click on them to the activity's single onViewClicked handler. bind must run after
 * the activity's layout is inflated, because each view is looked up by id in source. unbind then
 * only clears the field references.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class PayPwdSettingActivity$$ViewBinder<T extends PayPwdSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // a renamed or removed id breaks binding at runtime instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.payPwd1_tv, "field 'payPwd1Tv' and method 'onViewClicked'");
    target.payPwd1Tv = finder.castView(view, R.id.payPwd1_tv, "field 'payPwd1Tv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.payPwd2_tv, "field 'payPwd2Tv' and method 'onViewClicked'");
    target.payPwd2Tv = finder.castView(view, R.id.payPwd2_tv, "field 'payPwd2Tv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.payPwd3_tv, "field 'payPwd3Tv' and method 'onViewClicked'");
    target.payPwd3Tv = finder.castView(view, R.id.payPwd3_tv, "field 'payPwd3Tv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.payPwd4_tv, "field 'payPwd4Tv' and method 'onViewClicked'");
    target.payPwd4Tv = finder.castView(view, R.id.payPwd4_tv, "field 'payPwd4Tv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.payPwd5_tv, "field 'payPwd5Tv' and method 'onViewClicked'");
    target.payPwd5Tv = finder.castView(view, R.id.payPwd5_tv, "field 'payPwd5Tv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.payPwd6_tv, "field 'payPwd6Tv' and method 'onViewClicked'");
    target.payPwd6Tv = finder.castView(view, R.id.payPwd6_tv, "field 'payPwd6Tv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The row container gets the same handler as the boxes, so a tap anywhere in the row, not only
    // on a box, reaches onViewClicked.
    view = finder.findRequiredView(source, R.id.allPwd_ll, "field 'allPwd_ll' and method 'onViewClicked'");
    target.allPwd_ll = finder.castView(view, R.id.allPwd_ll, "field 'allPwd_ll'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ok_tv, "field 'okTv' and method 'onViewClicked'");
    target.okTv = finder.castView(view, R.id.ok_tv, "field 'okTv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the eight field references are cleared, so the activity stops holding the views. The
   * click listeners set in bind are not removed from the views.
   */
  @Override
  public void unbind(T target) {
    target.payPwd1Tv = null;
    target.payPwd2Tv = null;
    target.payPwd3Tv = null;
    target.payPwd4Tv = null;
    target.payPwd5Tv = null;
    target.payPwd6Tv = null;
    target.allPwd_ll = null;
    target.okTv = null;
  }
}
