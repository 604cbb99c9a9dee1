/*
 * Shows the account settings screen, filling its header and rows from the cached session user
 * according to the session's user type. Each row tap is routed to a screen, a dialog or a
 * presenter request. init sets the title and the version label, then initData draws the user info
 * through refreshUserInfo. Identity switching is a round trip: switchIdentity stores the requested
 * type in identityType and asks the presenter, and when handleResponse sees the changeIdentity
 * tag, reapplyIdentity reads that field back to persist the type and redraw. Logout follows the
 * same request-then-response path, and sticky events with code 3 patch the avatar and name in
 * place.
 */
package com.galrevia.swql.view.activity.MMine;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.bean.UserInfoBean;
import com.frame.util.ToastUtil;
import com.frame.util.UserSession;
import com.galrevia.shop.AppContext;
import com.galrevia.shop.R;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.base.OssImageUrl;
import com.galrevia.swql.config.AppConfig;
import com.galrevia.swql.presenter2.AccountSettingPresenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.CacheUtils;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.DateUtils;
import com.galrevia.swql.util.ImageLoadUtils;
import com.galrevia.swql.util.ImageUrlUtils;
import com.galrevia.swql.view.activity.AgreementWebActivity;
import com.galrevia.swql.view.activity.MainActivity;
import com.galrevia.swql.view.dialog.ChangeIdentityDialog;
import com.galrevia.swql.view.dialog.InviteQrCodeDialog;
import com.galrevia.swql.view.dialog.TipsDialog;
import com.galrevia.swql.view.dialog.VersionUpdateDialog;
import com.galrevia.swql.widget.CircleImageView;
import com.galrevia.swql.widget.IconTextView;

public class AccountSettingActivity extends BaseRequestActivity {
    @Bind(R.id.userIcon_iv)
    CircleImageView userIconIv;
    @Bind(R.id.userName_tv)
    TextView userNameTv;
    @Bind(R.id.jihuoTime_tv)
    TextView jihuoTimeTv;
    @Bind(R.id.phoneInfo_tv)
    TextView phoneInfoTv;
    @Bind(R.id.userInfo_ll)
    LinearLayout userInfoLl;
    @Bind(R.id.djClass_itv)
    IconTextView djClassItv;
    @Bind(R.id.xinyonFen_itv)
    IconTextView xinyonFenItv;
    @Bind(R.id.shAddress_itv)
    IconTextView shAddressItv;
    @Bind(R.id.zengpiaoZz_itv)
    IconTextView zengpiaoZzItv;
    @Bind(R.id.smAutho_itv)
    IconTextView smAuthoItv;
    @Bind(R.id.accountSafe_itv)
    IconTextView accountSafeItv;
    @Bind(R.id.paySetting_itv)
    IconTextView paySettingItv;
    @Bind(R.id.setting_itv)
    IconTextView settingItv;
    @Bind(R.id.changeID_itv)
    IconTextView changeIDItv;
    @Bind(R.id.logout_itv)
    TextView logoutItv;
    @Bind(R.id.tuijianren_itv)
    IconTextView tuijianrenItv;
    @Bind(R.id.versionUp_itv)
    IconTextView versionUpItv;

    /**
     * Holds the identity requested by the latest switchIdentity call. It must be written before
     * changeIdentity is sent, because reapplyIdentity reads it only when the response arrives. It
     * starts as "0", so a response that arrives with no prior switch reapplies "0".
     */
    private String identityType = "0";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_account_setting;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void init(Bundle bundle) {
        initTitleBar("账户设置");
        // The version row's second title depends on debugType. Values 0 and 1 each get their own
        // prefixed label, and any other value falls back to the 当前版本 label; every label ends with
        // AppUtils.getAppVersionName().
        if (AppConfig.current.debugType == 0) {
            versionUpItv.setTitle2("开发版本" + AppUtils.getAppVersionName());
        } else if (AppConfig.current.debugType == 1) {
            versionUpItv.setTitle2("内测版本11-" + AppUtils.getAppVersionName());
        } else {
            versionUpItv.setTitle2("当前版本" + AppUtils.getAppVersionName());
        }
    }

    @Override
    protected void initData() {
        //按当前身份显示用户信息
        refreshUserInfo();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    /**
     * Single handler for the eleven ids bound to clicks. Rows that are not listed here, such as
     * xinyonFenItv and zengpiaoZzItv, never reach it.
     */
    @OnClick({R.id.userInfo_ll, R.id.djClass_itv, R.id.shAddress_itv, R.id.smAutho_itv, R.id.accountSafe_itv,
            R.id.paySetting_itv, R.id.setting_itv, R.id.changeID_itv, R.id.logout_itv, R.id.tuijianren_itv, R.id.versionUp_itv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.userInfo_ll://个人信息
                ActivityJumpUtils.startActivity(mContext, PersonalInfoActivity.class, null, true, true);
                break;
            case R.id.djClass_itv://等级说明
                // The gate reads the cached session user rather than the views. With no cached
                // user or no data, the tap does nothing at all, not even a toast.
                UserInfoBean userInfoBean = UserSession.getUserInfo();
                if (userInfoBean != null && userInfoBean.data != null) {
                    // Only is_activation 3, the value that showPersonalInfo labels with the masked
                    // real name, opens the level description; every other value shows a toast.
                    if (userInfoBean.data.is_activation == 3) {//实名成功才能进入
                        ActivityJumpUtils.startActivity(mContext, ClassDescActivity.class, null, true, true);
                    } else {
                        ToastUtil.show(mContext, "实名认证成功后才可以查看哦！");
                    }
                }
                break;
            case R.id.shAddress_itv://收货地址
                ActivityJumpUtils.startActivity(mContext, SettingAddressActivity.class, null, true, true);
                break;
            case R.id.smAutho_itv://实名认证
                // Routes by session user type: "0" opens RealAuthoActivity and "1" opens
                // MechatAuthoActivity. Any other type, including "2", leaves the tap without
                // effect.
                switch (UserSession.getUserType()) {
                    case "0"://个人
                        ActivityJumpUtils.startActivity(mContext, RealAuthoActivity.class, null, true, true);
                        break;
                    case "1"://商家
                        ActivityJumpUtils.startActivity(mContext, MechatAuthoActivity.class, null, true, true);
                        break;
                }
                break;
            case R.id.accountSafe_itv://账户安全
                ActivityJumpUtils.startActivity(mContext, PwdSettingActivity.class, null, true, true);
                break;
            case R.id.paySetting_itv://支付设置
                ActivityJumpUtils.startActivity(mContext, PayPwdSettingActivity.class, null, true, true);
                break;
            case R.id.setting_itv://设置-清理缓存
                //清理缓存
                clearCache();
                break;
            case R.id.changeID_itv://切换身份
                showChangeIdentityDialog();
                break;
            case R.id.logout_itv://退出登录
                ((AccountSettingPresenter) presenter).logout();
                break;
            case R.id.tuijianren_itv://推荐人
                showInviteDialog();
                break;
            case R.id.versionUp_itv:
                new VersionUpdateDialog(mContext).checkVersion(false);
                break;
            default:
                break;
        }
    }

    /**
     * Only aikaCode_tv gets a listener. Tapping it opens the agreement web page titled 爱卡邀请码 and
     * then dismisses the dialog; other taps inside the dialog do nothing here.
     */
    private void showInviteDialog() {
        InviteQrCodeDialog inviteDialog = new InviteQrCodeDialog(mContext);
        inviteDialog.updateContent(2);
        inviteDialog.setClickListeners(new int[]{R.id.aikaCode_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.aikaCode_tv:
                        AgreementWebActivity.start(mContext, "爱卡邀请码", ApiUrls.AgreementUrls.iCardUrl());
                        inviteDialog.dismiss();
                        break;
                }
            }
        });
        inviteDialog.show();
    }

    /**
     * Asks for confirmation before clearing. Either button closes the dialog first. Only sure_tv
     * clears, in this order: saved search history, the image loader's cache, then CacheUtils'
     * cache, followed by a success toast.
     */
    private void clearCache() {
        TipsDialog tipsDialog = new TipsDialog(mContext);
        tipsDialog.showTipsSection(1);
        tipsDialog.setContentText("确认要清除缓存吗？");
        tipsDialog.setClickListeners(new int[]{R.id.cancel_tv, R.id.sure_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipsDialog.dismiss();
                switch (v.getId()) {
                    case R.id.cancel_tv:
                        break;
                    case R.id.sure_tv:
                        CommonUtils.saveSearchHistory(mContext, "");
                        ImageLoadUtils.clearImageCache(mContext);
                        CacheUtils.clearCache();
                        ToastUtil.show(mContext, "清除成功");
                        break;
                }
            }
        });
        tipsDialog.show();
    }

    /**
     * Highlights the current identity row with title_name and paints the other two rows with
     * navigation_true. Type "0" highlights sf1, "1" highlights sf2 and "2" highlights sf3; any
     * other type leaves the dialog's own colors.
     */
    private void showChangeIdentityDialog() {
        ChangeIdentityDialog changeDialog = new ChangeIdentityDialog(mContext);

        //检测当前身份，调整颜色
        switch (UserSession.getUserType()) {
            case "0":
                changeDialog.setSf1Color(getResInt(R.color.title_name));
                changeDialog.setSf2Color(getResInt(R.color.navigation_true));
                changeDialog.setSf3Color(getResInt(R.color.navigation_true));
                break;
            case "1":
                changeDialog.setSf2Color(getResInt(R.color.title_name));
                changeDialog.setSf1Color(getResInt(R.color.navigation_true));
                changeDialog.setSf3Color(getResInt(R.color.navigation_true));
                break;
            case "2":
                changeDialog.setSf3Color(getResInt(R.color.title_name));
                changeDialog.setSf1Color(getResInt(R.color.navigation_true));
                changeDialog.setSf2Color(getResInt(R.color.navigation_true));
                break;
        }
        // cancel_tv is registered only so that it dismisses the dialog, since it matches no case
        // below. sf1, sf2 and sf3 map to switchIdentity arguments 1, 2 and 3.
        changeDialog.setClickListeners(new int[]{R.id.sf1_tv, R.id.sf2_tv, R.id.sf3_tv, R.id.cancel_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeDialog.dismiss();
                switch (v.getId()) {
                    case R.id.sf1_tv://合伙人身份
                        switchIdentity(1);
                        break;
                    case R.id.sf2_tv://商家身份
                        switchIdentity(2);
                        break;
                    case R.id.sf3_tv://运营商身份
                        switchIdentity(3);
                        break;

                }
            }
        });
        changeDialog.show();
    }

    /**
     * Decides from the current session type and the chosen row. For example, type "0" with i=2
     * sets identityType to "1" and requests "1", while type "1" with i=1 sets "0" and requests
     * "0". Choosing the row of the current type only shows a toast. i=3 redraws in the operator
     * layout without any request, and session type "2" ignores every choice.
     */
    private void switchIdentity(int i) {
        switch (UserSession.getUserType()) {
            case "0":
                if (1 == i) {
                    ToastUtil.show(mContext, "当前身份已经是合伙人身份");
                } else if (2 == i) {
                    identityType = "1";
                    //申请并切换当前身份为商家
                    ((AccountSettingPresenter) presenter).changeIdentity("1");
                } else if (3 == i) {
                    //显示运营商信息
                    showOperatorInfo();
                }
                break;
            case "1":
                if (1 == i) {
                    //申请并切换当前身份为个人
                    identityType = "0";
                    ((AccountSettingPresenter) presenter).changeIdentity("0");
                } else if (2 == i) {
                    ToastUtil.show(mContext, "当前身份已经是商家身份");
                } else if (3 == i) {
                    showOperatorInfo();
                }
                break;
            case "2":
                break;
        }
    }

    /**
     * Runs from reapplyIdentity when a changeIdentity response is handled. It sets the app-wide
     * AppContext.isChangeIdentity flag, persists the identity through
     * UserSession.saveExitIdentity, then redraws from the session.
     */
    private void applyIdentity(String identity) {
        //更改当前身份成功，刷新页面
        AppContext.isChangeIdentity = true;//是否切换了身份的标志
        UserSession.saveExitIdentity(identity);
        refreshUserInfo();
    }

    /**
     * Redraws the header and rows for the session's user type when cached user data exists. Type
     * "2", an unlisted type or a missing user leaves the views as they were.
     */
    private void refreshUserInfo() {
        UserInfoBean userInfoBean = UserSession.getUserInfo();
        if (userInfoBean != null && userInfoBean.data != null) {
            switch (UserSession.getUserType()) {
                case "0"://身份为个人
                    showPersonalInfo(userInfoBean);
                    break;
                case "1"://身份为商家
                    showMerchantInfo(userInfoBean);
                    break;
                case "2"://身份为运营商
                    break;
            }
        }
    }

    //显示个人的信息页面
    private void showPersonalInfo(UserInfoBean userInfoBean) {
        // The avatar is requested as a 62 by 62 WebP fill resize, the same size used by the
        // merchant view and by the sticky-event update.
        ImageLoadUtils.loadImage(mContext, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 62.0F, 62.0F, userInfoBean.data.avatar), userIconIv);
        CommonUtils.setTextSafely(userNameTv, userInfoBean.data.nickname);
        phoneInfoTv.setVisibility(View.VISIBLE);
        // The phone number is shown masked inside parentheses. showMerchantInfo hides this view,
        // so it is made visible again here.
        CommonUtils.setTextSafely(phoneInfoTv, " (" + CommonUtils.maskPhone(userInfoBean.data.mobile) + ")");
        // An activation_time of 0 shows 未激活; any other value is formatted as a yyyy-MM-dd date by
        // DateUtils.formatTimestamp.
        if (userInfoBean.data.activation_time == 0) {
            CommonUtils.setTextSafely(jihuoTimeTv, "激活时间：" + "未激活");
        } else {
            CommonUtils.setTextSafely(jihuoTimeTv, "激活时间：" + DateUtils.formatTimestamp(userInfoBean.data.activation_time, "yyyy-MM-dd"));
        }

        // Rows that the merchant or operator layout hides are made visible again, because any of
        // the three layouts can have been drawn on this screen before.
        shAddressItv.setVisibility(View.VISIBLE);
        // The operator view renames the level row and hides the referrer row, so both are reset.
        djClassItv.setTitle("等级");
        djClassItv.setTitle2("--");
        tuijianrenItv.setVisibility(View.VISIBLE);
        smAuthoItv.setTitle("实名认证");
        xinyonFenItv.setVisibility(View.VISIBLE);
        xinyonFenItv.setTitle2(userInfoBean.data.credit_value + "分");
        // is_activation sets both the label and whether the row is tappable: 0 and 4 enable it,
        // while 1, 2 and 3 disable it. A value outside 0 to 4 keeps the previous label and enabled
        // state.
        switch (userInfoBean.data.is_activation) {
            case 0:
                smAuthoItv.setTitle2("未认证");
                smAuthoItv.setEnabled(true);
                break;
            case 1:
                smAuthoItv.setTitle2("审核中");
                smAuthoItv.setEnabled(false);
                break;
            case 2:
                smAuthoItv.setTitle2("已认证，待缴费");
                smAuthoItv.setEnabled(false);
                break;
            case 3:
                // Hides the first character of real_name. For a three-character name,
                // safeSubstring(name, 1, 3) keeps the last two characters and "*" stands in front
                // of them.
                smAuthoItv.setTitle2("*" + CommonUtils.safeSubstring(userInfoBean.data.real_name, 1, userInfoBean.data.real_name.length()));
                smAuthoItv.setEnabled(false);
                break;
            case 4:
                smAuthoItv.setTitle2("认证失败");
                smAuthoItv.setEnabled(true);
                break;
        }
        tuijianrenItv.setTitle2(userInfoBean.data.invite_code);
        paySettingItv.setVisibility(View.VISIBLE);
        changeIDItv.setTitle2("合伙人");
    }

    //显示商家信息
    private void showMerchantInfo(UserInfoBean userInfoBean) {
        // Without b_info nothing is drawn, so the screen keeps whatever the previous layout
        // showed.
        if (userInfoBean.data.b_info != null) {
            ImageLoadUtils.loadImage(mContext, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 62.0F, 62.0F, userInfoBean.data.avatar), userIconIv);
            CommonUtils.setTextSafely(userNameTv, userInfoBean.data.b_info.company_name);
            // The merchant header shows the company name and QQ instead of the nickname and phone.
            // This layout also hides the xinyonFenItv, shAddressItv and paySettingItv rows.
            phoneInfoTv.setVisibility(View.GONE);
            CommonUtils.setTextSafely(jihuoTimeTv, "商家QQ " + userInfoBean.data.b_info.qq);
            xinyonFenItv.setVisibility(View.GONE);
            shAddressItv.setVisibility(View.GONE);
            djClassItv.setTitle("等级");
            djClassItv.setTitle2("--");
            tuijianrenItv.setVisibility(View.VISIBLE);
            smAuthoItv.setTitle("商家认证");
            // merchant_auth uses its own order: 1 shows 已认证 and 3 shows 待缴费, whereas for
            // is_activation 3 shows the masked name and 2 shows 已认证，待缴费. Only 0 and 4 leave the
            // row enabled.
            switch (userInfoBean.data.b_info.merchant_auth) {
                case 0:
                    smAuthoItv.setTitle2("未认证");
                    smAuthoItv.setEnabled(true);
                    break;
                case 1:
                    smAuthoItv.setTitle2("已认证");
                    smAuthoItv.setEnabled(false);
                    break;
                case 2:
                    smAuthoItv.setTitle2("审核中");
                    smAuthoItv.setEnabled(false);
                    break;
                case 3:
                    smAuthoItv.setTitle2("待缴费");
                    smAuthoItv.setEnabled(false);
                    break;
                case 4:
                    smAuthoItv.setTitle2("认证失败");
                    smAuthoItv.setEnabled(true);
                    break;
            }
            tuijianrenItv.setTitle2(userInfoBean.data.invite_code);
            paySettingItv.setVisibility(View.GONE);
            changeIDItv.setTitle2("商家");
        }


    }

    //显示运营商的信息
    private void showOperatorInfo() {
        // Fills the operator layout with fixed text rather than session data. It renames
        // djClassItv and smAuthoItv and hides shAddressItv and tuijianrenItv, which
        // showPersonalInfo restores.
        ImageLoadUtils.loadImage(mContext, "", userIconIv);
        CommonUtils.setTextSafely(userNameTv, "示例门店");
        phoneInfoTv.setVisibility(View.VISIBLE);
        CommonUtils.setTextSafely(phoneInfoTv, " (" + CommonUtils.maskPhone("12345678901") + ")");
        CommonUtils.setTextSafely(jihuoTimeTv, "激活时间：" + "未激活");
        djClassItv.setTitle("运营商级别");
        djClassItv.setTitle2("V5镇级");
        shAddressItv.setVisibility(View.GONE);
        smAuthoItv.setTitle("运营商认证");
        smAuthoItv.setTitle2("示例企业");
        paySettingItv.setVisibility(View.VISIBLE);
        tuijianrenItv.setVisibility(View.GONE);
        changeIDItv.setTitle2("运营商");
    }

    /**
     * Event code 3 carries an avatar URL and a nickname joined by #fenge#. For example,
     * "a.png#fenge#Tom" splits to [a.png, Tom], so both are updated. "a.png" alone gives one part,
     * so the name is kept. "#fenge#Tom" gives an empty URL, so only the name changes.
     */
    @Override
    protected void receiveStickyEvent(EventBean eventBean) {
        super.receiveStickyEvent(eventBean);
        if (eventBean.getCode() == 3) {
            String urlName = (String) eventBean.getData();
            //格式为 头像地址#fenge#昵称，昵称为空时没有第二段
            String[] parts = urlName.split("#fenge#");
            String url = parts[0];
            if (!url.isEmpty()) {
                ImageLoadUtils.loadImage(mContext, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 62.0F, 62.0F, url), userIconIv);
            }
            // String.split drops trailing empty parts, so "a.png#fenge#" also yields one part; the
            // length check keeps index 1 from being read out of range.
            String name = parts.length > 1 ? parts[1] : "";
            if (!name.isEmpty()) {
                userNameTv.setText(name);
            }
        }
    }

    /**
     * createPresenter delegates here, so overriding this method changes the presenter.
     * onViewClicked and switchIdentity cast presenter back to AccountSettingPresenter, so any
     * replacement must still be of that type.
     */
    protected AccountSettingPresenter newPresenter() {
        return new AccountSettingPresenter(this);
    }

    /**
     * Dispatches on the string form of extras, which serves as the request tag. Tags other than
     * logout and changeIdentity are ignored.
     */
    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener listener, Object extras) {
        switch (extras.toString()) {
            case "logout":
                // The session is cleared at once. The flag reset, MainActivity.start with argument
                // 1, and finish run 100 ms later on a Handler bound to the calling thread's
                // looper.
                UserSession.clearUserInfo();
                //回首页
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AppContext.isGetUserInfo = false;
                        MainActivity.start(mContext, 1);
                        finish();
                    }
                }, 100L);

                break;
            case "changeIdentity"://申请并切换当前身份
                reapplyIdentity();
                break;
        }
    }

    /**
     * Applies whichever of "0", "1" or "2" identityType holds, and any other value does nothing.
     * switchIdentity only ever writes "0" or "1".
     */
    private void reapplyIdentity() {
        if (identityType.equals("1")) {//商家
            applyIdentity("1");
        } else if (identityType.equals("0")) {
            applyIdentity("0");
        } else if (identityType.equals("2")) {
            applyIdentity("2");
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }
}
