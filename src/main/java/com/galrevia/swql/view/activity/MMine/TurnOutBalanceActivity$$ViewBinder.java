/*
 * Attaches TurnOutBalanceActivity's views: bind looks up the amount field and stores it in
 * moneyEt, then sends taps on the confirm view through a debounced listener to onViewClicked.
 * unbind clears moneyEt.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class TurnOutBalanceActivity$$ViewBinder<T extends TurnOutBalanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the description string if the layout has no
    // view with this id.
    view = finder.findRequiredView(source, R.id.money_et, "field 'moneyEt'");
    target.moneyEt = finder.castView(view, R.id.money_et, "field 'moneyEt'");
    view = finder.findRequiredView(source, R.id.sure_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.moneyEt = null;
  }
}
