/*
 * Wires MainActivity's views and click handling for ButterKnife. bind resolves each id against
 * source through the Finder, casts the view to the target field's type and stores it.
 * findRequiredView fails with the given description when an id is absent, so the layout must
 * contain all seven ids. The five tab buttons share one debounced listener path into
 * target.onViewClicked, which tells them apart by view id. unbind clears the same fields so the
 * views are not held after the target lets go of them.
 */
package com.galrevia.swql.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;
import com.galrevia.swql.widget.XRadioGroup;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string only appears in the error raised when the lookup or cast fails.
        view = finder.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'");
        target.frameLayout = finder.castView(view, R.id.frameLayout, "field 'frameLayout'");
        view = finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
        target.radiogroup = finder.castView(view, R.id.radiogroup, "field 'radiogroup'");
        view = finder.findRequiredView(source, R.id.homepage, "field 'homepage' and method 'onViewClicked'");
        target.homepage = finder.castView(view, R.id.homepage, "field 'homepage'");
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the
        // next main-thread pass, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.backToTop, "field 'backToTop' and method 'onViewClicked'");
        target.backToTop = finder.castView(view, R.id.backToTop, "field 'backToTop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.commechat, "field 'commechat' and method 'onViewClicked'");
        target.commechat = finder.castView(view, R.id.commechat, "field 'commechat'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.shopcart, "field 'shopcart' and method 'onViewClicked'");
        target.shopcart = finder.castView(view, R.id.shopcart, "field 'shopcart'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.mine, "field 'mine' and method 'onViewClicked'");
        target.mine = finder.castView(view, R.id.mine, "field 'mine'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the listeners set in bind stay on the views.
        target.frameLayout = null;
        target.radiogroup = null;
        target.homepage = null;
        target.backToTop = null;
        target.commechat = null;
        target.shopcart = null;
        target.mine = null;
    }
}
