/*
 * Binds the version-update dialog's close icon, version label, notes text and update button to its
 * fields. Clicks on the close icon and the update button go to its onViewClicked, which tells them
 * apart by view id. Each lookup is required, so the layout must contain all four ids; unbind nulls
 * the fields but leaves the listeners in place.
 */
package com.galrevia.swql.view.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class VersionUpdateDialog$$ViewBinder<T extends VersionUpdateDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cancel_iv, "field 'cancelIv' and method 'onViewClicked'");
        target.cancelIv = finder.castView(view, R.id.cancel_iv, "field 'cancelIv'");
        // Debounced, so a rapid second tap is dropped before it reaches onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.versionCode_tv, "field 'versionCodeTv'");
        target.versionCodeTv = finder.castView(view, R.id.versionCode_tv, "field 'versionCodeTv'");
        view = finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'");
        target.contentTv = finder.castView(view, R.id.content_tv, "field 'contentTv'");
        view = finder.findRequiredView(source, R.id.update_tv, "field 'updateTv' and method 'onViewClicked'");
        target.updateTv = finder.castView(view, R.id.update_tv, "field 'updateTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.cancelIv = null;
        target.versionCodeTv = null;
        target.contentTv = null;
        target.updateTv = null;
    }
}
