/*
 * Connects OperatorGradeActivity to its layout: bind looks up the description container and stores
 * it in the target's field. It then attaches click listeners to two views, and both listeners
 * forward to target.onViewClicked. unbind clears the stored field.
 */
package com.galrevia.swql.view_yys.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class OperatorGradeActivity$$ViewBinder<T extends OperatorGradeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception that names the description string if the id is absent
    // from the source, so the layout must contain every id used here.
    view = finder.findRequiredView(source, R.id.level_description_layout, "field 'levelDescriptionLayout'");
    target.levelDescriptionLayout = finder.castView(view, R.id.level_description_layout, "field 'levelDescriptionLayout'");
    view = finder.findRequiredView(source, R.id.level_description, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.upgrade_grade, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.levelDescriptionLayout = null;
  }
}
