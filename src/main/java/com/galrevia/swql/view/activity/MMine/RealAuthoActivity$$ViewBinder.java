/*
 * Binds RealAuthoActivity's fields to their views and wires its clicks. bind looks up each
 * required view in source, casts it into the matching field, and for the code button, both photo
 * views and the submit button installs a DebouncingOnClickListener that forwards to onViewClicked.
 * unbind nulls every field that bind set, so the activity stops holding its views.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

/**
 * Written by hand in the form Butter Knife 7 generates (the build runs without annotation
 * processing). Binds eleven views; the four clickable ones route to onViewClicked.
 */
public class RealAuthoActivity$$ViewBinder<T extends RealAuthoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, so
    // binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.name_etv, "field 'nameEtv'");
    target.nameEtv = finder.castView(view, R.id.name_etv, "field 'nameEtv'");
    view = finder.findRequiredView(source, R.id.sex_etv, "field 'sexEtv'");
    target.sexEtv = finder.castView(view, R.id.sex_etv, "field 'sexEtv'");
    view = finder.findRequiredView(source, R.id.id_etv, "field 'idEtv'");
    target.idEtv = finder.castView(view, R.id.id_etv, "field 'idEtv'");
    view = finder.findRequiredView(source, R.id.bank_etv, "field 'bankEtv'");
    target.bankEtv = finder.castView(view, R.id.bank_etv, "field 'bankEtv'");
    view = finder.findRequiredView(source, R.id.mail_etv, "field 'mailEtv'");
    target.mailEtv = finder.castView(view, R.id.mail_etv, "field 'mailEtv'");
    view = finder.findRequiredView(source, R.id.phone_etv, "field 'phoneEtv'");
    target.phoneEtv = finder.castView(view, R.id.phone_etv, "field 'phoneEtv'");
    view = finder.findRequiredView(source, R.id.code_etv, "field 'codeEtv'");
    target.codeEtv = finder.castView(view, R.id.code_etv, "field 'codeEtv'");
    view = finder.findRequiredView(source, R.id.getCode_tv, "field 'getCodeTv' and method 'onViewClicked'");
    target.getCodeTv = finder.castView(view, R.id.getCode_tv, "field 'getCodeTv'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // idFaceLl gets a field but no listener; the activity uses it only for its measured size.
    view = finder.findRequiredView(source, R.id.idFace_ll, "field 'idFaceLl'");
    target.idFaceLl = finder.castView(view, R.id.idFace_ll, "field 'idFaceLl'");
    view = finder.findRequiredView(source, R.id.idFace_iv, "field 'idFaceIv' and method 'onViewClicked'");
    target.idFaceIv = finder.castView(view, R.id.idFace_iv, "field 'idFaceIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.idBack_iv, "field 'idBackIv' and method 'onViewClicked'");
    target.idBackIv = finder.castView(view, R.id.idBack_iv, "field 'idBackIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button has a listener but no field; the activity reaches it only through
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.toSubmitAutho_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners set in bind stay on the views.
    target.nameEtv = null;
    target.sexEtv = null;
    target.idEtv = null;
    target.bankEtv = null;
    target.mailEtv = null;
    target.phoneEtv = null;
    target.codeEtv = null;
    target.getCodeTv = null;
    target.idFaceLl = null;
    target.idFaceIv = null;
    target.idBackIv = null;
  }
}
