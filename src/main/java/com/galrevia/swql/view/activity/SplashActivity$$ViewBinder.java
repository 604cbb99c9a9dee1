/*
 * Binds the two alternative splash layouts by id for ButterKnife, raising the given description if
 * either is absent; unbind nulls them.
 */
package com.galrevia.swql.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // SplashActivity.initData toggles these two so that exactly one is visible, so both must
        // exist in the layout.
        view = finder.findRequiredView(source, R.id.normalSplash_ll, "field 'normalSplashLl'");
        target.normalSplashLl = finder.castView(view, R.id.normalSplash_ll, "field 'normalSplashLl'");
        view = finder.findRequiredView(source, R.id.otherSplash_ll, "field 'otherSplashLl'");
        target.otherSplashLl = finder.castView(view, R.id.otherSplash_ll, "field 'otherSplashLl'");
    }

    @Override
    public void unbind(T target) {
        target.normalSplashLl = null;
        target.otherSplashLl = null;
    }
}
