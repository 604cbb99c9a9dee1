/*
 * Hosts four main tabs as fragments in one container and switches among them from bottom radio
 * buttons, intent extras and saved state. switchFragment is the one place that hides the other
 * tabs, checks the matching button and adds, shows or re-creates the wanted fragment, while
 * currentFragment remembers the last index asked for. The home tab's scroll callback and the click
 * handlers swap the home button for a back-to-top button through setHomeTabState. Sticky events
 * either reload user info through MainPresenter or show the kick-out dialog built in initData.
 * onResume triggers one automatic version check after each init, once a network is up.
 */
package com.galrevia.swql.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.bean.UserInfoBean;
import com.frame.util.ToastUtil;
import com.frame.util.UserSession;
import com.galrevia.shop.AppContext;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.presenter.MainPresenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.view.activity.MMine.login.LoginActivity;
import com.galrevia.swql.view.dialog.TipsDialog;
import com.galrevia.swql.view.dialog.VersionUpdateDialog;
import com.galrevia.swql.view.fragment.ComMechatFragment;
import com.galrevia.swql.view.fragment.HomepageFragment;
import com.galrevia.swql.view.fragment.MineFragment;
import com.galrevia.swql.view.fragment.ShopCartFragment;
import com.galrevia.swql.view_yys.activity.FirstGoldActivity;
import com.galrevia.swql.view_yys.activity.InterestGeneratedActivity;
import com.galrevia.swql.view_yys.activity.SweepCodeRegisterActivity;
import com.galrevia.swql.widget.XRadioGroup;

/**
 * Tab indices used throughout are 1 home, 2 commechat, 3 shopcart and 4 mine; both currentFragment
 * and the currentFragment intent extra use them.
 */
public class MainActivity extends BaseRequestActivity {

    @Bind(R.id.frameLayout)
    FrameLayout frameLayout;
    @Bind(R.id.radiogroup)
    XRadioGroup radiogroup;
    @Bind(R.id.homepage)
    RadioButton homepage;
    @Bind(R.id.backToTop)
    RadioButton backToTop;
    @Bind(R.id.commechat)
    RadioButton commechat;
    @Bind(R.id.shopcart)
    RadioButton shopcart;
    @Bind(R.id.mine)
    RadioButton mine;

    private HomepageFragment homepageFragment;  //首页
    private ComMechatFragment comMechatFragment;//供物链
    private ShopCartFragment shopCartFragment;  //购物车
    private MineFragment mineFragment;          //我的
    /**
     * Stays null until initData builds it, so a kick-out event handled before then shows nothing.
     */
    private TipsDialog tipsDialog = null;
    /**
     * Last index passed to switchFragment, stored even for an index with no case; the mine click
     * reads it to put the check back on the visible tab.
     */
    private int currentFragment = 1;

    @Override
    protected BasePresenter createPresenter() {
        return createMainPresenter();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected int initStatusBarColorType() {
        return 0;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Clearing the shared flag lets onResume run the automatic version check again for this
        // activity instance.
        AppContext.isCheckVersion = 0;
        // After a restore the FragmentManager has already re-added the tab fragments; picking them
        // back into the fields makes switchFragment show or hide those instances instead of adding
        // second copies into frameLayout.
        if (savedInstanceState != null && getSupportFragmentManager().getFragments() != null) {
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof HomepageFragment) {
                    homepageFragment = (HomepageFragment) restored;
                } else if (restored instanceof ComMechatFragment) {
                    comMechatFragment = (ComMechatFragment) restored;
                } else if (restored instanceof ShopCartFragment) {
                    shopCartFragment = (ShopCartFragment) restored;
                } else if (restored instanceof MineFragment) {
                    mineFragment = (MineFragment) restored;
                }
            }
        }
        // This creates homepageFragment unless it was restored. onViewClicked calls
        // homepageFragment.stopScroll() without a null check, so the home tab must be opened before
        // any tab click.
        switchFragment(1);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {
        // Only builds the dialog; receiveStickyEvent decides when it appears.
        showKickOutDialog();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so the extra read next comes from this
        // intent and not the launch one; a missing extra falls back to the home tab.
        setIntent(intent);
        switchFragment(getIntent().getIntExtra("currentFragment", 1));
    }

    public static void start(Context context, int currentFragmentIndex) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK lets a Context that is not an Activity start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("currentFragment", currentFragmentIndex);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs once per init: the flag is set to 1 before the dialog is made, so later resumes
        // skip it, while a resume with no network leaves it 0 and the check is tried again on the
        // next resume.
        if (AppContext.isCheckVersion == 0 && (NetworkUtils.isWifiConnected() || NetworkUtils.isConnected())) {       //判断是否需要自动检测版本更新
            AppContext.isCheckVersion = 1;
            new VersionUpdateDialog(mContext).checkVersion(true);
        }
    }

    protected MainPresenter createMainPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void handleResponse(BaseBean t, BaseContract.ResponseListener listener, Object tag) {
        // tag names the request; only getUserInfo is handled and any other tag is ignored.
        switch (tag.toString()) {
            case "getUserInfo":
                // The cast assumes getUserInfo responses are UserInfoBean; a null bean or one
                // without data counts as failure and only shows a toast, while success sets the
                // shared isGetUserInfo flag before saving.
                UserInfoBean userInfoBean = (UserInfoBean) t;
                if (userInfoBean != null && userInfoBean.data != null) {
                    AppContext.isGetUserInfo = true;
                    //保存用户数据
                    UserSession.saveUserInfo(userInfoBean);
                } else {
                    ToastUtil.show(mContext, "获取用户信息失败");
                }
                break;
            default:

                break;
        }
    }

    @Override
    protected void receiveStickyEvent(EventBean code) {
        super.receiveStickyEvent(code);
        // Codes 14 and 16 both trigger the same reload through the presenter, which
        // createPresenter made a MainPresenter so the cast holds; code 2 shows the kick-out dialog
        // unless it was never built or is already showing, and other codes are ignored.
        switch (code.getCode()) {
            case 14:
                ((MainPresenter) presenter).loadUserInfo();
                break;
            case 16:
                ((MainPresenter) presenter).loadUserInfo();
                break;
            case 2:                //显示被挤下账号的提示框
                if (tipsDialog != null && !tipsDialog.isShowing())
                    tipsDialog.show();
                break;
        }
    }

    /**
     * Builds the kick-out dialog with cancel and sure buttons; both dismiss it first, and only
     * sure sets isLoginResult and opens LoginActivity. The dialog is shown later from
     * receiveStickyEvent.
     */
    private void showKickOutDialog() {
        tipsDialog = new TipsDialog(mContext);
        tipsDialog.showTipsSection(1);
        tipsDialog.setContentText("您的账号已在其他设备中登录");
        tipsDialog.setCancelText("知道了");
        tipsDialog.setSureText("重新登录");
        tipsDialog.setClickListeners(new int[]{R.id.cancel_tv, R.id.sure_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipsDialog.dismiss();
                switch (v.getId()) {
                    case R.id.cancel_tv: //取消
                        break;
                    case R.id.sure_tv:   //确定
                        AppContext.isLoginResult = true;
                        ActivityJumpUtils.startActivity(mContext, LoginActivity.class, null, true, true);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.homepage, R.id.backToTop, R.id.commechat, R.id.shopcart, R.id.mine})
    public void onViewClicked(View view) {
        // Every tab click except backToTop makes the home button visible, hides backToTop and
        // stops the home list's scrolling before switching; only home passes true so its button
        // stays checked.
        switch (view.getId()) {
            case R.id.homepage: //主页
                setHomeTabState(true, true);        //设置显示主页情况下的按钮选中状态
                homepageFragment.stopScroll();
                switchFragment(1);
                break;
            case R.id.backToTop: //滑到顶部
                // Scrolls the home list to the top and leaves the current tab, the button states
                // and currentFragment unchanged.
                homepageFragment.scrollToTop();
                break;
            case R.id.commechat: //供物链
                setHomeTabState(true, false);
                homepageFragment.stopScroll();
                switchFragment(2);
                break;
            case R.id.shopcart: //购物车
                setHomeTabState(true, false);
                homepageFragment.stopScroll();
                switchFragment(3);
                break;
            case R.id.mine: //我的
                setHomeTabState(true, false);
                homepageFragment.stopScroll();
                // Tapping mine checks its radio button at once; if login is required the tab does
                // not change, so the button of the tab still on screen is re-checked here first.
                // With currentFragment 4 nothing is re-checked.
                if (currentFragment == 1) {        //判断当前的fragment是哪个
                    homepage.setChecked(true);
                } else if (currentFragment == 2) {
                    commechat.setChecked(true);
                } else if (currentFragment == 3) {
                    shopcart.setChecked(true);
                }
                // Logged out, the tab stays put and LoginActivity opens with isLoginResult set;
                // logged in, switchFragment(4) checks mine again.
                if (UserSession.isLogin()) {
                    switchFragment(4);
                } else {
                    AppContext.isLoginResult = true;
                    ActivityJumpUtils.startActivity(mContext, LoginActivity.class, null, true, true);
                }
                break;
        }
    }

    /**
     * Shows a tab fragment by index in one transaction: the other three are hidden when they
     * exist, the radio group is checked to match, and the wanted fragment is added on first use,
     * shown if still added, or removed and replaced by a new instance when it exists but is no
     * longer added. An index outside 1 to 4 stores currentFragment but never commits the
     * transaction, so the screen stays as it was.
     */
    private void switchFragment(int fragment) {
        currentFragment = fragment;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        switch (fragment) {
            case 1: //首页
                if (comMechatFragment != null) {
                    beginTransaction.hide(comMechatFragment);
                }
                if (shopCartFragment != null) {
                    beginTransaction.hide(shopCartFragment);
                }
                if (mineFragment != null) {
                    beginTransaction.hide(mineFragment);
                }
                radiogroup.check(R.id.homepage);
                if (null == homepageFragment) {
                    homepageFragment = new HomepageFragment();
                    // commitAllowingStateLoss lets a switch run even after the activity state is
                    // saved, such as from onNewIntent, instead of throwing; the change can then be
                    // lost on restore.
                    beginTransaction.add(R.id.frameLayout, homepageFragment).commitAllowingStateLoss();
                } else {
                    if (homepageFragment.isAdded()) {
                        beginTransaction.show(homepageFragment).commitAllowingStateLoss();
                    } else {
                        beginTransaction.remove(homepageFragment);
                        homepageFragment = new HomepageFragment();
                        beginTransaction.add(R.id.frameLayout, homepageFragment).commitAllowingStateLoss();
                    }
                }
                // Set on every switch to home so that a fragment created or replaced above also
                // reports scrolling to onBackToTopStateChanged.
                homepageFragment.setScrollListener(this::onBackToTopStateChanged);
                break;
            case 2: //供物链
                if (homepageFragment != null) {
                    beginTransaction.hide(homepageFragment);
                }
                if (shopCartFragment != null) {
                    beginTransaction.hide(shopCartFragment);
                }
                if (mineFragment != null) {
                    beginTransaction.hide(mineFragment);
                }
                radiogroup.check(R.id.commechat);
                if (null == comMechatFragment) {
                    comMechatFragment = new ComMechatFragment();
                    beginTransaction.add(R.id.frameLayout, comMechatFragment).commitAllowingStateLoss();
                } else {
                    if (comMechatFragment.isAdded()) {
                        beginTransaction.show(comMechatFragment).commitAllowingStateLoss();
                    } else {
                        beginTransaction.remove(comMechatFragment);
                        comMechatFragment = new ComMechatFragment();
                        beginTransaction.add(R.id.frameLayout, comMechatFragment).commitAllowingStateLoss();
                    }
                }
                break;
            case 3: //购物车
                if (homepageFragment != null) {
                    beginTransaction.hide(homepageFragment);
                }
                if (comMechatFragment != null) {
                    beginTransaction.hide(comMechatFragment);
                }
                if (mineFragment != null) {
                    beginTransaction.hide(mineFragment);
                }
                radiogroup.check(R.id.shopcart);
                if (null == shopCartFragment) {
                    shopCartFragment = new ShopCartFragment();
                    beginTransaction.add(R.id.frameLayout, shopCartFragment).commitAllowingStateLoss();
                } else {
                    if (shopCartFragment.isAdded()) {
                        beginTransaction.show(shopCartFragment).commitAllowingStateLoss();
                    } else {
                        beginTransaction.remove(shopCartFragment);
                        shopCartFragment = new ShopCartFragment();
                        beginTransaction.add(R.id.frameLayout, shopCartFragment).commitAllowingStateLoss();
                    }
                }
                // The cart fragment gets fragment_tag 1 each time this tab is chosen, after its
                // add or show has been queued by the commit.
                Bundle bundle = new Bundle();
                bundle.putInt("fragment_tag", 1);
                shopCartFragment.setArguments(bundle);
                break;
            case 4: //我的
                if (homepageFragment != null) {
                    beginTransaction.hide(homepageFragment);
                }
                if (comMechatFragment != null) {
                    beginTransaction.hide(comMechatFragment);
                }
                if (shopCartFragment != null) {
                    beginTransaction.hide(shopCartFragment);
                }
                radiogroup.check(R.id.mine);
                if (null == mineFragment) {
                    mineFragment = new MineFragment();
                    beginTransaction.add(R.id.frameLayout, mineFragment).commitAllowingStateLoss();
                } else {
                    if (mineFragment.isAdded()) {
                        beginTransaction.show(mineFragment).commitAllowingStateLoss();
                    } else {
                        beginTransaction.remove(mineFragment);
                        mineFragment = new MineFragment();
                        beginTransaction.add(R.id.frameLayout, mineFragment).commitAllowingStateLoss();
                    }
                }
                break;
        }
    }

    /**
     * item条目滚动监听，底下布局设置可见性
     */
    private void onBackToTopStateChanged(int dy) {
        // A value of 0 from the home fragment brings back the checked home button; any other value
        // hides it and shows backToTop. For example, callbacks of 12 then 0 show backToTop and
        // then the checked home button again.
        if (dy == 0) {
            setHomeTabState(true, true);
        } else {
            setHomeTabState(false, true);
        }
    }

    /**
     * 设置显示的按钮
     *
     * @param isShowHome      是否显示主页按钮
     * @param isShowHomeCheck homepage是否选中
     */
    private void setHomeTabState(boolean isShowHome, boolean isShowHomeCheck) {
        // Each branch sets both buttons, so exactly one of homepage and backToTop is visible after
        // any call; the check argument is used only when the home button is shown.
        if (isShowHome) {
            homepage.setVisibility(View.VISIBLE);
            homepage.setChecked(isShowHomeCheck);
            backToTop.setVisibility(View.GONE);
        } else {
            backToTop.setVisibility(View.VISIBLE);
            homepage.setVisibility(View.GONE);
        }
    }

    /**
     * 点击跳到达老界面
     */
    public void dalaoBtn(View view){
        // Each of these three handlers only opens another screen and has the public (View)
        // signature that a layout's android:onClick attribute requires.
        FirstGoldActivity.Companion.launch(this);
    }

    /**
     * 点击跳到机老界面
     */
    public void jilaoBtn(View view){
        startActivity(new Intent(this, InterestGeneratedActivity.class));
    }

    /**
     * 点击跳到扫码注册活动老界面
     */
    public void caijiBtn(View view){
        startActivity(new Intent(this, SweepCodeRegisterActivity.class));
    }
}
