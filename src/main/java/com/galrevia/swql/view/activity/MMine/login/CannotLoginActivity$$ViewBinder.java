/*
 * Wires the password-reset screen's views into CannotLoginActivity: bind looks up each of six
 * views by resource ID in the source and casts it into the matching field of the target. For the
 * get-code view and the confirm view it also adds a debouncing click listener that passes the
 * clicked view to the target's onViewClicked. unbind clears the same six fields. bind must run
 * after the layout is inflated, because every lookup is a required one.
 */
package com.galrevia.swql.view.activity.MMine.login;

import android.view.View;

import com.galrevia.shop.R;

public class CannotLoginActivity$$ViewBinder<T extends com.galrevia.swql.view.activity.MMine.login.CannotLoginActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the layout has no view with this
        // ID, so the ID, the field name and this string have to change together.
        view = finder.findRequiredView(source, R.id.cannotLoginPhone_et, "field 'cannotLoginPhoneEt'");
        target.cannotLoginPhoneEt = finder.castView(view, R.id.cannotLoginPhone_et, "field 'cannotLoginPhoneEt'");
        view = finder.findRequiredView(source, R.id.cannotLoginCode_et, "field 'cannotLoginCodeEt'");
        target.cannotLoginCodeEt = finder.castView(view, R.id.cannotLoginCode_et, "field 'cannotLoginCodeEt'");
        view = finder.findRequiredView(source, R.id.cannotLoginGetCode_tv, "field 'cannotLoginGetCodeTv' and method 'onViewClicked'");
        target.cannotLoginGetCodeTv = finder.castView(view, R.id.cannotLoginGetCode_tv, "field 'cannotLoginGetCodeTv'");
        // The two clickable views share one target method, which tells them apart by view ID; the
        // debouncing listener ignores rapid repeat clicks on the same view.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View clickedView
            ) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.cannotLoginPwd_et, "field 'cannotLoginPwdEt'");
        target.cannotLoginPwdEt = finder.castView(view, R.id.cannotLoginPwd_et, "field 'cannotLoginPwdEt'");
        view = finder.findRequiredView(source, R.id.cannotLoginSurePwd_et, "field 'cannotLoginSurePwdEt'");
        target.cannotLoginSurePwdEt = finder.castView(view, R.id.cannotLoginSurePwd_et, "field 'cannotLoginSurePwdEt'");
        view = finder.findRequiredView(source, R.id.cannotLoginOk_et, "field 'cannotLoginOkEt' and method 'onViewClicked'");
        target.cannotLoginOkEt = finder.castView(view, R.id.cannotLoginOk_et, "field 'cannotLoginOkEt'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View clickedView
            ) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are dropped here; the click listeners set in bind remain
        // attached to the views.
        target.cannotLoginPhoneEt = null;
        target.cannotLoginCodeEt = null;
        target.cannotLoginGetCodeTv = null;
        target.cannotLoginPwdEt = null;
        target.cannotLoginSurePwdEt = null;
        target.cannotLoginOkEt = null;
    }
}
