/*
 * Connects RegisterActivity's seven views to its fields through ButterKnife. bind resolves each
 * required id and casts it to the field type. Only the get-code view and the next view get a
 * DebouncingOnClickListener, which forwards to onViewClicked so rapid repeated taps do not each
 * reach the handler. The agreement view is bound as a plain field because the activity builds its
 * clickable links itself. unbind sets all seven fields to null.
 */
package com.galrevia.swql.view.activity.MMine.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.registerPhoneEt = finder.castView(finder.<View>findRequiredView(source, R.id.registerPhone_et, "field 'registerPhoneEt'"), R.id.registerPhone_et, "field 'registerPhoneEt'");
        target.registerCodeEt = finder.castView(finder.<View>findRequiredView(source, R.id.registerCode_et, "field 'registerCodeEt'"), R.id.registerCode_et, "field 'registerCodeEt'");
        View view;
        // The get-code and next views are kept in the local view so the same instance gets both
        // the field and the listener; a missing id makes findRequiredView fail during bind.
        view = finder.findRequiredView(source, R.id.registerGetCode_tv, "field 'registerGetCodeTv' and method 'onViewClicked'");
        target.registerGetCodeTv = finder.castView(view, R.id.registerGetCode_tv, "field 'registerGetCodeTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.registerPwdEt = finder.castView(finder.<View>findRequiredView(source, R.id.registerPwd_et, "field 'registerPwdEt'"), R.id.registerPwd_et, "field 'registerPwdEt'");
        target.registerSurePwdEt = finder.castView(finder.<View>findRequiredView(source, R.id.registerSurePwd_et, "field 'registerSurePwdEt'"), R.id.registerSurePwd_et, "field 'registerSurePwdEt'");
        view = finder.findRequiredView(source, R.id.registerNext_et, "field 'registerNextEt' and method 'onViewClicked'");
        target.registerNextEt = finder.castView(view, R.id.registerNext_et, "field 'registerNextEt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.registerAgreeTv = finder.castView(finder.<View>findRequiredView(source, R.id.registerAgree_tv, "field 'registerAgreeTv'"), R.id.registerAgree_tv, "field 'registerAgreeTv'");
    }

    @Override
    public void unbind(T target) {
        // Once these are null, any countdown tick that touches registerGetCodeTv would fail, which
        // is why the activity cancels its timer in onDestroy.
        target.registerPhoneEt = null;
        target.registerCodeEt = null;
        target.registerGetCodeTv = null;
        target.registerPwdEt = null;
        target.registerSurePwdEt = null;
        target.registerNextEt = null;
        target.registerAgreeTv = null;
    }
}
