/*
 * Binds ChangeIdentityDialog's three text views by id for ButterKnife; findRequiredView fails if
 * any is missing from the layout. unbind clears all three, and no click handlers are attached
 * here.
 */
package com.galrevia.swql.view.dialog;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

public class ChangeIdentityDialog$$ViewBinder<T extends ChangeIdentityDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.sf1Tv = finder.castView(finder.findRequiredView(source, R.id.sf1_tv, "field 'sf1Tv'"), R.id.sf1_tv, "field 'sf1Tv'");
        target.sf2Tv = finder.castView(finder.findRequiredView(source, R.id.sf2_tv, "field 'sf2Tv'"), R.id.sf2_tv, "field 'sf2Tv'");
        target.sf3Tv = finder.castView(finder.findRequiredView(source, R.id.sf3_tv, "field 'sf3Tv'"), R.id.sf3_tv, "field 'sf3Tv'");
    }

    /**
     * After this, the dialog's color setters would reach null fields, so they belong only between
     * bind and unbind.
     */
    @Override
    public void unbind(T target) {
        target.sf1Tv = null;
        target.sf2Tv = null;
        target.sf3Tv = null;
    }
}
