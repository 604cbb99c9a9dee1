/*
 * Connects PlatformProtocolActivity to its layout. bind finds nine views by id, stores each in the
 * matching agreeNItv field and gives it a click listener that calls the activity's onViewClicked.
 * unbind clears the nine fields again. bind must run once the activity's layout is in place,
 * because every lookup is required and fails on a missing id. All nine clicks reach one handler,
 * which tells them apart by view id.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class PlatformProtocolActivity$$ViewBinder<T extends PlatformProtocolActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The single view variable is reused for each lookup, so the same object both fills the field
    // and receives the listener.
    View view;
    // findRequiredView fails with the quoted description if agree1_itv is not in the layout, so
    // renaming an id in the layout without changing it here makes the screen fail when it opens.
    view = finder.findRequiredView(source, R.id.agree1_itv, "field 'agree1Itv' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type and fails with the field
    // description on a mismatch.
    target.agree1Itv = finder.castView(view, R.id.agree1_itv, "field 'agree1Itv'");
    // DebouncingOnClickListener keeps one enabled flag shared by all its instances. A tap on any
    // bound view therefore blocks taps on every bound view until the main thread runs its
    // re-enable step, so a fast double tap opens one agreement, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it, which means the listener holds
        // a reference to the activity for as long as the view keeps it.
        target.onViewClicked(p0);
      }
    });
    // The same three steps repeat for agree2 through agree9; an id added to the activity's
    // @OnClick list needs a matching block here, or clicks on it never arrive.
    view = finder.findRequiredView(source, R.id.agree2_itv, "field 'agree2Itv' and method 'onViewClicked'");
    target.agree2Itv = finder.castView(view, R.id.agree2_itv, "field 'agree2Itv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.agree3_itv, "field 'agree3Itv' and method 'onViewClicked'");
    target.agree3Itv = finder.castView(view, R.id.agree3_itv, "field 'agree3Itv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.agree4_itv, "field 'agree4Itv' and method 'onViewClicked'");
    target.agree4Itv = finder.castView(view, R.id.agree4_itv, "field 'agree4Itv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.agree5_itv, "field 'agree5Itv' and method 'onViewClicked'");
    target.agree5Itv = finder.castView(view, R.id.agree5_itv, "field 'agree5Itv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.agree6_itv, "field 'agree6Itv' and method 'onViewClicked'");
    target.agree6Itv = finder.castView(view, R.id.agree6_itv, "field 'agree6Itv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.agree7_itv, "field 'agree7Itv' and method 'onViewClicked'");
    target.agree7Itv = finder.castView(view, R.id.agree7_itv, "field 'agree7Itv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.agree8_itv, "field 'agree8Itv' and method 'onViewClicked'");
    target.agree8Itv = finder.castView(view, R.id.agree8_itv, "field 'agree8Itv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.agree9_itv, "field 'agree9Itv' and method 'onViewClicked'");
    target.agree9Itv = finder.castView(view, R.id.agree9_itv, "field 'agree9Itv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind remain attached to the views.
    target.agree1Itv = null;
    target.agree2Itv = null;
    target.agree3Itv = null;
    target.agree4Itv = null;
    target.agree5Itv = null;
    target.agree6Itv = null;
    target.agree7Itv = null;
    target.agree8Itv = null;
    target.agree9Itv = null;
  }
}
