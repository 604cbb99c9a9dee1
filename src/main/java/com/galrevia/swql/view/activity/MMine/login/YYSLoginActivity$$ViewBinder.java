/*
 * Generated ButterKnife binder for YYSLoginActivity: bind() looks up each annotated view in the
 * inflated source and stores it in the activity's package-visible fields, then attaches click
 * handlers that all forward to target.onViewClicked(View). unbind() clears only the stored fields,
 * so it must run after bind() and before the activity is discarded. The string passed with each id
 * is only used to build the error message when a lookup fails. The ids and field names here have
 * to match the @Bind and @OnClick annotations in YYSLoginActivity, or the two files drift apart.
 */
package com.galrevia.swql.view.activity.MMine.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class YYSLoginActivity$$ViewBinder<T extends YYSLoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is missing from the layout, so every id bound here
        // must exist in activity_login. castView then converts the view to the field's declared
        // type.
        target.loginPhoneEt = finder.castView((View) finder.findRequiredView(source, R.id.loginPhone_et, "field 'loginPhoneEt'"), R.id.loginPhone_et, "field 'loginPhoneEt'");
        target.loginPwdEt = finder.castView((View) finder.findRequiredView(source, R.id.loginPwd_et, "field 'loginPwdEt'"), R.id.loginPwd_et, "field 'loginPwdEt'");
        // cannot-login and login views are both stored in a field and given a click handler, so
        // one lookup serves both and its description names both uses.
        View view = (View) finder.findRequiredView(source, R.id.cannotLogin_tv, "field 'cannotLoginTv' and method 'onViewClicked'");
        target.cannotLoginTv = finder.castView(view, R.id.cannotLogin_tv, "field 'cannotLoginTv'");
        // DebouncingOnClickListener drops a click that arrives right after another one, so a
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The local view variable is reused for the next view that needs both a field and a
        // listener.
        view = (View) finder.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
        target.loginTv = finder.castView(view, R.id.login_tv, "field 'loginTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tipsTv = finder.castView((View) finder.findRequiredView(source, R.id.tips_tv, "field 'tipsTv'"), R.id.tips_tv, "field 'tipsTv'");
        target.loginTypeLl = finder.castView((View) finder.findRequiredView(source, R.id.loginType_ll, "field 'loginTypeLl'"), R.id.loginType_ll, "field 'loginTypeLl'");
        target.yysLoginTv = finder.castView((View) finder.findRequiredView(source, R.id.yysLogin_tv, "field 'yysLoginTv'"), R.id.yysLogin_tv, "field 'yysLoginTv'");
        target.agreeLl = finder.castView((View) finder.findRequiredView(source, R.id.agree_ll, "field 'agreeLl'"), R.id.agree_ll, "field 'agreeLl'");
        ((View) finder.findRequiredView(source, R.id.registerNew_tv, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.registerAgree_tv, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only fields are nulled; the click listeners stay attached to views that still hold a
        // reference to the activity.
        target.loginPhoneEt = null;
        target.loginPwdEt = null;
        target.cannotLoginTv = null;
        target.loginTv = null;
        target.tipsTv = null;
        target.loginTypeLl = null;
        target.yysLoginTv = null;
        target.agreeLl = null;
    }
}
