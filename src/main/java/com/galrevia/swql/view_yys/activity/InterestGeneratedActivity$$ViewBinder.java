/*
 * Binds InterestGeneratedActivity's title-bar views and list by id and routes four clicks, each
 * through a DebouncingOnClickListener, to its single onViewClicked. Every lookup is required.
 * Every view except titleBarDivider is cast to its field's declared type. other and img_finish act
 * as both field and click source, while turn_out and turn_in only get a handler. unbind clears the
 * six fields and leaves the click listeners in place.
 */
package com.galrevia.swql.view_yys.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class InterestGeneratedActivity$$ViewBinder<T extends InterestGeneratedActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.app_title, "field 'appTitle'");
    target.appTitle = finder.castView(view, R.id.app_title, "field 'appTitle'");
    view = finder.findRequiredView(source, R.id.other, "field 'other' and method 'onViewClicked'");
    target.other = finder.castView(view, R.id.other, "field 'other'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar_divider, "field 'titleBarDivider'");
    // No cast is needed because the field is declared as View.
    target.titleBarDivider = view;
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
    view = finder.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
    target.imgFinish = finder.castView(view, R.id.img_finish, "field 'imgFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ig_ry, "field 'igRy'");
    target.igRy = finder.castView(view, R.id.ig_ry, "field 'igRy'");
    // turn_out and turn_in have no fields, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.turn_out, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.turn_in, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.appTitle = null;
    target.other = null;
    target.titleBarDivider = null;
    target.titlebar = null;
    target.imgFinish = null;
    target.igRy = null;
  }
}
