/*
 * Binds the tablayout indicator and viewpager of OverallSituationActivity by id and nulls both in
 * unbind; both views are required, so bind must run after the layout is set.
 */
package com.galrevia.swql.view.activity.MMine;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

public class OverallSituationActivity$$ViewBinder<T extends OverallSituationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tablayout = finder.castView(finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'"), R.id.tablayout, "field 'tablayout'");
        target.viewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    }

    @Override
    public void unbind(T target) {
        target.tablayout = null;
        target.viewpager = null;
    }
}
