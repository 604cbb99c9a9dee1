/*
 * Binds the fragment's views to its fields and sends clicks on three of those views to one
 * handler. bind finds each view in source by id, casts it to the field's type and stores it. On
 * notice_fl, searchMechat_ll and selectCity_ll it sets a listener that calls onViewClicked with
 * the clicked view, and that handler switches on the view id. unbind sets the six fields back to
 * null so the target keeps no views after its layout is gone.
 */
package com.galrevia.swql.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class ComMechatFragment$$ViewBinder<T extends ComMechatFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is not in source, so every id
    // bound here must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.statusBarTitle, "field 'statusBarTitle'");
    target.statusBarTitle = finder.castView(view, R.id.statusBarTitle, "field 'statusBarTitle'");
    view = finder.findRequiredView(source, R.id.location_tv, "field 'locationTv'");
    target.locationTv = finder.castView(view, R.id.location_tv, "field 'locationTv'");
    view = finder.findRequiredView(source, R.id.noticeMsgCount_tv, "field 'noticeMsgCountTv'");
    target.noticeMsgCountTv = finder.castView(view, R.id.noticeMsgCount_tv, "field 'noticeMsgCountTv'");
    view = finder.findRequiredView(source, R.id.notice_fl, "field 'noticeFl' and method 'onViewClicked'");
    target.noticeFl = finder.castView(view, R.id.notice_fl, "field 'noticeFl'");
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to doClick, so
    // a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.searchMechat_ll, "field 'searchMechatLl' and method 'onViewClicked'");
    target.searchMechatLl = finder.castView(view, R.id.searchMechat_ll, "field 'searchMechatLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.frameEmpty_ll, "field 'frameEmptyLl'");
    target.frameEmptyLl = finder.castView(view, R.id.frameEmpty_ll, "field 'frameEmptyLl'");
    // selectCity_ll only gets a click listener and no field, which is why unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.selectCity_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here; the click listeners set in bind stay attached to their views.
    target.statusBarTitle = null;
    target.locationTv = null;
    target.noticeMsgCountTv = null;
    target.noticeFl = null;
    target.searchMechatLl = null;
    target.frameEmptyLl = null;
  }
}
