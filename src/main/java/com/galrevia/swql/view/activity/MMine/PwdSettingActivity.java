/*
 * Lets the user change their password through three inputs: the old password, the new one and the
 * new one repeated. Each input has an icon that clears it, and a view with id other, relabelled as
 * confirm, submits. submitPassword checks the input locally before passing it to
 * PwdSettingPresenter.updatePassword. The reply arrives in handleResponse, which shows the message
 * and closes the screen for the updatePwd request. The presenter is created through
 * createPresenter and cast back to PwdSettingPresenter when used, so the two must agree.
 */
package com.galrevia.swql.view.activity.MMine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.bean.BaseBean;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.presenter2.PwdSettingPresenter;
import com.galrevia.swql.util.CommonUtils;

public class PwdSettingActivity extends BaseRequestActivity {
    @Bind(R.id.oldPwd_et)
    EditText oldPwdEt;
    @Bind(R.id.oldPwd_iv)
    ImageView oldPwdIv;
    @Bind(R.id.newPwd_et)
    EditText newPwdEt;
    @Bind(R.id.newPwd_iv)
    ImageView newPwdIv;
    @Bind(R.id.surePwd_et)
    EditText surePwdEt;
    @Bind(R.id.surePwd_iv)
    ImageView surePwdIv;
    @Bind(R.id.other)
    TextView other;

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("密码设置");
        // The other view becomes the submit control; its click is routed to submitPassword.
        other.setVisibility(View.VISIBLE);
        other.setText("确认");
    }

    @Override
    protected void initData() {
        addTextWatchers();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pwd_setting;
    }

    @OnClick({R.id.other, R.id.newPwd_iv, R.id.oldPwd_iv, R.id.surePwd_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.other:
                submitPassword();
                break;
            case R.id.newPwd_iv:
                // setText("") fires the text watchers, which then hide this clear icon again.
                newPwdEt.setText("");
                break;
            case R.id.oldPwd_iv:
                oldPwdEt.setText("");
                break;
            case R.id.surePwd_iv:
                surePwdEt.setText("");
                break;
        }
    }

    /**
     * Each field gets its own watcher, but every watcher recomputes all three icons, so a change
     * in any field refreshes the whole set.
     */
    private void addTextWatchers() {
        oldPwdEt.addTextChangedListener(new ClearIconWatcher());
        newPwdEt.addTextChangedListener(new ClearIconWatcher());
        surePwdEt.addTextChangedListener(new ClearIconWatcher());
    }

    private class ClearIconWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An icon shows only while CommonUtils.getEditTextTrimmed returns non-empty text for
            // its field. For example, typing one character into newPwdEt shows newPwdIv, and
            // tapping newPwdIv clears the text and hides it again.
            if (CommonUtils.getEditTextTrimmed(oldPwdEt).length() > 0) {
                oldPwdIv.setVisibility(View.VISIBLE);
            } else {
                oldPwdIv.setVisibility(View.GONE);
            }
            if (CommonUtils.getEditTextTrimmed(newPwdEt).length() > 0) {
                newPwdIv.setVisibility(View.VISIBLE);
            } else {
                newPwdIv.setVisibility(View.GONE);
            }
            if (CommonUtils.getEditTextTrimmed(surePwdEt).length() > 0) {
                surePwdIv.setVisibility(View.VISIBLE);
            } else {
                surePwdIv.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Delegating to createPasswordPresenter lets a subclass supply a different
        // PwdSettingPresenter while the cast in submitPassword still holds.
        return createPasswordPresenter();
    }

    protected PwdSettingPresenter createPasswordPresenter() {
        return new PwdSettingPresenter(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener result, Object requestTAG) {
        // The message is shown for every response before the tag is checked; only the updatePwd
        // tag closes the screen, and other tags leave it open.
        ToastUtil.show(mContext, baseBean.msg);
        switch (requestTAG.toString()) {
            case "updatePwd":
                finish();
                break;
        }
    }

    /**
     * 提交密码
     */
    private void submitPassword() {
        // The old password only has to be non-empty; the new and repeated ones go through
        // validatePassword.
        if (CommonUtils.getEditTextTrimmed(oldPwdEt).isEmpty()) {
            ToastUtil.show(mContext, "请输入旧密码");
            return;
        }
        // && stops at the first failing field, so surePwdEt is not checked while newPwdEt is
        // invalid. On any failure the method returns without calling the presenter.
        if (CommonUtils.validatePassword(mContext, newPwdEt) && CommonUtils.validatePassword(mContext, surePwdEt)) {
            // The two passwords are compared in the same form as the values later sent to the
            // presenter.
            if (!CommonUtils.getEditTextTrimmed(newPwdEt).equals(CommonUtils.getEditTextTrimmed(surePwdEt))) {
                ToastUtil.show(mContext, "两次输入的密码不一致");
                return;
            }
            ((PwdSettingPresenter) presenter).updatePassword(CommonUtils.getEditTextTrimmed(oldPwdEt), CommonUtils.getEditTextTrimmed(newPwdEt), CommonUtils.getEditTextTrimmed(surePwdEt));
        }
    }
    @Override
    protected int initStatusBarColorType() {
        return 2;
    }
}
