/*
 * First registration screen, which takes a phone number, an SMS code and the password twice,
 * requests the SMS code and submits step one of registration. A TextWatcher on the phone field and
 * a 60-second CountDownTimer share the flags canGetCode and isCounting to decide whether the
 * get-code button is enabled and what it shows. requestSmsCode and submitRegister validate the
 * fields before calling RegisterPresenter. handleResponse starts the countdown once the SMS is
 * sent, and after step one it opens LoginInputInviteCodeActivity with the same values. The
 * agreement line below the form is built from spans with two clickable links.
 */
package com.galrevia.swql.view.activity.MMine.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.presenter.login.RegisterPresenter;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.view.activity.AgreementWebActivity;
import com.galrevia.swql.widget.TextViewNotLongClick;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseRequestActivity {


    @Bind(R.id.registerPhone_et)
    EditText registerPhoneEt;
    @Bind(R.id.registerCode_et)
    EditText registerCodeEt;
    @Bind(R.id.registerGetCode_tv)
    TextView registerGetCodeTv;
    @Bind(R.id.registerPwd_et)
    EditText registerPwdEt;
    @Bind(R.id.registerSurePwd_et)
    EditText registerSurePwdEt;
    @Bind(R.id.registerNext_et)
    TextView registerNextEt;
    @Bind(R.id.registerAgree_tv)
    TextViewNotLongClick registerAgreeTv;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("");
    }

    @Override
    protected void initData() {
        bindPhoneWatcher();
        setupAgreementText();
    }

    @Override
    protected void loadData() {

    }


    @OnClick({R.id.registerGetCode_tv, R.id.registerNext_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.registerGetCode_tv:
                requestSmsCode();
                break;
            case R.id.registerNext_et:
                submitRegister();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is assigned once at field setup and never replaced, so it is not null here;
        // cancelling it stops ticks from reaching the views after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    /**
     * canGetCode records whether the phone field holds trimmed text, and isCounting is true from
     * the first tick until onFinish. During a countdown the watcher updates only canGetCode, and
     * onFinish reads it to choose the button's final state.
     */
    private boolean canGetCode = false;
    private boolean isCounting = false;
    /**
     * 60000 ms in 1000 ms steps, with the label showing whole seconds left by integer division;
     * for example, millisUntilFinished 42300 shows 42.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        public void onTick(long millisUntilFinished) {
            // isFinishing skips the view updates while the activity is closing.
            if (!isFinishing()) {
                isCounting = true;
                registerGetCodeTv.setEnabled(false);
                registerGetCodeTv.setTextColor(getResInt(R.color.navigation_false));
                CommonUtils.setTextSafely(registerGetCodeTv, millisUntilFinished / 1000 + "s后重新获取");
            }

        }

        public void onFinish() {
            isCounting = false;
            // The button is re-enabled only if the phone field still has text, so clearing the
            // field during a countdown leaves it disabled when the countdown ends.
            if (canGetCode) {
                registerGetCodeTv.setEnabled(true);
                registerGetCodeTv.setTextColor(getResInt(R.color.white));
                registerGetCodeTv.setText("获取验证码");
                CommonUtils.setTextSafely(registerGetCodeTv, "获取验证码");
            } else {
                registerGetCodeTv.setEnabled(false);
                registerGetCodeTv.setTextColor(getResInt(R.color.navigation_false));
                CommonUtils.setTextSafely(registerGetCodeTv, "获取验证码");
            }
        }
    };

    private void bindPhoneWatcher() {
        registerPhoneEt.addTextChangedListener(new PhoneTextWatcher());
    }

    protected RegisterPresenter newPresenter() {
        return new RegisterPresenter(this);
    }


    @Override
    public void handleResponse(BaseBean response, BaseContract.ResponseListener listener, Object tag) {
        ToastUtil.show(mContext, response.msg);
        switch (tag.toString()) {
            case "postSendSms":
                //发送成功回调
                countDownTimer.start();
                break;
            case "postRegister":
                // The values are read from the fields again when the response arrives, so the next
                // screen receives what the fields hold at that moment, trimmed.
                LoginInputInviteCodeActivity.start(mContext, CommonUtils.getEditTextTrimmed(registerPhoneEt), CommonUtils.getEditTextTrimmed(registerCodeEt), CommonUtils.getEditTextTrimmed(registerPwdEt),CommonUtils.getEditTextTrimmed(registerSurePwdEt));
                break;

        }
    }

    private class PhoneTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Outside a countdown the button follows the field at once; during one only canGetCode
            // changes, so the countdown label is not overwritten.
            if (!isCounting) {
                // Any non-empty text enables the button. The number itself is checked by
                // RegexUtils.isMobileExact in requestSmsCode.
                if (CommonUtils.getEditTextTrimmed(registerPhoneEt).length() > 0) {
                    canGetCode = true;
                    registerGetCodeTv.setEnabled(true);
                    registerGetCodeTv.setTextColor(getResInt(R.color.white));
                } else {
                    canGetCode = false;
                    registerGetCodeTv.setEnabled(false);
                    registerGetCodeTv.setTextColor(getResInt(R.color.navigation_false));
                }
            } else {
                if (CommonUtils.getEditTextTrimmed(registerPhoneEt).length() > 0) {
                    canGetCode = true;
                } else {
                    canGetCode = false;
                }
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }


    /**
     * The line is assembled by appending a plain prefix, the first clickable span, a plain joining
     * word and the second clickable span, with each span covering its whole string from 0 to its
     * length. The LinkMovementMethod set at the end is what lets the spans receive taps.
     */
    private void setupAgreementText() {
        CommonUtils.setTextSafely(registerAgreeTv, "注册即代表您已同意 ");
        SpannableString userAgreement = new SpannableString("使用条款");
        userAgreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 点击事件处理
                AgreementWebActivity.start(mContext, "使用条款", "https://app.example:789/xy3.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Turning off the underline and setting the color after super replaces the default
                // link styling.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(android.graphics.Color.parseColor("#4E9FEF"));
            }
        }, 0, userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the background flash when a span is tapped.
        registerAgreeTv.setHighlightColor(Color.TRANSPARENT);
        registerAgreeTv.append(userAgreement);
        SpannableString privacy = new SpannableString("与");
        registerAgreeTv.append(privacy);
        SpannableString privacy2 = new SpannableString("隐私政策");
        privacy2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 点击事件处理
                AgreementWebActivity.start(mContext, "隐私政策", "https://app.example:789/xy4.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(android.graphics.Color.parseColor("#4E9FEF"));
            }
        }, 0, privacy2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        registerAgreeTv.setHighlightColor(Color.TRANSPARENT);
        registerAgreeTv.append(privacy2);

        // 设置TextView可点击
        registerAgreeTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void requestSmsCode() {
        // The regex check runs only on tap, since the watcher needs just non-empty text; an
        // invalid number gets a toast, no request is sent and no countdown starts.
        if (RegexUtils.isMobileExact(CommonUtils.getEditTextTrimmed(registerPhoneEt))) {
            ((RegisterPresenter) presenter).sendSms(CommonUtils.getEditTextTrimmed(registerPhoneEt), "2");
        } else {
            ToastUtil.show(mContext, "请填写正确的手机号码！");
        }
    }

    private void submitRegister() {
        // The checks run in order and stop at the first failure: a phone of exactly 11 characters,
        // a code of exactly 6, both passwords passing validatePassword, then equal passwords. For
        // example, a 10-digit phone shows only the phone message even if the code is also wrong.
        // Here the phone is checked only for length, not with the regex that requestSmsCode uses.
        if (CommonUtils.getEditTextTrimmed(registerPhoneEt).length() != 11) {
            ToastUtil.show(mContext, "请输入11位数手机号码");
        } else if (CommonUtils.getEditTextTrimmed(registerCodeEt).length() != 6) {
            ToastUtil.show(mContext, "请输入6位数验证码");
        } else if (!CommonUtils.validatePassword(mContext, registerPwdEt)) {
        } else if (!CommonUtils.validatePassword(mContext, registerSurePwdEt)) {
        } else if (!CommonUtils.getEditTextTrimmed(registerPwdEt).equals(CommonUtils.getEditTextTrimmed(registerSurePwdEt))) {
            ToastUtil.show(mContext, "两次输入的密码不一致");
        } else {
            // Step "1" carries an empty invite_mobile; LoginInputInviteCodeActivity sends the same
            // fields again with step "2" and the inviter's number.
            Map<String, Object> form = new HashMap<>();
            form.put("step", "1");
            form.put("mobile", CommonUtils.getEditTextTrimmed(registerPhoneEt));
            form.put("code", CommonUtils.getEditTextTrimmed(registerCodeEt));
            form.put("password", CommonUtils.getEditTextTrimmed(registerPwdEt));
            form.put("repassword", CommonUtils.getEditTextTrimmed(registerSurePwdEt));
            form.put("invite_mobile", "");
            form.put("dev_num", DeviceUtils.getAndroidID());
            ((RegisterPresenter) presenter).register(form);

        }
    }
}
