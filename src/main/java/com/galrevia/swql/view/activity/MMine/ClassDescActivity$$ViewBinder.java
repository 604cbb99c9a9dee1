/*
 * Wires ClassDescActivity's two row containers, the upgrade button and the empty-state view to the
 * views with matching ids, and routes button clicks to onViewClicked through a debouncing
 * listener. unbind clears the same four fields.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class ClassDescActivity$$ViewBinder<T extends ClassDescActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.itemClassDesc1Ll = finder.castView((View) finder.findRequiredView(source, R.id.itemClassDesc1_ll, "field 'itemClassDesc1Ll'"), R.id.itemClassDesc1_ll, "field 'itemClassDesc1Ll'");
        target.itemClassDesc2Ll = finder.castView((View) finder.findRequiredView(source, R.id.itemClassDesc2_ll, "field 'itemClassDesc2Ll'"), R.id.itemClassDesc2_ll, "field 'itemClassDesc2Ll'");
        // The button's view is looked up once and used for both the field and the listener, and
        // the description names both uses so a missing id reports each.
        View view = finder.findRequiredView(source, R.id.needUp_tv, "field 'needUp_tv' and method 'onViewClicked'");
        target.needUp_tv = finder.castView(view, R.id.needUp_tv, "field 'needUp_tv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.frameEmptyView = finder.castView((View) finder.findRequiredView(source, R.id.frame_empty_view, "field 'frameEmptyView'"), R.id.frame_empty_view, "field 'frameEmptyView'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the listener attached in bind stays on the view.
        target.itemClassDesc1Ll = null;
        target.itemClassDesc2Ll = null;
        target.needUp_tv = null;
        target.frameEmptyView = null;
    }
}
