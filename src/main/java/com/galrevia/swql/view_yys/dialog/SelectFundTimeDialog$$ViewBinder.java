/*
 * Looks up the dialog's list, cancel and confirm views by id in the given source and stores them
 * in the target's fields. Both buttons get a debouncing click listener that forwards to
 * onViewClicked, so the dialog's switch on the view id decides the action. unbind nulls the three
 * fields so the target no longer holds the views.
 */
package com.galrevia.swql.view_yys.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class SelectFundTimeDialog$$ViewBinder<T extends SelectFundTimeDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.sft_rv, "field 'sftRv'");
    target.sftRv = finder.castView(view, R.id.sft_rv, "field 'sftRv'");
    view = finder.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onViewClicked'");
    target.cancle = finder.castView(view, R.id.cancle, "field 'cancle'");
    // A separate listener is made for each button, but both call the same method with the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.sftRv = null;
    target.cancle = null;
    target.sure = null;
  }
}
