/*
 * Wires the four verification rows of MineAuthoActivity. bind looks up each required view by id
 * and stores the cast view in the matching target field. It then attaches a debouncing click
 * listener that forwards every click to target.onViewClicked, which tells the rows apart by view
 * id. unbind clears the same four fields, and bind has to run after the layout exists because each
 * id is looked up with findRequiredView.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class MineAuthoActivity$$ViewBinder<T extends MineAuthoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The message names both the field and the click method, so a missing view reports which
        // binding failed.
        view = finder.findRequiredView(source, R.id.smAutho_itv, "field 'smAuthoItv' and method 'onViewClicked'");
        target.smAuthoItv = finder.castView(view, R.id.smAutho_itv, "field 'smAuthoItv'");
        // The same view variable serves the field and the listener; DebouncingOnClickListener
        // drops rapid repeat taps before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sjAutho_itv, "field 'sjAuthoItv' and method 'onViewClicked'");
        target.sjAuthoItv = finder.castView(view, R.id.sjAutho_itv, "field 'sjAuthoItv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.phoneAutho_itv, "field 'phoneAuthoItv' and method 'onViewClicked'");
        target.phoneAuthoItv = finder.castView(view, R.id.phoneAutho_itv, "field 'phoneAuthoItv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.gsdAutho_itv, "field 'gsdAuthoItv' and method 'onViewClicked'");
        target.gsdAuthoItv = finder.castView(view, R.id.gsdAutho_itv, "field 'gsdAuthoItv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the click listeners set in bind stay on the views.
        target.smAuthoItv = null;
        target.sjAuthoItv = null;
        target.phoneAuthoItv = null;
        target.gsdAuthoItv = null;
    }
}
