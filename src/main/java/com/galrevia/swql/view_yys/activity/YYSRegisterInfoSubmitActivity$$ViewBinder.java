/*
 * Connects the views of the registration form layout to the matching fields of
 * YYSRegisterInfoSubmitActivity and sends clicks on five of them to its onViewClicked. bind looks
 * up each view by resource id in source, casts it to the field's declared type and assigns it to
 * the field. unbind clears the same fields. The activity's view fields are only usable between a
 * call to bind and a call to unbind.
 */
package com.galrevia.swql.view_yys.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

/**
 * T is bounded by the activity so bind and unbind can write its package-visible view fields
 * directly.
 */
public class YYSRegisterInfoSubmitActivity$$ViewBinder<T extends YYSRegisterInfoSubmitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this description if the layout lacks the id, so
    // a missing view shows up at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.name_etv, "field 'nameEtv'");
    // castView casts the found View to the field's declared type, for example EditTextView here,
    // and reports the field name if the cast does not fit.
    target.nameEtv = finder.castView(view, R.id.name_etv, "field 'nameEtv'");
    view = finder.findRequiredView(source, R.id.sex_etv, "field 'sexEtv'");
    target.sexEtv = finder.castView(view, R.id.sex_etv, "field 'sexEtv'");
    view = finder.findRequiredView(source, R.id.tjr_etv, "field 'tjrEtv'");
    target.tjrEtv = finder.castView(view, R.id.tjr_etv, "field 'tjrEtv'");
    view = finder.findRequiredView(source, R.id.dj_etv, "field 'djEtv'");
    target.djEtv = finder.castView(view, R.id.dj_etv, "field 'djEtv'");
    view = finder.findRequiredView(source, R.id.pwd_etv, "field 'pwdEtv'");
    target.pwdEtv = finder.castView(view, R.id.pwd_etv, "field 'pwdEtv'");
    view = finder.findRequiredView(source, R.id.surePwd_etv, "field 'surePwdEtv'");
    target.surePwdEtv = finder.castView(view, R.id.surePwd_etv, "field 'surePwdEtv'");
    view = finder.findRequiredView(source, R.id.phone_etv, "field 'phoneEtv'");
    target.phoneEtv = finder.castView(view, R.id.phone_etv, "field 'phoneEtv'");
    view = finder.findRequiredView(source, R.id.code_etv, "field 'codeEtv'");
    target.codeEtv = finder.castView(view, R.id.code_etv, "field 'codeEtv'");
    // The description names both the field and the handler because this view is stored and also
    // made clickable.
    view = finder.findRequiredView(source, R.id.getCode_tv, "field 'getCodeTv' and method 'onViewClicked'");
    target.getCodeTv = finder.castView(view, R.id.getCode_tv, "field 'getCodeTv'");
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.id_etv, "field 'idEtv'");
    target.idEtv = finder.castView(view, R.id.id_etv, "field 'idEtv'");
    view = finder.findRequiredView(source, R.id.idFace_iv, "field 'idFaceIv' and method 'onViewClicked'");
    target.idFaceIv = finder.castView(view, R.id.idFace_iv, "field 'idFaceIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This layout gets no click listener; the activity only measures its size.
    view = finder.findRequiredView(source, R.id.idFace_ll, "field 'idFaceLl'");
    target.idFaceLl = finder.castView(view, R.id.idFace_ll, "field 'idFaceLl'");
    view = finder.findRequiredView(source, R.id.idBack_iv, "field 'idBackIv' and method 'onViewClicked'");
    target.idBackIv = finder.castView(view, R.id.idBack_iv, "field 'idBackIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.toSubmitAutho_tv, "field 'toSubmitAuthoTv' and method 'onViewClicked'");
    target.toSubmitAuthoTv = finder.castView(view, R.id.toSubmitAutho_tv, "field 'toSubmitAuthoTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.address_itv, "field 'addressItv' and method 'onViewClicked'");
    target.addressItv = finder.castView(view, R.id.address_itv, "field 'addressItv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nulling every bound field drops the activity's references to the views; the click listeners
   * stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.nameEtv = null;
    target.sexEtv = null;
    target.tjrEtv = null;
    target.djEtv = null;
    target.pwdEtv = null;
    target.surePwdEtv = null;
    target.phoneEtv = null;
    target.codeEtv = null;
    target.getCodeTv = null;
    target.idEtv = null;
    target.idFaceIv = null;
    target.idFaceLl = null;
    target.idBackIv = null;
    target.toSubmitAuthoTv = null;
    target.addressItv = null;
  }
}
