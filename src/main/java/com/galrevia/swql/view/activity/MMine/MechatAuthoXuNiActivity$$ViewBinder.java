/*
 * Links the activity's fields to the views in its layout and routes taps on the two address rows
 * and the submit button to the activity's onViewClicked. bind looks up each view by resource id in
 * the source, casts it to the field's type and stores it on the target. A required lookup fails
 * when the id is missing, and the quoted description names the field in that error. unbind sets
 * every bound field back to null.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;
import com.galrevia.swql.widget.EditTextView;
import com.galrevia.swql.widget.IconTextView;
import com.galrevia.swql.widget.TextViewNotLongClick;

public class MechatAuthoXuNiActivity$$ViewBinder<T extends MechatAuthoXuNiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error raised when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.mechatName_etv, "field 'mechatNameEtv'");
    target.mechatNameEtv = finder.castView(view, R.id.mechatName_etv, "field 'mechatNameEtv'");
    view = finder.findRequiredView(source, R.id.fuzeren_etv, "field 'fuzerenEtv'");
    target.fuzerenEtv = finder.castView(view, R.id.fuzeren_etv, "field 'fuzerenEtv'");
    // One lookup serves both the field and the click handler, so the listener goes on the same
    // view that was cast into addressItv.
    view = finder.findRequiredView(source, R.id.address_itv, "field 'addressItv' and method 'onViewClicked'");
    target.addressItv = finder.castView(view, R.id.address_itv, "field 'addressItv'");
    // DebouncingOnClickListener ignores clicks that arrive right after an earlier one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same method, which tells the views apart by their id.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.address2_itv, "field 'address2Itv' and method 'onViewClicked'");
    target.address2Itv = finder.castView(view, R.id.address2_itv, "field 'address2Itv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.address_etv, "field 'addressEtv'");
    target.addressEtv = finder.castView(view, R.id.address_etv, "field 'addressEtv'");
    view = finder.findRequiredView(source, R.id.sjQQ_etv, "field 'sjQQEtv'");
    target.sjQQEtv = finder.castView(view, R.id.sjQQ_etv, "field 'sjQQEtv'");
    view = finder.findRequiredView(source, R.id.toSubmitAutho_tv, "field 'toSubmitAuthoTv' and method 'onViewClicked'");
    target.toSubmitAuthoTv = finder.castView(view, R.id.toSubmitAutho_tv, "field 'toSubmitAuthoTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.agree_tv, "field 'agreeTv'");
    target.agreeTv = finder.castView(view, R.id.agree_tv, "field 'agreeTv'");
    view = finder.findRequiredView(source, R.id.select_cb, "field 'selectCb'");
    target.selectCb = finder.castView(view, R.id.select_cb, "field 'selectCb'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the activity no longer holds the views, and any use of these fields finds null.
    target.mechatNameEtv = null;
    target.fuzerenEtv = null;
    target.addressItv = null;
    target.address2Itv = null;
    target.addressEtv = null;
    target.sjQQEtv = null;
    target.toSubmitAuthoTv = null;
    target.agreeTv = null;
    target.selectCb = null;
  }
}
