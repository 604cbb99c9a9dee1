/*
 * Connects LoginActivity's layout to its fields: bind finds each of the seven views by ID and
 * casts it to the field's type. For the five clickable views it also adds a debouncing click
 * listener that calls the target's onViewClicked with the clicked view. unbind sets all seven
 * fields back to null. Every lookup is a required one, so the inflated layout must contain each of
 * these IDs before bind runs.
 */
package com.galrevia.swql.view.activity.MMine.login;

import android.view.View;

import com.galrevia.shop.R;

public class LoginActivity$$ViewBinder<T extends com.galrevia.swql.view.activity.MMine.login.LoginActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The two input fields get no listener; the activity reads their text only when the login
        // view is clicked.
        view = finder.findRequiredView(source, R.id.loginPhone_et, "field 'loginPhoneEt'");
        target.loginPhoneEt = finder.castView(view, R.id.loginPhone_et, "field 'loginPhoneEt'");
        view = finder.findRequiredView(source, R.id.loginPwd_et, "field 'loginPwdEt'");
        target.loginPwdEt = finder.castView(view, R.id.loginPwd_et, "field 'loginPwdEt'");
        // The description names both the field and the method, so a failed lookup reports exactly
        // which binding could not be made.
        view = finder.findRequiredView(source, R.id.cannotLogin_tv, "field 'cannotLoginTv' and method 'onViewClicked'");
        target.cannotLoginTv = finder.castView(view, R.id.cannotLogin_tv, "field 'cannotLoginTv'");
        // Each clickable view gets its own listener instance, but all of them call the same
        // method, which switches on the view ID. The IDs used here must therefore match the cases
        // in the activity's onViewClicked.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View clickedView
            ) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
        target.loginTv = finder.castView(view, R.id.login_tv, "field 'loginTv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View clickedView
            ) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.registerNew_tv, "field 'registerNewTv' and method 'onViewClicked'");
        target.registerNewTv = finder.castView(view, R.id.registerNew_tv, "field 'registerNewTv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View clickedView
            ) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.yysLogin_tv, "field 'yysLoginTv' and method 'onViewClicked'");
        target.yysLoginTv = finder.castView(view, R.id.yysLogin_tv, "field 'yysLoginTv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View clickedView
            ) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.registerAgree_tv, "field 'registerAgreeTv' and method 'onViewClicked'");
        target.registerAgreeTv = finder.castView(view, R.id.registerAgree_tv, "field 'registerAgreeTv'");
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
        // Only the activity's references to the views are cleared; the listeners added in bind are
        // not removed from the views.
        target.loginPhoneEt = null;
        target.loginPwdEt = null;
        target.cannotLoginTv = null;
        target.loginTv = null;
        target.registerNewTv = null;
        target.yysLoginTv = null;
        target.registerAgreeTv = null;
    }
}
