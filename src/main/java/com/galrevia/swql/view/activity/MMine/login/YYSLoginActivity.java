/*
 * Login screen built on the shared activity_login layout; views arrive through the generated
 * binder, and every tap is sent to onViewClicked. A presenter from createLoginPresenter carries
 * out requests, and each reply returns to handleResponse keyed by a tag string. On a "postLogin"
 * reply that carries data, the token and identity go into UserSession, push and crash-report
 * identities are set, and the screen closes. checkAndLogin is the step that validates input and
 * sends the login request.
 */
package com.galrevia.swql.view.activity.MMine.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.DeviceUtils;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.util.ToastUtil;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.bean.LoginBean;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.presenter.login.YYSLoginPresenter;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 运营商登录
 */

public class YYSLoginActivity extends BaseRequestActivity {

    @Bind(R.id.loginPhone_et)
    EditText loginPhoneEt;
    @Bind(R.id.loginPwd_et)
    EditText loginPwdEt;
    @Bind(R.id.cannotLogin_tv)
    TextView cannotLoginTv;
    @Bind(R.id.login_tv)
    TextView loginTv;
    @Bind(R.id.tips_tv)
    TextView tipsTv;
    @Bind(R.id.loginType_ll)
    LinearLayout loginTypeLl;
    @Bind(R.id.yysLogin_tv)
    TextView yysLoginTv;
    @Bind(R.id.agree_ll)
    LinearLayout agreeLl;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to a protected factory so a subclass can supply its own YYSLoginPresenter;
        // checkAndLogin casts presenter to that type.
        return createLoginPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Title bar is set up with an empty title string.
        initTitleBar("");
    }


    @Override
    protected int initStatusBarColorType() {
        return 2;
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        // The shared layout is adjusted here: the yysLogin_tv view is hidden and the phone field
        // gets a different hint, so the same XML serves this screen.
        yysLoginTv.setVisibility(View.GONE);
        loginPhoneEt.setHint("请输入运营商账号");
    }

    @Override
    protected void loadData() {
    }

    @OnClick({R.id.cannotLogin_tv, R.id.login_tv, R.id.registerAgree_tv, R.id.registerNew_tv})
    public void onViewClicked(View view) {
        // Every bound id currently shows the same toast; none of the branches calls checkAndLogin.
        switch (view.getId()) {
            case R.id.cannotLogin_tv:
                ToastUtil.show(mContext, "敬请期待！");
                break;
            case R.id.login_tv:
                ToastUtil.show(mContext, "敬请期待！");
                break;
            case R.id.registerNew_tv:
                ToastUtil.show(mContext, "敬请期待！");
                break;
            case R.id.registerAgree_tv:
                ToastUtil.show(mContext, "敬请期待！");
                break;
        }
    }

    /**
     * 验证 登录
     */
    private void checkAndLogin() {
        // Trimmed input must be exactly 11 characters; for example, a 10-character entry gets the
        // 11-digit phone message and no request is sent.
        if (CommonUtils.getEditTextTrimmed(loginPhoneEt).length() != 11) {
            ToastUtil.show(mContext, "请输入11位数手机号码");
            return;
        }
        // The login request goes out only when CommonUtils.validatePassword accepts the password
        // field; both values are trimmed before sending.
        if (CommonUtils.validatePassword(mContext, loginPwdEt)) {
            ((YYSLoginPresenter) presenter).login(CommonUtils.getEditTextTrimmed(loginPhoneEt), CommonUtils.getEditTextTrimmed(loginPwdEt));
        }
    }

    protected YYSLoginPresenter createLoginPresenter() {
        return new YYSLoginPresenter(this);
    }

    @Override
    public void handleResponse(final BaseBean baseBean, BaseContract.ResponseListener listener, Object object) {
        // Replies are routed by the tag's string form; any tag other than "postLogin" is ignored.
        switch (object.toString()) {
            case "postLogin":
                LoginBean loginBean = (LoginBean) baseBean;
                // A reply without data saves nothing and leaves the screen open.
                if (loginBean.data != null) {
                    UserSession.saveToken(loginBean.data.token);
                    // Concatenating with "" turns exit_identity into the string form that
                    // saveExitIdentity takes.
                    UserSession.saveExitIdentity(loginBean.data.exit_identity + "");
                    // Push alias is the device's Android ID, sent with sequence number 1; the
                    // crash-report user id is the MAC address wrapped in "@" signs.
                    JPushInterface.setAlias(this, 1, DeviceUtils.getAndroidID());
                    CrashReport.setUserId("@" + DeviceUtils.getMacAddress() + "@");
                    finish();
                }
                break;

        }
    }


}
