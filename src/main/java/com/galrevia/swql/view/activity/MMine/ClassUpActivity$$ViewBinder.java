/*
 * Connects ClassUpActivity's annotated view fields to the inflated layout and clears those
 * references again. bind looks up each required view by id, casts it to the field's type and
 * assigns it. The three upgrade buttons also get a debounced click listener that forwards to
 * onViewClicked. unbind nulls the same ten fields, so the activity's fields are only usable
 * between the two calls.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;
import com.galrevia.swql.widget.CircleImageView;

/**
 * T is bounded by ClassUpActivity so this binder can write that activity's package-private fields
 * directly.
 */
public class ClassUpActivity$$ViewBinder<T extends ClassUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description
    // appears in that error. A renamed id in the layout therefore fails here at bind time rather
    // than as a later null field.
    view = finder.findRequiredView(source, R.id.classPb_pb, "field 'classPbPb'");
    target.classPbPb = finder.castView(view, R.id.classPb_pb, "field 'classPbPb'");
    view = finder.findRequiredView(source, R.id.itemClassXinyon_ll, "field 'itemClassXinyonLl'");
    target.itemClassXinyonLl = finder.castView(view, R.id.itemClassXinyon_ll, "field 'itemClassXinyonLl'");
    view = finder.findRequiredView(source, R.id.userIcon_iv, "field 'userIconIv'");
    target.userIconIv = finder.castView(view, R.id.userIcon_iv, "field 'userIconIv'");
    view = finder.findRequiredView(source, R.id.currentClass_tv, "field 'currentClassTv'");
    target.currentClassTv = finder.castView(view, R.id.currentClass_tv, "field 'currentClassTv'");
    view = finder.findRequiredView(source, R.id.currentXinyon_tv, "field 'currentXinyonTv'");
    target.currentXinyonTv = finder.castView(view, R.id.currentXinyon_tv, "field 'currentXinyonTv'");
    view = finder.findRequiredView(source, R.id.toClass_tv, "field 'toClassTv'");
    target.toClassTv = finder.castView(view, R.id.toClass_tv, "field 'toClassTv'");
    view = finder.findRequiredView(source, R.id.diffXinyon_tv, "field 'diffXinyonTv'");
    target.diffXinyonTv = finder.castView(view, R.id.diffXinyon_tv, "field 'diffXinyonTv'");
    // This id serves both a field and a click method, which is why the description names both.
    view = finder.findRequiredView(source, R.id.xinyonUp_tv, "field 'xinyonUpTv' and method 'onViewClicked'");
    target.xinyonUpTv = finder.castView(view, R.id.xinyonUp_tv, "field 'xinyonUpTv'");
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run again
    // after an accepted one, so a fast double tap opens only one dialog or screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.giftUp_tv, "field 'giftUpTv' and method 'onViewClicked'");
    target.giftUpTv = finder.castView(view, R.id.giftUp_tv, "field 'giftUpTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.giftUp2_tv, "field 'giftUp2Tv' and method 'onViewClicked'");
    target.giftUp2Tv = finder.castView(view, R.id.giftUp2_tv, "field 'giftUp2Tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.classPbPb = null;
    target.itemClassXinyonLl = null;
    target.userIconIv = null;
    target.currentClassTv = null;
    target.currentXinyonTv = null;
    target.toClassTv = null;
    target.diffXinyonTv = null;
    target.xinyonUpTv = null;
    target.giftUpTv = null;
    target.giftUp2Tv = null;
  }
}
