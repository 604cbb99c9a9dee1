/*
 * Connects MechatChooseActivity's annotated fields to the views of its inflated layout and sends
 * clicks on the close, contact and pay views to its single onViewClicked method. bind looks up
 * each id in source and casts the view into the matching field. unbind nulls the same nine fields
 * so the activity no longer holds the views.
 */
package com.galrevia.swql.view.activity.MCommechat;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class MechatChooseActivity$$ViewBinder<T extends com.galrevia.swql.view.activity.MCommechat.MechatChooseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // in that error message.
    view = finder.findRequiredView(source, R.id.pic_civ, "field 'picCiv'");
    // castView casts to the field's declared type, so a layout view of another type fails here
    // rather than at its first use.
    target.picCiv = finder.castView(view, R.id.pic_civ, "field 'picCiv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.address_tv, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.xinYon_iv, "field 'xinYonIv'");
    target.xinYonIv = finder.castView(view, R.id.xinYon_iv, "field 'xinYonIv'");
    view = finder.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onViewClicked'");
    target.closeIv = finder.castView(view, R.id.close_iv, "field 'closeIv'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap on close or pay reaches onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.contactSj_iv, "field 'contactSjIv' and method 'onViewClicked'");
    target.contactSjIv = finder.castView(view, R.id.contactSj_iv, "field 'contactSjIv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.totalMoney_tv, "field 'totalMoneyTv'");
    target.totalMoneyTv = finder.castView(view, R.id.totalMoney_tv, "field 'totalMoneyTv'");
    view = finder.findRequiredView(source, R.id.fuwuAndYunFei_tv, "field 'fuwuAndYunFeiTv'");
    target.fuwuAndYunFeiTv = finder.castView(view, R.id.fuwuAndYunFei_tv, "field 'fuwuAndYunFeiTv'");
    view = finder.findRequiredView(source, R.id.surePay_tv, "field 'surePayTv' and method 'onViewClicked'");
    target.surePayTv = finder.castView(view, R.id.surePay_tv, "field 'surePayTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields set in bind; the click listeners stay attached to the views.
    target.picCiv = null;
    target.nameTv = null;
    target.addressTv = null;
    target.xinYonIv = null;
    target.closeIv = null;
    target.contactSjIv = null;
    target.totalMoneyTv = null;
    target.fuwuAndYunFeiTv = null;
    target.surePayTv = null;
  }
}
