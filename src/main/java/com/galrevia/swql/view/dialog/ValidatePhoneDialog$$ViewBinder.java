/*
 * Binds the validate-phone dialog's views to its fields and routes clicks on the get-code, cancel
 * and confirm views to its onViewClicked method, which tells them apart by view id. Each lookup is
 * required and fails with the quoted description when an id is missing, so the dialog layout must
 * contain all five ids; unbind clears the same fields.
 */
package com.galrevia.swql.view.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class ValidatePhoneDialog$$ViewBinder<T extends ValidatePhoneDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tipsContent_tv, "field 'tipsContentTv'");
        target.tipsContentTv = finder.castView(view, R.id.tipsContent_tv, "field 'tipsContentTv'");
        view = finder.findRequiredView(source, R.id.code_et, "field 'codeEt'");
        target.codeEt = finder.castView(view, R.id.code_et, "field 'codeEt'");
        view = finder.findRequiredView(source, R.id.getCode_tv, "field 'getCodeTv' and method 'onViewClicked'");
        target.getCodeTv = finder.castView(view, R.id.getCode_tv, "field 'getCodeTv'");
        // DebouncingOnClickListener drops a rapid repeat click, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
        target.cancelTv = finder.castView(view, R.id.cancel_tv, "field 'cancelTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
        target.sureTv = finder.castView(view, R.id.sure_tv, "field 'sureTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners set in bind stay attached to
        // the views.
        target.tipsContentTv = null;
        target.codeEt = null;
        target.getCodeTv = null;
        target.cancelTv = null;
        target.sureTv = null;
    }
}
