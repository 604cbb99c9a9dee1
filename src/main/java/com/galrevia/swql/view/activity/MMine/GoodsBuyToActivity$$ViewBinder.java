/*
 * Attaches GoodsBuyToActivity's only bound view, the other3 image, and unbind clears that field
 * again.
 */
package com.galrevia.swql.view.activity.MMine;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

public class GoodsBuyToActivity$$ViewBinder<T extends GoodsBuyToActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.other3 = finder.castView(finder.findRequiredView(source, R.id.other3, "field 'other3'"), R.id.other3, "field 'other3'");
  }

  @Override
  public void unbind(T target) {
    target.other3 = null;
  }
}
