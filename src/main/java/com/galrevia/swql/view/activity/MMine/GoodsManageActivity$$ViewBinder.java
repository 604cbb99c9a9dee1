/*
 * Binds GoodsManageActivity's title-bar icon and title, its tab indicator and its ViewPager from
 * the layout source. bind must run before the activity's init, which uses these fields. unbind
 * nulls the same four fields.
 */
package com.galrevia.swql.view.activity.MMine;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

public class GoodsManageActivity$$ViewBinder<T extends GoodsManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.otherIcon = finder.castView(finder.findRequiredView(source, R.id.other_Icon, "field 'otherIcon'"), R.id.other_Icon, "field 'otherIcon'");
    target.otherTitle = finder.castView(finder.findRequiredView(source, R.id.other_title, "field 'otherTitle'"), R.id.other_title, "field 'otherTitle'");
    target.tablayout = finder.castView(finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'"), R.id.tablayout, "field 'tablayout'");
    target.viewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the adapters and listeners attached by the activity are left as
    // they are.
    target.otherIcon = null;
    target.otherTitle = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
