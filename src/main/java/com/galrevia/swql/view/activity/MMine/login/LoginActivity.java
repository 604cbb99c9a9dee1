/*
 * Runs a phone-and-password login screen. onViewClicked either opens another screen or the
 * registration agreement page, or calls login. login checks the input and passes the phone, the
 * password and the device's Android ID to LoginPresenter. When a "postLogin" response carries
 * data, handleResponse stores the token, the exit identity and a user id, and tags push and crash
 * reports with the user. It then opens MainActivity or posts a sticky event, depending on the
 * shared flag AppContext.isLoginResult, and closes the screen. onDestroy resets that flag so it
 * does not carry over to a later login.
 */
package com.galrevia.swql.view.activity.MMine.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.DeviceUtils;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.util.ToastUtil;
import com.frame.util.UserSession;
import com.galrevia.shop.AppContext;
import com.galrevia.shop.R;
import com.galrevia.swql.bean.LoginBean;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.view.activity.AgreementWebActivity;
import com.galrevia.swql.view.activity.MainActivity;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.presenter.login.LoginPresenter;
import com.tencent.bugly.crashreport.CrashReport;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseRequestActivity {


    @Bind(R.id.loginPhone_et)
    EditText loginPhoneEt;
    @Bind(R.id.loginPwd_et)
    EditText loginPwdEt;
    @Bind(R.id.cannotLogin_tv)
    TextView cannotLoginTv;
    @Bind(R.id.login_tv)
    TextView loginTv;
    @Bind(R.id.registerNew_tv)
    TextView registerNewTv;
    @Bind(R.id.yysLogin_tv)
    TextView yysLoginTv;
    @Bind(R.id.registerAgree_tv)
    TextView registerAgreeTv;

    //region 重写父类方法
    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createLoginPresenter();
    }


    //endregion

    //region 事件
    @OnClick({R.id.cannotLogin_tv, R.id.login_tv, R.id.registerNew_tv, R.id.yysLogin_tv, R.id.registerAgree_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cannotLogin_tv:
                // The reset, registration and operator-login screens all open through
                // ActivityJumpUtils with the same argument values.
                ActivityJumpUtils.startActivity(mContext, CannotLoginActivity.class, null, false, true);
                break;
            case R.id.login_tv:
                login();
                break;
            case R.id.registerNew_tv:
                ActivityJumpUtils.startActivity(mContext, RegisterActivity.class, null, false, true);
                break;
            case R.id.yysLogin_tv:
                ActivityJumpUtils.startActivity(mContext, YYSLoginActivity.class, null, false, true);
                break;
            case R.id.registerAgree_tv:
                // Opens the agreement in a web page with a fixed title, "user registration
                // agreement", and a fixed address.
                AgreementWebActivity.start(mContext, "用户注册协议",
                        "https://agreement.example:789/registration_agreement.html");
                break;
        }
    }
    //endregion

    protected LoginPresenter createLoginPresenter() {
        return new LoginPresenter(this);
    }

    /**
     * 登录
     */
    private void login() {
        // Only the length of the trimmed number is checked, and it must be exactly 11 characters;
        // the format is not checked here.
        if (CommonUtils.getEditTextTrimmed(loginPhoneEt)
                .length() != 11) {
            ToastUtil.show(mContext, "请输入11位数手机号码");
            return;
        }
        // The request is sent only if validatePassword returns true; on false, login sends nothing
        // and shows no message of its own.
        if (CommonUtils.validatePassword(mContext, loginPwdEt)) {
            ((LoginPresenter) presenter).login(CommonUtils.getEditTextTrimmed(loginPhoneEt),
                    CommonUtils.getEditTextTrimmed(loginPwdEt), DeviceUtils.getAndroidID());
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_login;
    }

    /**
     * 请求回调
     */
    @Override
    public void handleResponse(BaseBean resultBean, BaseContract.ResponseListener responseListener, Object obj) {
        // Only the "postLogin" tag is handled, and no server message is shown, unlike on the reset
        // screen.
        switch (obj.toString()) {
            case "postLogin":
                LoginBean loginBean = (LoginBean) resultBean;
                // A response whose data is null is ignored, and the screen stays open.
                if (loginBean.data != null) {
                    AppContext.isOutToLogin = false;
                    //保存用户的信息
                    UserSession.saveToken(loginBean.data.token);
                    UserSession.saveExitIdentity(loginBean.data.exit_identity + "");
                    CommonUtils.saveUserId(mContext, loginBean.data.time);
                    // The alias is the Android ID followed by the user id; for example, ID "a1b2"
                    // and id 57 give "a1b257". The crash-report id wraps the MAC address and the
                    // id in "@" marks, as in "@<mac>_57@".
                    JPushInterface.setAlias(LoginActivity.this, 20181115, DeviceUtils.getAndroidID() + loginBean.data.id);
                    CrashReport.setUserId("@" + DeviceUtils.getMacAddress() + "_" + loginBean.data.id + "@");
                    // The flag is cleared before MainActivity opens, so the next successful login
                    // takes the sticky-event branch unless something sets the flag again.
                    if (AppContext.isLoginResult) {
                        AppContext.isLoginResult = false;
                        MainActivity.start(mContext, 4);
                        finish();
                    } else {
                        EventBus.getDefault().postSticky(new EventBean(16));
                        finish();
                    }

                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag here also covers the screen closing without a successful login, so a
        // leftover true cannot send a later login to MainActivity.
        AppContext.isLoginResult = false;
    }
}
