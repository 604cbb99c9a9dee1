/*
 * Connects ShopCartFragment to its inflated layout. bind looks up eleven views by id in the
 * source, casts each one and stores it in the matching field on the target. It also attaches click
 * listeners to four of those views, and all four forward to the single onViewClicked handler.
 * unbind nulls the same eleven fields, so bind must run before the fragment touches them, and the
 * fields must not be used after unbind.
 */
package com.galrevia.swql.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class ShopCartFragment$$ViewBinder<T extends ShopCartFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception that names the quoted field when the id is missing from
    // the source, so every id bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.statusBarTitle, "field 'statusBarTitle'");
    target.statusBarTitle = finder.castView(view, R.id.statusBarTitle, "field 'statusBarTitle'");
    view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv'");
    target.backIv = finder.castView(view, R.id.back_iv, "field 'backIv'");
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    // DebouncingOnClickListener drops further clicks that arrive while one is still being handled,
    // so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the back area: the manage label shares onViewClicked, which tells the views
    // apart by their id.
    view = finder.findRequiredView(source, R.id.manage_tv, "field 'manageTv' and method 'onViewClicked'");
    target.manageTv = finder.castView(view, R.id.manage_tv, "field 'manageTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.totalShop_tv, "field 'totalShopTv'");
    target.totalShopTv = finder.castView(view, R.id.totalShop_tv, "field 'totalShopTv'");
    view = finder.findRequiredView(source, R.id.allSelect_cb, "field 'allSelectCb'");
    target.allSelectCb = finder.castView(view, R.id.allSelect_cb, "field 'allSelectCb'");
    view = finder.findRequiredView(source, R.id.allSelect_ll, "field 'allSelectLl' and method 'onViewClicked'");
    target.allSelectLl = finder.castView(view, R.id.allSelect_ll, "field 'allSelectLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.totalMoney_tv, "field 'totalMoneyTv'");
    target.totalMoneyTv = finder.castView(view, R.id.totalMoney_tv, "field 'totalMoneyTv'");
    // The bottom action label also forwards to onViewClicked, where its id picks either the
    // checkout branch or the delete branch.
    view = finder.findRequiredView(source, R.id.jiesuan_tv, "field 'jiesuanTv' and method 'onViewClicked'");
    target.jiesuanTv = finder.castView(view, R.id.jiesuan_tv, "field 'jiesuanTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.operation_ll, "field 'operationLl'");
    target.operationLl = finder.castView(view, R.id.operation_ll, "field 'operationLl'");
    view = finder.findRequiredView(source, R.id.totalMoney_ll, "field 'totalMoneyLl'");
    target.totalMoneyLl = finder.castView(view, R.id.totalMoney_ll, "field 'totalMoneyLl'");
  }

  @Override
  public void unbind(T target) {
    // Releasing the view references lets the detached views be collected; the fields stay null
    // until bind runs again.
    target.statusBarTitle = null;
    target.backIv = null;
    target.backLl = null;
    target.manageTv = null;
    target.totalShopTv = null;
    target.allSelectCb = null;
    target.allSelectLl = null;
    target.totalMoneyTv = null;
    target.jiesuanTv = null;
    target.operationLl = null;
    target.totalMoneyLl = null;
  }
}
