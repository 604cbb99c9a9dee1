/*
 * Second registration screen, which collects an inviter's phone number and sends the registration
 * again with the values from the first screen. start packs the mobile, code and both passwords
 * into a Bundle, and submitInviteCode reads them back from the Intent, adds the inviter number and
 * device id, and hands the form to InviteCodePresenter. On a "postRegister" response,
 * handleResponse closes the earlier registration and login screens and stores the session data. It
 * then either opens the main screen or posts a sticky event, chosen by the shared flag
 * AppContext.isLoginResult, which onDestroy also resets.
 */
package com.galrevia.swql.view.activity.MMine.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.util.ToastUtil;
import com.frame.util.UserSession;
import com.galrevia.shop.AppContext;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.bean.LoginBean;
import com.galrevia.swql.presenter.login.InviteCodePresenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.AppActivityManager;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.view.activity.MainActivity;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginInputInviteCodeActivity extends BaseRequestActivity {


    @Bind(R.id.invitePhone_et)
    EditText invitePhoneEt;
    @Bind(R.id.nianTieKl_tv)
    TextView nianTieKlTv;
    @Bind(R.id.loginInvite_tv)
    TextView loginInviteTv;

    /**
     * These four keys must match the getStringExtra keys in submitInviteCode; a renamed key would
     * send null for that form field.
     */
    public static void start(Context context, String mobile,String code,String password,String repassword) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putString("code", code);
        bundle.putString("password", password);
        bundle.putString("repassword", repassword);
        ActivityJumpUtils.startActivity(context, LoginInputInviteCodeActivity.class, bundle, false, true);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_login_input_invite_code;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected BasePresenter createPresenter() {
        // submitInviteCode casts the base presenter field to InviteCodePresenter, so an override
        // of newPresenter must return that type or the cast fails.
        return newPresenter();
    }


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


    @OnClick({R.id.loginInvite_tv, R.id.nianTieKl_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loginInvite_tv:
                submitInviteCode();
                break;
            case R.id.nianTieKl_tv:
                // Fills the invite field from the clipboard and places the cursor after the
                // trimmed text.
                CommonUtils.setTextSafely(invitePhoneEt, CommonUtils.getClipboardText(mContext));
                invitePhoneEt.setSelection(CommonUtils.getEditTextTrimmed(invitePhoneEt).length());
                break;
        }
    }

    protected InviteCodePresenter newPresenter() {
        return new InviteCodePresenter(this);
    }


    @Override
    public void handleResponse(BaseBean response, BaseContract.ResponseListener listener, Object tag) {
        // The server message is toasted for every response, whatever its tag.
        ToastUtil.show(mContext, response.msg);
        switch (tag.toString()) {
            case "postRegister":
                // Both earlier screens are closed before the data is inspected, even when it turns
                // out null; with null data nothing is saved and this screen stays open.
                AppActivityManager.getInstance().finishActivitiesByClass(RegisterActivity.class);
                AppActivityManager.getInstance().finishActivitiesByClass(LoginActivity.class);
                LoginBean loginBean = (LoginBean) response;
                if (loginBean.data != null) {
                    AppContext.isOutToLogin = false;
                    UserSession.saveToken(loginBean.data.token);
                    UserSession.saveExitIdentity("" + loginBean.data.exit_identity);
                    CommonUtils.saveUserId(mContext, loginBean.data.time);
                    // The alias joins the Android id and the user id, and the crash-report id
                    // wraps the MAC address and user id in @ signs, for example "@<mac>_42@" for
                    // id 42.
                    JPushInterface.setAlias(this, 20181115, DeviceUtils.getAndroidID() + loginBean.data.id);
                    CrashReport.setUserId("@" + DeviceUtils.getMacAddress() + "_" + loginBean.data.id + "@");
                    // When the flag is set it is consumed and the main screen is opened; otherwise
                    // a sticky EventBean is posted so a subscriber registering later still
                    // receives it.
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

    private void submitInviteCode() {
        // The request is built only when RegexUtils.isMobileExact accepts the trimmed invite text.
        // Otherwise the user is asked for a correct phone number.
        if (RegexUtils.isMobileExact(CommonUtils.getEditTextTrimmed(invitePhoneEt))) {
            // Step "2" marks this form apart from the step "1" form that RegisterActivity builds;
            // the mobile, code and passwords come from the extras set by start.
            Map<String, Object> form = new HashMap<>();
            form.put("step", "2");
            form.put("mobile", getIntent().getStringExtra("mobile"));
            form.put("code", getIntent().getStringExtra("code"));
            form.put("password", getIntent().getStringExtra("password"));
            form.put("repassword", getIntent().getStringExtra("repassword"));
            form.put("invite_mobile", CommonUtils.getEditTextTrimmed(invitePhoneEt));
            form.put("dev_num", DeviceUtils.getAndroidID());
            ((InviteCodePresenter) presenter).register(form);
        } else {
            ToastUtil.show(mContext, "请填写正确的手机号码！");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag here keeps a later screen from taking the main-screen exit after this
        // one closes without a successful response.
        AppContext.isLoginResult = false;
    }

}
