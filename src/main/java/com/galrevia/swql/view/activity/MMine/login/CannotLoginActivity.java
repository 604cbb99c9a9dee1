/*
 * Lets a user reset a password using a phone number and an SMS code. A text watcher on the phone
 * field keeps hasPhone current and, while no countdown runs, enables or greys out the get-code
 * button. Clicks go through onViewClicked to requestSmsCode or submitReset, which validate the
 * input and pass it to the CannotLoginPresenter. handleResponse shows the server message and, by
 * the returned tag, either closes the screen after a reset or starts the 60-second countdown after
 * an SMS is sent. The watcher and the timer share countingDown and hasPhone, so when the timer
 * ends the button matches the current phone text.
 */
package com.galrevia.swql.view.activity.MMine.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.presenter.login.CannotLoginPresenter;

public class CannotLoginActivity extends BaseRequestActivity {


    @Bind(R.id.cannotLoginPhone_et)
    EditText cannotLoginPhoneEt;
    @Bind(R.id.cannotLoginCode_et)
    EditText cannotLoginCodeEt;
    @Bind(R.id.cannotLoginGetCode_tv)
    TextView cannotLoginGetCodeTv;
    @Bind(R.id.cannotLoginPwd_et)
    EditText cannotLoginPwdEt;
    @Bind(R.id.cannotLoginSurePwd_et)
    EditText cannotLoginSurePwdEt;
    @Bind(R.id.cannotLoginOk_et)
    TextView cannotLoginOkEt;
    /**
     * Written by the phone watcher on every edit and read by the timer's onFinish to decide
     * whether the button comes back enabled.
     */
    private boolean hasPhone = false;
    /**
     * Set on each tick and cleared in onFinish; while it is true the watcher records hasPhone but
     * leaves the button untouched.
     */
    private boolean countingDown = false;//是否正在倒计时

    //region 重写父类方法
    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("");
    }


    @Override
    protected void initData() {
        // The watcher is attached only here, so the button keeps its layout-defined state until
        // the first edit of the phone field.
        addPhoneWatcher();
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return createCannotLoginPresenter();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_cannot_login;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls that would update views of an activity that is
        // being destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    //endregion

    //region 事件

    @OnClick({R.id.cannotLoginGetCode_tv, R.id.cannotLoginOk_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cannotLoginGetCode_tv:
                requestSmsCode();
                break;
            case R.id.cannotLoginOk_et:
                submitReset();
                break;
        }
    }

    /**
     * 手机号码输入框 输入监听回调
     */
    private class PhoneTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // During a countdown only the flag changes, so typing cannot re-enable the button
            // early. For example, if the field is cleared with 30 s left, hasPhone becomes false
            // and the button stays disabled when the timer ends.
            if (countingDown) {
                if (CommonUtils.getEditTextTrimmed(cannotLoginPhoneEt).length() > 0) {
                    hasPhone = true;
                } else {
                    hasPhone = false;
                }
            } else {
                if (CommonUtils.getEditTextTrimmed(cannotLoginPhoneEt).length() > 0) {
                    hasPhone = true;
                    cannotLoginGetCodeTv.setEnabled(true);
                    cannotLoginGetCodeTv.setTextColor(getResInt(R.color.white));
                } else {
                    hasPhone = false;
                    cannotLoginGetCodeTv.setEnabled(false);
                    cannotLoginGetCodeTv.setTextColor(getResInt(R.color.navigation_false));
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * 添加电话输入框的监听回调
     */
    private void addPhoneWatcher() {
        cannotLoginPhoneEt.addTextChangedListener(new PhoneTextWatcher());
    }
    //endregion

    protected CannotLoginPresenter createCannotLoginPresenter() {
        return new CannotLoginPresenter(this);
    }

    /**
     * 请求回调
     */
    @Override
    public void handleResponse(BaseBean resultBean, BaseContract.ResponseListener responseListener, Object obj) {
        // The server message is shown for every response before the tag is checked; any tag other
        // than the two below produces only this toast.
        ToastUtil.show(mContext, resultBean.msg);
        switch (obj.toString()) {
            case "postSureReset":
                finish();
                break;
            case "postSendSms":
                // The countdown starts when the server confirms the SMS, not at the click, so the
                // button stays clickable until this response arrives.
                countDownTimer.start();
                break;
        }
    }

    /**
     * 请求验证码
     */
    private void requestSmsCode() {
        // The strict mobile-number check from RegexUtils gates the request; only a match sends the
        // trimmed number, together with the fixed argument "3".
        if (RegexUtils.isMobileExact(CommonUtils
                .getEditTextTrimmed(cannotLoginPhoneEt))) {
            ((CannotLoginPresenter) presenter).sendSms(CommonUtils
                    .getEditTextTrimmed(cannotLoginPhoneEt), "3");
        } else {
            ToastUtil.show(mContext, "请填写正确的手机号码！");
        }
    }


    /**
     * 找回密码
     */
    private void submitReset() {
        // The checks run in order and stop at the first failure: phone length exactly 11, code
        // length exactly 6, each password through validatePassword, then both passwords equal.
        // Unlike requestSmsCode, the phone is checked by length only.
        if (CommonUtils
                .getEditTextTrimmed(cannotLoginPhoneEt).length() != 11) {
            ToastUtil.show(mContext, "请输入11位数手机号码");
            return;
        }

        if (CommonUtils
                .getEditTextTrimmed(cannotLoginCodeEt).length() != 6) {
            ToastUtil.show(mContext, "请输入6位数验证码");
            return;
        }

        if (!CommonUtils
                .validatePassword(mContext, cannotLoginPwdEt)) {
            return;
        }

        if (!CommonUtils
                .validatePassword(mContext, cannotLoginSurePwdEt)) {
            return;
        }

        // The comparison uses trimmed text, so "abc123 " and "abc123" count as equal.
        if (!CommonUtils
                .getEditTextTrimmed(cannotLoginPwdEt).equals(CommonUtils
                        .getEditTextTrimmed(cannotLoginSurePwdEt))) {
            ToastUtil.show(mContext, "两次输入的密码不一致");
            return;
        }

        ((CannotLoginPresenter) presenter).resetPassword(CommonUtils
                        .getEditTextTrimmed(cannotLoginPhoneEt), CommonUtils
                        .getEditTextTrimmed(cannotLoginCodeEt), CommonUtils
                        .getEditTextTrimmed(cannotLoginPwdEt),
                CommonUtils
                        .getEditTextTrimmed(cannotLoginSurePwdEt));
    }

    /**
     * Counts down 60000 ms in 1000 ms ticks. Each tick shows whole seconds left by integer
     * division; for example, 42730 ms gives 42730 / 1000 = 42, shown as "42s" followed by the
     * retry text.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The isFinishing check skips the button updates once the activity is closing.
            if (!isFinishing()) {
                countingDown = true;
                cannotLoginGetCodeTv.setEnabled(false);
                cannotLoginGetCodeTv.setTextColor(getResInt(R.color.navigation_false));
                CommonUtils.setTextSafely(cannotLoginGetCodeTv, millisUntilFinished / 1000 + "s" + "后重新获取");
            }
        }

        @Override
        public void onFinish() {
            // Restores the original label and sets enabled state and colour from hasPhone, the
            // last value the watcher recorded during the countdown.
            countingDown = false;
            if (hasPhone) {
                cannotLoginGetCodeTv.setEnabled(true);
                cannotLoginGetCodeTv.setTextColor(getResInt(R.color.white));
            } else {
                cannotLoginGetCodeTv.setEnabled(false);
                cannotLoginGetCodeTv.setTextColor(getResInt(R.color.navigation_false));
            }
            CommonUtils.setTextSafely(cannotLoginGetCodeTv, "获取验证码");
        }
    };
}
