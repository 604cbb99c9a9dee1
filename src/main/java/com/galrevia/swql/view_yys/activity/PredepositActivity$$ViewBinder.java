/*
 * Wires PredepositActivity to its layout: bind stores five views in the target's fields. It
 * attaches debounced click listeners to select_time, Detailed and user_recharge, and all three
 * pass the clicked view to target.onViewClicked. unbind nulls the five fields but leaves the
 * listeners in place.
 */
package com.galrevia.swql.view_yys.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;
import com.galrevia.swql.widget.CircleImageView;

public class PredepositActivity$$ViewBinder<T extends PredepositActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_img, "field 'userImg'");
    target.userImg = finder.castView(view, R.id.user_img, "field 'userImg'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.user_balance, "field 'userBalance'");
    target.userBalance = finder.castView(view, R.id.user_balance, "field 'userBalance'");
    view = finder.findRequiredView(source, R.id.frame_recycleView, "field 'frameRecycleView'");
    target.frameRecycleView = finder.castView(view, R.id.frame_recycleView, "field 'frameRecycleView'");
    // select_time is both a field and a click source, so one lookup feeds both castView and the
    // listener, and its description names both uses so an error for a missing view reports both.
    view = finder.findRequiredView(source, R.id.select_time, "field 'selectTime' and method 'onViewClicked'");
    target.selectTime = finder.castView(view, R.id.select_time, "field 'selectTime'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables clicking,
    // so a quick double tap on the time selector opens a single picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Detailed, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_recharge, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.userImg = null;
    target.userName = null;
    target.userBalance = null;
    target.frameRecycleView = null;
    target.selectTime = null;
  }
}
