/*
 * Binds FenQiHkActivity's five view fields from the layout. It routes debounced clicks on
 * toFenqi_tv, the only view given a listener here, to onViewClicked, and unbind sets the five
 * fields back to null.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class FenQiHkActivity$$ViewBinder<T extends com.galrevia.swql.view.activity.MMine.FenQiHkActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.fenqiEduTv = finder.castView(finder.findRequiredView(source, R.id.fenqiEdu_tv, "field 'fenqiEduTv'"), R.id.fenqiEdu_tv, "field 'fenqiEduTv'");
    // toFenqi_tv is both stored and clickable, so one lookup is used for the field and for the
    // listener.
    view = finder.findRequiredView(source, R.id.toFenqi_tv, "field 'toFenqiTv' and method 'onViewClicked'");
    target.toFenqiTv = finder.castView(view, R.id.toFenqi_tv, "field 'toFenqiTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chushiHkTitleTv = finder.castView(finder.findRequiredView(source, R.id.chushiHkTitle_tv, "field 'chushiHkTitleTv'"), R.id.chushiHkTitle_tv, "field 'chushiHkTitleTv'");
    target.chushiHkEduTv = finder.castView(finder.findRequiredView(source, R.id.chushiHkEdu_tv, "field 'chushiHkEduTv'"), R.id.chushiHkEdu_tv, "field 'chushiHkEduTv'");
    target.chushiHkLl = finder.castView(finder.findRequiredView(source, R.id.chushiHk_ll, "field 'chushiHkLl'"), R.id.chushiHk_ll, "field 'chushiHkLl'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listener on toFenqi_tv stays in place.
    target.fenqiEduTv = null;
    target.toFenqiTv = null;
    target.chushiHkTitleTv = null;
    target.chushiHkEduTv = null;
    target.chushiHkLl = null;
  }
}
