/*
 * Connects LoginInputInviteCodeActivity's views to its fields and click handling through
 * ButterKnife. bind looks up each required view by id and casts it to the field type. For the
 * paste view and the submit view it also installs a DebouncingOnClickListener that forwards the
 * click to onViewClicked. unbind sets the three fields back to null.
 */
package com.galrevia.swql.view.activity.MMine.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class LoginInputInviteCodeActivity$$ViewBinder<T extends LoginInputInviteCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.invitePhoneEt = finder.castView(finder.<View>findRequiredView(source, R.id.invitePhone_et, "field 'invitePhoneEt'"), R.id.invitePhone_et, "field 'invitePhoneEt'");
        View view;
        // The same looked-up view fills the field and receives the listener. findRequiredView
        // fails at bind time if the layout lacks this id.
        view = finder.findRequiredView(source, R.id.nianTieKl_tv, "field 'nianTieKlTv' and method 'onViewClicked'");
        target.nianTieKlTv = finder.castView(view, R.id.nianTieKl_tv, "field 'nianTieKlTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.loginInvite_tv, "field 'loginInviteTv' and method 'onViewClicked'");
        target.loginInviteTv = finder.castView(view, R.id.loginInvite_tv, "field 'loginInviteTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.invitePhoneEt = null;
        target.nianTieKlTv = null;
        target.loginInviteTv = null;
    }
}
