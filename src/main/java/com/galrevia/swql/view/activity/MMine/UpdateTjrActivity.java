/*
 * Screen for changing the user's referrer, confirmed by an SMS code sent to the account's own
 * phone. init shows the masked phone from UserSession and watches the invite-code field to show or
 * hide its clear icon. getCode_tv sends the SMS through the presenter, and the "sendSms" response
 * starts a 60-second countdown that locks the button. sure_tv validates both fields and submits
 * them, and the "postUpdateData" response closes this screen along with any open
 * AccountSettingActivity instances.
 */
package com.galrevia.swql.view.activity.MMine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.bean.UserInfoBean;
import com.frame.util.ToastUtil;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.presenter2.UpdateTjrPresenter;
import com.galrevia.swql.util.AppActivityManager;
import com.galrevia.swql.util.CommonUtils;

public class UpdateTjrActivity extends BaseRequestActivity {


    @Bind(R.id.inviteCode_et)
    EditText inviteCodeEt;
    @Bind(R.id.inviteCode_iv)
    ImageView inviteCodeIv;
    @Bind(R.id.phone_tv)
    TextView phoneTv;
    @Bind(R.id.getCode_tv)
    TextView getCodeTv;
    @Bind(R.id.code_et)
    EditText codeEt;
    @Bind(R.id.cancel_tv)
    TextView cancelTv;
    @Bind(R.id.sure_tv)
    TextView sureTv;

    /**
     * Stays empty when UserSession has no user info, and in that case requestSmsCode rejects every
     * attempt.
     */
    private String mobile = "";

    @Override
    protected BasePresenter createPresenter() {
        return createUpdateTjrPresenter();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_update_tjr;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("修改推荐人");
        addInviteCodeWatcher();
        UserInfoBean bean = UserSession.getUserInfo();
        if (bean != null && bean.data != null) {
            mobile = bean.data.mobile;
            // The field keeps the full number for sending, and only the display is masked.
            phoneTv.setText(CommonUtils.maskPhone(mobile));

        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {

    }

    private void addInviteCodeWatcher() {
        inviteCodeEt.addTextChangedListener(new InviteCodeWatcher());
    }

    private class InviteCodeWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the trimmed field rather than s, so text made only of spaces counts as empty
            // and hides the icon.
            String inviteCode = CommonUtils.getEditTextTrimmed(inviteCodeEt);
            if (inviteCode.length() > 0) {
                inviteCodeIv.setVisibility(View.VISIBLE);
            } else {
                inviteCodeIv.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    protected UpdateTjrPresenter createUpdateTjrPresenter() {
        return new UpdateTjrPresenter(this);
    }

    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener listener, Object requestType) {
        switch (requestType.toString()) {
            case "sendSms":
                ToastUtil.show(mContext, baseBean.msg);
                // The countdown starts only after the server confirms the send, not on the tap
                // itself.
                countDownTimer.start();
                break;
            case "postUpdateData":
                ToastUtil.show(mContext, baseBean.msg);
                // Closes AccountSettingActivity instances before finishing, so finishing this
                // screen does not land back on that settings screen.
                AppActivityManager.getInstance().finishActivitiesByClass(AccountSettingActivity.class);
                finish();
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.cancel_tv, R.id.getCode_tv, R.id.inviteCode_iv, R.id.sure_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.getCode_tv:
                requestSmsCode();
                break;
            case R.id.inviteCode_iv:
                // Setting empty text fires the watcher, which hides this icon again.
                inviteCodeEt.setText("");
                break;
            case R.id.sure_tv:
                submitUpdate();
                break;
        }
    }


    /**
     * Field initializers run at construction, so the timer exists before any response can start
     * it. It runs 60000 ms with 1000 ms ticks, and each tick shows whole seconds left: for
     * example, 42500 ms left shows 42 because the division truncates.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Skips UI updates once the activity is finishing, since ticks can still arrive then.
            if (!isFinishing()) {
                getCodeTv.setEnabled(false);
                getCodeTv.setTextColor(getResInt(R.color.navigation_false));
                CommonUtils.setTextSafely(getCodeTv, (millisUntilFinished / 1000) + "s后重新获取");
            }
        }

        @Override
        public void onFinish() {
            getCodeTv.setEnabled(true);
            getCodeTv.setTextColor(getResInt(R.color.white));
            getCodeTv.setText("获取验证码");
            CommonUtils.setTextSafely(getCodeTv, "获取验证码");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks after the views are gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void requestSmsCode() {
        if (RegexUtils.isMobileExact(mobile)) {
            ((UpdateTjrPresenter) presenter).sendSmsCode(mobile);
        } else {
            ToastUtil.show(mContext, "请填写正确的手机号码！");
        }
    }

    private void submitUpdate() {
        // The invite code is checked against the same exact mobile-number pattern used for the SMS
        // phone.
        if (!RegexUtils.isMobileExact(CommonUtils.getEditTextTrimmed(inviteCodeEt))) {
            ToastUtil.show(mContext, "请填写正确的邀请码");
        } else if (CommonUtils.getEditTextTrimmed(codeEt).isEmpty()) {
            ToastUtil.show(mContext, "请输入验证码");
        } else if (!(CommonUtils.getEditTextTrimmed(codeEt).length() == 6)) {
            ToastUtil.show(mContext, "请输入6位数验证码");
        } else {
            ((UpdateTjrPresenter) presenter).submitUpdateTjr(CommonUtils.getEditTextTrimmed(inviteCodeEt), CommonUtils.getEditTextTrimmed(codeEt));
        }
    }
}
