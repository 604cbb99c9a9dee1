/*
 * Asks the logged-in user for a six-digit SMS code sent to the mobile number stored in the user
 * session, then hands the typed code to a CodeSubmitListener. Tapping get-code posts an SMS
 * request tagged sendSms. When handleResponse receives that tag it starts a 60-second countdown
 * that locks the get-code view and shows the seconds left, and dismissing the dialog cancels that
 * countdown. The dialog is its own ResponseCallback, so loading prompts and logout replies for its
 * request are handled here.
 */
package com.galrevia.swql.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.bean.BaseBean;
import com.frame.bean.UserInfoBean;
import com.frame.base.BaseContract;
import com.frame.mvp.ResponseCallback;
import com.frame.util.ToastUtil;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.base.BaseDialog;
import com.galrevia.swql.util.CommonUtils;

public class ValidatePhoneDialog extends BaseDialog implements ResponseCallback<BaseBean> {
    @Bind(R.id.tipsContent_tv)
    TextView tipsContentTv;
    @Bind(R.id.code_et)
    EditText codeEt;
    @Bind(R.id.getCode_tv)
    TextView getCodeTv;
    @Bind(R.id.cancel_tv)
    TextView cancelTv;
    @Bind(R.id.sure_tv)
    TextView sureTv;
    private Context context;
    protected LoadingDialog loadingDialog;
    /**
     * Stays empty when the session has no user data, in which case get-code sends an empty mobile
     * parameter.
     */
    private String mobile = "";
    /**
     * Must be set through setCodeListener before confirm is tapped, since a valid code is passed
     * to it without a null check.
     */
    private CodeSubmitListener codeListener;

    public void setCodeListener(CodeSubmitListener codeListener) {
        this.codeListener = codeListener;
    }

    public ValidatePhoneDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle, true, false);
        this.context = context;
        //获取手机号码
        UserInfoBean userInfo = UserSession.getUserInfo();
        if (userInfo != null && userInfo.data != null) {
            mobile = userInfo.data.mobile;
            CommonUtils.setTextSafely(tipsContentTv, "输入手机尾号" + CommonUtils.safeSubstring(mobile, 7, 11) + "接收的短信验证码");
        }
    }

    /**
     * Counts down 60000 ms in 1000 ms steps; it is started only from handleResponse, so the
     * get-code view stays enabled until the SMS request succeeds.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (!isShowing()) {
                return;
            }
            getCodeTv.setEnabled(false);
            getCodeTv.setTextColor(context.getResources().getInteger(R.color.navigation_false));
            // Integer division drops the fraction, so 42300 ms left shows as 42 seconds.
            CommonUtils.setTextSafely(getCodeTv, millisUntilFinished / 1000 + "s后重新获取");
        }

        @Override
        public void onFinish() {
            getCodeTv.setEnabled(true);
            getCodeTv.setTextColor(context.getResources().getInteger(R.color.white));
            CommonUtils.setTextSafely(getCodeTv, "获取验证码");
        }
    };

    @Override
    public void initViews() {
        super.initViews();
        // onTick already returns early when the dialog is hidden, but onFinish has no such guard,
        // so cancelling here keeps it from changing views of a closed dialog.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                countDownTimer.cancel();
            }
        });
    }

    private void sendSmsCode(String mobile) {
        // The tag set here is what handleResponse matches to start the countdown; the other
        // parameters are fixed values sent with every request.
        new BaseContract.RequestBuilder(this)
                .setDialogType(BaseContract.RequestDialogType.DIALOG)
                .setTag("sendSms")
                .addParam("mobile", mobile)
                .addParam("work", 5)
                .addParam("role", "Android")
                .build()
                .post(ApiUrls.sendSmsUrl, BaseBean.class);
    }

    @OnClick({R.id.getCode_tv, R.id.cancel_tv, R.id.sure_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getCode_tv://获取验证码
                sendSmsCode(mobile);
                break;
            case R.id.cancel_tv://取消
                dismiss();
                break;
            case R.id.sure_tv://确认
                // The trimmed input is checked twice: empty gives one prompt, any length other
                // than 6 gives another (for example "12345"), and only a 6-character code reaches
                // the listener.
                if (CommonUtils.getEditTextTrimmed(codeEt).isEmpty()) {
                    ToastUtil.show(context, "请输入验证码");
                    return;
                }
                if (CommonUtils.getEditTextTrimmed(codeEt).length() != 6) {
                    ToastUtil.show(context, "请输入6位数验证码");
                    return;
                }
                codeListener.onCodeSubmit(CommonUtils.getEditTextTrimmed(codeEt));
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener responseListener, Object tag) {
        String s = tag.toString();
        // c starts at 65535, which no case below handles; it becomes 0 only when the hash matches
        // and equals confirms the tag is "sendSms", so responses under any other tag do nothing.
        char c = 65535;
        switch (s.hashCode()) {
            case 1979902129:
                if (s.equals("sendSms")) c = 0;
                break;
        }
        switch (c) {
            case 0:
                countDownTimer.start();
                break;
        }
    }

    @Override
    public void showBeanMessage(BaseBean baseBean, Object tag) {

    }

    @Override
    public void handleOutToLogin(BaseBean baseBean, Object tag) {
        // Both logout paths call CommonUtils.logout with a message and then close this dialog:
        // this one for an expired login, the one below for a frozen account.
        CommonUtils.logout(context, true, "登录已过期，请重新登录!");
        dismiss();
    }

    @Override
    public void logNetError(Throwable throwable, Object tag) {

    }

    @Override
    public void handleOutToLoginWithMsg(BaseBean baseBean, Object tag, int code) {
        CommonUtils.logout(context, true, "您的账号已被冻结！");
        dismiss();
    }

    @Override
    public void showNetworkErrorView() {

    }

    @Override
    public void showLoadingDialog(Object tipText) {
        // A null tipText gives a generic requesting label, a String is used as is, an Integer is
        // read as a string resource id, and any other type keeps the default. One LoadingDialog is
        // created lazily and reused, so repeated calls only replace its text.
        String text = "玩命加载中...";
        if (tipText == null) {
            text = "请求中...";
        } else if (tipText instanceof String) {
            text = (String) tipText;
        } else if (tipText instanceof Integer) {
            text = context.getResources().getString((Integer) tipText);
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setTipText(text);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_validate_phone;
    }

    public interface CodeSubmitListener {
        void onCodeSubmit(String code);
    }
}
