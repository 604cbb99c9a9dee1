/*
 * Connects CurrentEduActivity's four header views to the layout. bind finds each required id,
 * casts it to the field's type and assigns it, throwing if the id is missing; unbind nulls the
 * same fields. No click listeners are set.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galrevia.shop.R;
import com.galrevia.swql.widget.CircleImageView;

public class CurrentEduActivity$$ViewBinder<T extends CurrentEduActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.userIcon_iv, "field 'userIconIv'");
    target.userIconIv = finder.castView(view, R.id.userIcon_iv, "field 'userIconIv'");
    view = finder.findRequiredView(source, R.id.userName_tv, "field 'userNameTv'");
    target.userNameTv = finder.castView(view, R.id.userName_tv, "field 'userNameTv'");
    view = finder.findRequiredView(source, R.id.monthEdu_tv, "field 'monthEduTv'");
    target.monthEduTv = finder.castView(view, R.id.monthEdu_tv, "field 'monthEduTv'");
    view = finder.findRequiredView(source, R.id.dayEdu_tv, "field 'dayEduTv'");
    target.dayEduTv = finder.castView(view, R.id.dayEdu_tv, "field 'dayEduTv'");
  }

  /**
   * The fields that showSummary writes to become null here.
   */
  @Override
  public void unbind(T target) {
    target.userIconIv = null;
    target.userNameTv = null;
    target.monthEduTv = null;
    target.dayEduTv = null;
  }
}
