/*
 * Binds the goods-management fragment's views to its fields and sends clicks from three of them to
 * a single handler. bind looks up each view by id in source and casts it into the matching target
 * field. It gives the select-all row, the delete button and the upload button a debouncing
 * listener that calls target.onViewClicked. unbind nulls the same five fields. findRequiredView
 * fails on an id missing from the layout, so bind needs the inflated layout.
 */
package com.galrevia.swql.view.fragment.MMine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class GoodsManageFragment$$ViewBinder<T extends com.galrevia.swql.view.fragment.MMine.GoodsManageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.allSelect_cb, "field 'allSelectCb'");
    target.allSelectCb = finder.castView(view, R.id.allSelect_cb, "field 'allSelectCb'");
    view = finder.findRequiredView(source, R.id.allSelect_ll, "field 'allSelectLl' and method 'onViewClicked'");
    target.allSelectLl = finder.castView(view, R.id.allSelect_ll, "field 'allSelectLl'");
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, so a double tap cannot open two confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All three click listeners call the same onViewClicked, which branches on the id of the view
    // it receives.
    view = finder.findRequiredView(source, R.id.deleteGoods_tv, "field 'deleteGoodsTv' and method 'onViewClicked'");
    target.deleteGoodsTv = finder.castView(view, R.id.deleteGoods_tv, "field 'deleteGoodsTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.uploadGoods_tv, "field 'uploadGoodsTv' and method 'onViewClicked'");
    target.uploadGoodsTv = finder.castView(view, R.id.uploadGoods_tv, "field 'uploadGoodsTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.operation_ll, "field 'operationLl'");
    target.operationLl = finder.castView(view, R.id.operation_ll, "field 'operationLl'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops the target from holding views once they are no longer bound.
    target.allSelectCb = null;
    target.allSelectLl = null;
    target.deleteGoodsTv = null;
    target.uploadGoodsTv = null;
    target.operationLl = null;
  }
}
