/*
 * Binds the home fragment's six view fields by resource id and wires its click handling. bind
 * looks up each required view in the source, casts it into the matching target field, and gives
 * the search and notice views a debouncing listener that forwards to target.onViewClicked. unbind
 * sets the same six fields back to null.
 */
package com.galrevia.swql.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class HomepageFragment$$ViewBinder<T extends HomepageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing, so each of these
    // ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.statusBarTitle, "field 'statusBarTitle'");
    target.statusBarTitle = finder.castView(view, R.id.statusBarTitle, "field 'statusBarTitle'");
    view = finder.findRequiredView(source, R.id.shopName_tv, "field 'shopNameTv'");
    target.shopNameTv = finder.castView(view, R.id.shopName_tv, "field 'shopNameTv'");
    view = finder.findRequiredView(source, R.id.search_ll, "field 'searchLl' and method 'onViewClicked'");
    target.searchLl = finder.castView(view, R.id.search_ll, "field 'searchLl'");
    // The listener sits on the looked-up view itself, so onViewClicked can switch on that view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.noticeMsgCount_tv, "field 'noticeMsgCountTv'");
    target.noticeMsgCountTv = finder.castView(view, R.id.noticeMsgCount_tv, "field 'noticeMsgCountTv'");
    view = finder.findRequiredView(source, R.id.notice_fl, "field 'noticeFl' and method 'onViewClicked'");
    target.noticeFl = finder.castView(view, R.id.notice_fl, "field 'noticeFl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.version2_ll, "field 'version2Ll'");
    target.version2Ll = finder.castView(view, R.id.version2_ll, "field 'version2Ll'");
  }

  @Override
  public void unbind(T target) {
    // Must null exactly the fields bind assigns; a field added to bind without a line here stays
    // referenced.
    target.statusBarTitle = null;
    target.shopNameTv = null;
    target.searchLl = null;
    target.noticeMsgCountTv = null;
    target.noticeFl = null;
    target.version2Ll = null;
  }
}
