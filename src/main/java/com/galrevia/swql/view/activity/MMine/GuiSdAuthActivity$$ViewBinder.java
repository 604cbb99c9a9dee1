/*
 * ButterKnife binder for GuiSdAuthActivity. bind finds frame_recycleView in the source and casts
 * it into the activity's frameRecycleView field, and findRequiredView fails if the view is
 * missing.
 */
package com.galrevia.swql.view.activity.MMine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

public class GuiSdAuthActivity$$ViewBinder<T extends GuiSdAuthActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frame_recycleView, "field 'frameRecycleView'");
    target.frameRecycleView = finder.castView(view, R.id.frame_recycleView, "field 'frameRecycleView'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears the field, so the activity stops holding a reference to the view.
    target.frameRecycleView = null;
  }
}
