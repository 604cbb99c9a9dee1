/*
 * Binds thirteen views found in the source to same-named fields on the authentication activity,
 * and gives six of them click listeners that all forward to the target's onViewClicked. unbind
 * later clears every one of those fields. Each view is looked up once and cast to its field's
 * declared type, and any clickable view gets its listener right after its field is set.
 */
package com.galrevia.swql.view_yys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

public class YYSAuthActivity$$ViewBinder<T extends com.galrevia.swql.view_yys.activity.YYSAuthActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs in declaration order. findRequiredView fails if the id is absent from the source's view
   * tree, and the quoted description only labels that failure message. castView then converts the
   * found view to the field's type, so a layout whose widget type differs from the field also
   * fails at bind time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mechatName_etv, "field 'mechatNameEtv'");
    target.mechatNameEtv = finder.castView(view, R.id.mechatName_etv, "field 'mechatNameEtv'");
    view = finder.findRequiredView(source, R.id.faRen_etv, "field 'faRenEtv'");
    target.faRenEtv = finder.castView(view, R.id.faRen_etv, "field 'faRenEtv'");
    view = finder.findRequiredView(source, R.id.zhizhaoNum_etv, "field 'zhizhaoNumEtv'");
    target.zhizhaoNumEtv = finder.castView(view, R.id.zhizhaoNum_etv, "field 'zhizhaoNumEtv'");
    // The description names both the field and the method because this one lookup feeds two
    // bindings. The local view variable is reused below to attach the listener to the same
    // instance that was just stored in the field.
    view = finder.findRequiredView(source, R.id.address_itv, "field 'addressItv' and method 'onViewClicked'");
    target.addressItv = finder.castView(view, R.id.address_itv, "field 'addressItv'");
    // The debouncing listener drops rapid repeat taps, so a quick double tap triggers
    // onViewClicked once. The click handler receives the clicked view and switches on its id to
    // decide what to do.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.address2_itv, "field 'address2Itv' and method 'onViewClicked'");
    target.address2Itv = finder.castView(view, R.id.address2_itv, "field 'address2Itv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.address_etv, "field 'addressEtv'");
    target.addressEtv = finder.castView(view, R.id.address_etv, "field 'addressEtv'");
    view = finder.findRequiredView(source, R.id.alipayAuth_itv, "field 'alipayAuthItv' and method 'onViewClicked'");
    target.alipayAuthItv = finder.castView(view, R.id.alipayAuth_itv, "field 'alipayAuthItv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.zhizhaoPic_iv, "field 'zhizhaoPicIv' and method 'onViewClicked'");
    target.zhizhaoPicIv = finder.castView(view, R.id.zhizhaoPic_iv, "field 'zhizhaoPicIv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The layout is bound only as a field, with no listener. The activity measures it to size both
    // photo previews.
    view = finder.findRequiredView(source, R.id.zhizhaoPic_ll, "field 'zhizhaoPicLl'");
    target.zhizhaoPicLl = finder.castView(view, R.id.zhizhaoPic_ll, "field 'zhizhaoPicLl'");
    view = finder.findRequiredView(source, R.id.handId_iv, "field 'handIdIv' and method 'onViewClicked'");
    target.handIdIv = finder.castView(view, R.id.handId_iv, "field 'handIdIv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.toSubmitAutho_tv, "field 'toSubmitAuthoTv' and method 'onViewClicked'");
    target.toSubmitAuthoTv = finder.castView(view, R.id.toSubmitAutho_tv, "field 'toSubmitAuthoTv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The checkbox and agreement text are plain fields. Their state is read or configured
    // elsewhere in the activity, not through click bindings here.
    view = finder.findRequiredView(source, R.id.select_cb, "field 'selectCb'");
    target.selectCb = finder.castView(view, R.id.select_cb, "field 'selectCb'");
    view = finder.findRequiredView(source, R.id.agree_tv, "field 'agreeTv'");
    target.agreeTv = finder.castView(view, R.id.agree_tv, "field 'agreeTv'");
  }

  /**
   * Nulls all thirteen fields so the target stops referencing its views after unbinding. The click
   * listeners attached in bind stay on the views themselves and are not removed here.
   */
  @Override
  public void unbind(final T target) {
    target.mechatNameEtv = null;
    target.faRenEtv = null;
    target.zhizhaoNumEtv = null;
    target.addressItv = null;
    target.address2Itv = null;
    target.addressEtv = null;
    target.alipayAuthItv = null;
    target.zhizhaoPicIv = null;
    target.zhizhaoPicLl = null;
    target.handIdIv = null;
    target.toSubmitAuthoTv = null;
    target.selectCb = null;
    target.agreeTv = null;
  }
}
