/*
 * Binds the tablayout indicator, the viewpager and the other3 image view of OrderManageActivity by
 * id, and unbind nulls all three.
 */
package com.galrevia.swql.view.activity.MMine;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

public class OrderManageActivity$$ViewBinder<T extends OrderManageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when an id is absent, so the layout must contain all three views.
        target.tablayout = finder.castView(finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'"), R.id.tablayout, "field 'tablayout'");
        target.viewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
        target.other3 = finder.castView(finder.findRequiredView(source, R.id.other3, "field 'other3'"), R.id.other3, "field 'other3'");
    }

    @Override
    public void unbind(T target) {
        target.tablayout = null;
        target.viewpager = null;
        target.other3 = null;
    }
}
