/*
 * Binds the two views of RiskBondActivity's screen: bind looks each id up in source and casts it
 * onto the matching target field, and unbind sets both fields back to null so the activity stops
 * holding the views.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

public class RiskBondActivity$$ViewBinder<T extends RiskBondActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails rather than returning null, so the layout must contain this id.
        view = finder.findRequiredView(source, R.id.itemRiskBond_ll, "field 'itemRiskBondLl'");
        target.itemRiskBondLl = finder.castView(view, R.id.itemRiskBond_ll, "field 'itemRiskBondLl'");
        view = finder.findRequiredView(source, R.id.frame_empty_view, "field 'frameEmptyView'");
        target.frameEmptyView = finder.castView(view, R.id.frame_empty_view, "field 'frameEmptyView'");
    }

    @Override public void unbind(T target) {
        target.itemRiskBondLl = null;
        target.frameEmptyView = null;
    }
}
