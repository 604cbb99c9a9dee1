/*
 * Binds GiftTransactionDetailActivity's header icon, tab indicator and view pager from the layout
 * by id. Each view is required and cast to the field's type, so a missing id or a view of another
 * type fails at bind. No click handlers are attached here, and unbind clears all three fields.
 */
package com.galrevia.swql.view_yys.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

public class GiftTransactionDetailActivity$$ViewBinder<T extends GiftTransactionDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.other3, "field 'other3'");
    target.other3 = finder.castView(view, R.id.other3, "field 'other3'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
    target.other3 = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
