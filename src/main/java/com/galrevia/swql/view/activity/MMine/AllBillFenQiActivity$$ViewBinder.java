/*
 * Binds the nine views of AllBillFenQiActivity's layout into its package-visible fields and sends
 * clicks from four of them to its onViewClicked. bind must run after the layout is in place,
 * because each lookup requires its view to exist. unbind clears the same nine fields so the
 * activity stops referencing those views.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

/**
 * Binder type for AllBillFenQiActivity and its subclasses; the ButterKnife.ViewBinder interface is
 * what lets the library drive bind and unbind.
 */
public class AllBillFenQiActivity$$ViewBinder<T extends AllBillFenQiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from source, and the quoted text names the
    // field in that error; castView then casts to the field's type.
    view = finder.findRequiredView(source, R.id.allYhMoney_tv, "field 'allYhMoneyTv'");
    target.allYhMoneyTv = finder.castView(view, R.id.allYhMoney_tv, "field 'allYhMoneyTv'");
    // The view is looked up once and serves both the field and the click listener, so the
    // description names both targets.
    view = finder.findRequiredView(source, R.id.fenqiHuan_tv, "field 'fenqiHuanTv' and method 'onViewClicked'");
    target.fenqiHuanTv = finder.castView(view, R.id.fenqiHuan_tv, "field 'fenqiHuanTv'");
    // ButterKnife's debouncing listener drops a further click that arrives before it re-enables
    // itself, which keeps a double tap from firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tiqianHuan_tv, "field 'tiqianHuanTv' and method 'onViewClicked'");
    target.tiqianHuanTv = finder.castView(view, R.id.tiqianHuan_tv, "field 'tiqianHuanTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.beforeYear_tv, "field 'beforeYearTv'");
    target.beforeYearTv = finder.castView(view, R.id.beforeYear_tv, "field 'beforeYearTv'");
    // Only the year containers take clicks, not the year labels inside them, so hiding a container
    // also disables that direction.
    view = finder.findRequiredView(source, R.id.beforeYear_ll, "field 'beforeYearLl' and method 'onViewClicked'");
    target.beforeYearLl = finder.castView(view, R.id.beforeYear_ll, "field 'beforeYearLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.selectCurrentYear_Tv, "field 'selectCurrentYearTv'");
    target.selectCurrentYearTv = finder.castView(view, R.id.selectCurrentYear_Tv, "field 'selectCurrentYearTv'");
    view = finder.findRequiredView(source, R.id.afterYear_tv, "field 'afterYearTv'");
    target.afterYearTv = finder.castView(view, R.id.afterYear_tv, "field 'afterYearTv'");
    view = finder.findRequiredView(source, R.id.afterYear_ll, "field 'afterYearLl' and method 'onViewClicked'");
    target.afterYearLl = finder.castView(view, R.id.afterYear_ll, "field 'afterYearLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.showLayout_ll, "field 'showLayoutLl'");
    target.showLayoutLl = finder.castView(view, R.id.showLayout_ll, "field 'showLayoutLl'");
  }

  /**
   * Sets back to null exactly the nine fields that bind assigned; the listeners stay on the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.allYhMoneyTv = null;
    target.fenqiHuanTv = null;
    target.tiqianHuanTv = null;
    target.beforeYearTv = null;
    target.beforeYearLl = null;
    target.selectCurrentYearTv = null;
    target.afterYearTv = null;
    target.afterYearLl = null;
    target.showLayoutLl = null;
  }
}
