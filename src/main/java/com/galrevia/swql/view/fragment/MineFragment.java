/*
 * Renders the account page, whose layout switches among three role strings, "0", "1" and "2", read
 * from UserSession. When the user is logged in, loadData asks MinePresenter for user info and the
 * message count. Replies reach handleResponse keyed by a tag string; the user-info reply is cached
 * in UserSession and passed to bindUserInfo. bindUserInfo runs updateRoleLayout before the
 * role-specific binder, so every bind starts from that role's placeholder state. Click handling
 * reads the cached bean and gates destinations on login, is_activation and level. applyAmountMask
 * uses a stored preference to show or hide three amounts.
 */
package com.galrevia.swql.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.base.BaseContract;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.bean.UserInfoBean;
import com.frame.util.PrefUtil;
import com.frame.util.ToastUtil;
import com.frame.util.UserSession;
import com.galrevia.shop.AppContext;
import com.galrevia.shop.R;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.base.BaseSwipeFragment;
import com.galrevia.swql.base.OssImageUrl;
import com.galrevia.swql.bean.MsgCountBean;
import com.galrevia.swql.bean.StringDataBean;
import com.galrevia.swql.config.AppConfig;
import com.galrevia.swql.presenter2.MinePresenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.DateUtils;
import com.galrevia.swql.util.ImageLoadUtils;
import com.galrevia.swql.util.ImageUrlUtils;
import com.galrevia.swql.util.SpanTextUtil;
import com.galrevia.swql.view.activity.AgreementWebActivity;
import com.galrevia.swql.view.activity.MHomepage.MessageCenterActivity;
import com.galrevia.swql.view.activity.MMine.AccountSettingActivity;
import com.galrevia.swql.view.activity.MMine.AllBillFenQiActivity;
import com.galrevia.swql.view.activity.MMine.ApplyAfterSaleListActivity;
import com.galrevia.swql.view.activity.MMine.ClassDescActivity;
import com.galrevia.swql.view.activity.MMine.ClassPeActivity;
import com.galrevia.swql.view.activity.MMine.ClassUpActivity;
import com.galrevia.swql.view.activity.MMine.FenHongJiangActivity;
import com.galrevia.swql.view.activity.MMine.FenRunJiangActivity;
import com.galrevia.swql.view.activity.MMine.GoodsBuyToActivity;
import com.galrevia.swql.view.activity.MMine.GoodsManageActivity;
import com.galrevia.swql.view.activity.MMine.MineAccountActivity;
import com.galrevia.swql.view.activity.MMine.MineAuthoActivity;
import com.galrevia.swql.view.activity.MMine.MineTeamActivity;
import com.galrevia.swql.view.activity.MMine.OrderDetailActivity;
import com.galrevia.swql.view.activity.MMine.OrderManageActivity;
import com.galrevia.swql.view.activity.MMine.OverallSituationActivity;
import com.galrevia.swql.view.activity.MMine.PersonalInfoActivity;
import com.galrevia.swql.view.activity.MMine.PlatformProtocolActivity;
import com.galrevia.swql.view.activity.MMine.RiskBondActivity;
import com.galrevia.swql.view.activity.MMine.ShareJiangActivity;
import com.galrevia.swql.view.activity.MMine.login.LoginActivity;
import com.galrevia.swql.view.dialog.InviteQrCodeDialog;
import com.galrevia.swql.view.dialog.TipsDialog;
import com.galrevia.swql.widget.CircleImageView;

public class MineFragment extends BaseSwipeFragment<MinePresenter, BaseBean> {

    /**
     * Handed to the base class through getOverlayView.
     */
    @Bind(R.id.statusBarTitle)
    LinearLayout statusBarTitle;
    /**
     * The scroll listener set in initData turns pull-to-refresh on and off with this view's scroll
     * position, and a successful user-info response makes it visible.
     */
    @Bind(R.id.frame_root_view) //跟布局
            NestedScrollView scrollView;
    @Bind(R.id.inviteQrCode_iv)
    ImageView inviteQrCodeIv;
    @Bind(R.id.xinyon_ll)
    LinearLayout xinyonLl;
    @Bind(R.id.shareJiang_tv)
    TextView shareJiangTv;
    @Bind(R.id.fenrunJiang_tv)
    TextView fenrunJiangTv;
    @Bind(R.id.fenhongJiang_tv)
    TextView fenhongJiangTv;
    @Bind(R.id.userIcon_iv)
    CircleImageView userIconIv;
    @Bind(R.id.userName_tv)
    TextView userNameTv;
    @Bind(R.id.setting_iv)
    ImageView settingIv;
    @Bind(R.id.notice_fl)
    FrameLayout noticeFl;
    @Bind(R.id.noticeMsgCount_tv)
    TextView noticeMsgCountTv;
    @Bind(R.id.waitPayCount_tv)
    TextView waitPayCountTv;
    @Bind(R.id.waitFahuoCount_tv)
    TextView waitFahuoCountTv;
    @Bind(R.id.waitShouhuoCount_tv)
    TextView waitShouhuoCountTv;
    @Bind(R.id.waitPayCountM_tv)
    TextView waitPayCountMTv;
    @Bind(R.id.waitFahuoCountM_tv)
    TextView waitFahuoCountMTv;
    @Bind(R.id.waitShouhuoCountM_tv)
    TextView waitShouhuoCountMTv;
    @Bind(R.id.eyes_iv)
    ImageView eyesIv;
    @Bind(R.id.mineAccount_rl)
    RelativeLayout mineAccountRl;
    @Bind(R.id.waitPay_rl)
    RelativeLayout waitPayRl;
    @Bind(R.id.waitFahuo_rl)
    RelativeLayout waitFahuoRl;
    @Bind(R.id.waitShouhuo_rl)
    RelativeLayout waitShouhuoRl;
    @Bind(R.id.waitShouhou_rl)
    RelativeLayout waitShouhouRl;
    @Bind(R.id.mineOrder_rl)
    RelativeLayout mineOrderRl;
    @Bind(R.id.contactKefu_ll)
    LinearLayout contactKefuLl;
    @Bind(R.id.heHuoRen_ll)
    LinearLayout heHuoRenLl;
    @Bind(R.id.mineAutho_ll)
    LinearLayout mineAuthoLl;
    @Bind(R.id.changeDetail_ll)
    LinearLayout changeDetailLl;
    @Bind(R.id.fxBaoZheng_ll)
    LinearLayout fxBaoZhengLl;
    @Bind(R.id.bankCard_ll)
    LinearLayout bankCardLl;
    @Bind(R.id.address_ll)
    LinearLayout addressLl;
    @Bind(R.id.tickets_ll)
    LinearLayout ticketsLl;
    @Bind(R.id.follow_ll)
    LinearLayout followLl;
    @Bind(R.id.giftMall_ll)
    LinearLayout giftMallLl;
    @Bind(R.id.rechargePhone_ll)
    LinearLayout rechargePhoneLl;
    @Bind(R.id.ptAggrement_ll)
    LinearLayout ptAggrementLl;
    @Bind(R.id.waitPayM_rl)
    RelativeLayout waitPayMRl;
    @Bind(R.id.waitFahuoM_rl)
    RelativeLayout waitFahuoMRl;
    @Bind(R.id.waitShouhuoM_rl)
    RelativeLayout waitShouhuoMRl;
    @Bind(R.id.waitShouhouM_rl)
    RelativeLayout waitShouhouMRl;
    @Bind(R.id.mineOrderM_rl)
    RelativeLayout mineOrderMRl;
    @Bind(R.id.beforeMonthJs_tv)
    TextView beforeMonthJsTv;
    @Bind(R.id.todayYugu_tv)
    TextView todayYuguTv;
    @Bind(R.id.monthYugu_tv)
    TextView monthYuguTv;
    @Bind(R.id.yueMoney_tv)
    TextView yueMoneyTv;
    @Bind(R.id.txMoney_tv)
    TextView txMoneyTv;
    @Bind(R.id.txStatus_tv)
    TextView txStatusTv;
    @Bind(R.id.txTime_tv)
    TextView txTimeTv;
    @Bind(R.id.txGoLook_tv)
    TextView txGoLookTv;
    @Bind(R.id.mechatOtherInfo_ll)
    LinearLayout mechatOtherInfoLl;
    @Bind(R.id.mineMechat_ll)
    LinearLayout mineMechatLl;
    @Bind(R.id.todayYuguTitle_tv)
    TextView todayYuguTitleTv;
    @Bind(R.id.monthYuguTitle_tv)
    TextView monthYuguTitleTv;
    @Bind(R.id.beforeMonthTitle_tv)
    TextView beforeMonthTitleTv;
    @Bind(R.id.sjAddress_tv)
    TextView sjAddressTv;
    @Bind(R.id.mineUser_ll)
    LinearLayout mineUserLl;
    @Bind(R.id.userOtherInfo_ll)
    LinearLayout userOtherInfoLl;
    @Bind(R.id.hasWpInfo_ll)
    LinearLayout hasWpInfoLl;
    @Bind(R.id.wpPic_iv)
    ImageView wpPicIv;
    @Bind(R.id.wpStatus_iv)
    TextView wpStatusIv;
    @Bind(R.id.wpDetail_iv)
    TextView wpDetailIv;
    @Bind(R.id.djMoney_tv)
    TextView djMoneyTv;
    @Bind(R.id.zdMoney_tv)
    TextView zdMoneyTv;
    @Bind(R.id.zdContent_tv)
    TextView zdContentTv;
    @Bind(R.id.zdMoneyTime_tv)
    TextView zdMoneyTimeTv;
    @Bind(R.id.zdGoLook_tv)
    TextView zdGoLookTv;
    @Bind(R.id.fqGoHk_tv)
    TextView fqGoHkTv;
    @Bind(R.id.fqContent_tv)
    TextView fqContentTv;
    @Bind(R.id.fqMoneyTime_tv)
    TextView fqMoneyTimeTv;
    @Bind(R.id.xinyonValues_tv)
    TextView xinyonValuesTv;
    @Bind(R.id.fqMoney_tv)
    TextView fqMoneyTv;
    @Bind(R.id.xinyonSj_iv)
    ImageView xinyonSjIv;
    @Bind(R.id.peiE_ll)
    LinearLayout peiELl;
    //服务站
    @Bind(R.id.mineYys_ll)
    LinearLayout mineYysLl;
    @Bind(R.id.yysAccount_rl)
    RelativeLayout yysAccountRl;
    @Bind(R.id.yysFenqi_ll)
    LinearLayout yysFenqiLl;
    @Bind(R.id.yysOtherInfo_ll)
    LinearLayout yysOtherInfoLl;
    @Bind(R.id.yysEyes_iv)
    ImageView yysEyesIv;
    @Bind(R.id.serviceFh_rl)
    RelativeLayout serviceFhRl;
    @Bind(R.id.yysTeam_ll)
    LinearLayout yysTeamLl;
    @Bind(R.id.serviceFh_tv)
    TextView serviceFhTv;
    @Bind(R.id.yysDetailCount_tv)
    TextView yysDetailCountTv;
    @Bind(R.id.yysDetailToGoLook_tv)
    TextView yysDetailToGoLookTv;

    @Bind(R.id.yysFqCount_tv)
    TextView yysFqCountTv;
    @Bind(R.id.yysFqContent_tv)
    TextView yysFqContentTv;
    @Bind(R.id.quyuYjJiang_tv)
    TextView quyuYjJiangTv;
    @Bind(R.id.yysDetailContent_tv)
    TextView yysDetailContentTv;
    @Bind(R.id.quyuGj_tv)
    TextView quyuGjTv;
    @Bind(R.id.quyuYjJiang_rl)
    RelativeLayout quyuYjJiangRl;
    @Bind(R.id.quyuGj_rl)
    RelativeLayout quyuGjRl;
    @Bind(R.id.ylFenhong_tv)
    TextView ylFenhongTv;
    @Bind(R.id.xyJin_tv)
    TextView xyJinTv;
    @Bind(R.id.slBao_tv)
    TextView slBaoTv;
    @Bind(R.id.xyJin_rl)
    RelativeLayout xyJinRl;
    @Bind(R.id.yysToGoLook_tv)
    TextView yysToGoLookTv;
    @Bind(R.id.ylFenhong_rl)
    RelativeLayout ylFenhongRl;
    @Bind(R.id.slBao_rl)
    RelativeLayout slBaoRl;
    @Bind(R.id.djList_ll)
    LinearLayout djListLl;
    @Bind(R.id.djList_tv)
    TextView djListTv;
    @Bind(R.id.xyJinAdd_tv)
    TextView xyJinAddTv;
    @Bind(R.id.slBaoAdd_tv)
    TextView slBaoAddTv;
    @Bind(R.id.beforeMonthJs_ll)
    LinearLayout beforeMonthJsLl;
    @Bind(R.id.todayYugu_ll)
    LinearLayout todayYuguLl;
    @Bind(R.id.monthYugu_ll)
    LinearLayout monthYuguLl;


    /**
     * Nine icons, indexed directly by data.level in the binders, so level 0 selects vip0 and level
     * 8 selects vip8.
     */
    private int[] vipIcons = new int[]{R.mipmap.vip0, R.mipmap.vip1, R.mipmap.vip2, R.mipmap.vip3,
            R.mipmap.vip4, R.mipmap.vip5, R.mipmap.vip6, R.mipmap.vip7, R.mipmap.vip8};

    /**
     * Only gradeIcons[0] (operator_grade_4) is read, by bindRegionInfo.
     */
    private int[] gradeIcons = new int[]{R.mipmap.operator_grade_4, R.mipmap.operator_grade_5, R.mipmap.operator_grade_6, R.mipmap.operator_grade_7, R.mipmap.operator_grade_8};

    /**
     * Raw amount strings kept between binds so applyAmountMask can redraw them when the mask is
     * lifted. The "0.00" defaults are what appears if amounts are shown before any bindAgentInfo
     * has run.
     */
    private String shareMoney = "0.00";
    private String shareMoistenMoney = "0.00";
    private String bonusMoney = "0.00";
    /**
     * Empty means no main order is known. bindAgentInfo sets it, and the zdGoLook_tv click reads
     * it.
     */
    private String orderId = "";

    @Override
    protected MinePresenter createPresenter() {
        // The presenter gets this fragment as its view, and its results come back through
        // handleResponse.
        return new MinePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Left empty on purpose of this class's flow: loading runs through loadData(boolean, boolean),
     * called from onResume, onHiddenChanged, reloadData and loadData3.
     */
    @Override
    protected void loadData() {
    }

    /**
     * Only wires the scroll listener; no data is requested here.
     */
    @Override
    protected void initData(final Bundle savedInstanceState) {

        //监听滑动
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int srollY, int oldScrollX, int oldScrollY) {
                // Example: any downward scroll gives srollY > 0, so refresh is stopped and
                // disabled. Scrolling back to srollY 0 enables it again. This keeps a downward
                // drag made while scrolled from being taken as pull-to-refresh.
                if (srollY == 0) {
                    // top of scroll view
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    //离开顶部时禁用下拉刷新
                    swipeRefreshLayout.setRefreshing(false);
                    // setRefreshing(false) comes before disabling, so a refresh indicator already
                    // running when the user scrolls away does not stay on screen.
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fires when the fragment becomes visible again after being hidden. It reloads quietly: no
        // logged-out toast, and isReload is false.
        if (!hidden) {
            loadData(false, false);
        }
    }

    @Override
    protected void reloadData() {
        // The only caller that passes isReload true without checking AppContext.isGetUserInfo.
        loadData(false, true);
    }

    @Override
    public int getErrorLayoutId() {
        return R.layout.frame_view_page404_2;
    }

    @Override
    protected void loadData3() {
        // The only path with isTip true. A logged-out user therefore gets a toast here instead of
        // a layout reset.
        loadData(true, false);
    }

    /**
     * Logged in: requests user info (passing isReload through) and the message count; both answers
     * arrive in handleResponse. Logged out: with isTip it shows a toast and stops the refresh
     * indicator; without isTip it resets the views to the logged-out placeholders through
     * updateRoleLayout.
     */
    private void loadData(boolean isTip, boolean isReload) {
        if (UserSession.isLogin()) {
            presenter.loadUserInfo(isReload);
            presenter.loadMsgCount();
        } else {
            if (isTip) {
                ToastUtil.show(activity, "请先登录！");
                // No request is sent on this branch, so nothing else would end a running refresh
                // indicator.
                swipeRefreshLayout.setRefreshing(false);
            } else {
                updateRoleLayout();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After an identity change, the cached bean is rebound directly and nothing is fetched.
        // The flag is cleared only when that bean and its data exist, so a missing bean leaves the
        // flag set and the next onResume tries again.
        if (AppContext.isChangeIdentity) {
            if (UserSession.isLogin()) {
                UserInfoBean infoBean = UserSession.getUserInfo();
                if (infoBean != null && infoBean.data != null) {
                    AppContext.isChangeIdentity = false;
                    bindUserInfo(infoBean);
                }
                // The message count is reloaded even when the cached bean was missing and nothing
                // was rebound.
                presenter.loadMsgCount();
            }
        } else {
            // isGetUserInfo stays false until a getUserInfo response sets it, so every onResume
            // before that passes isReload true. Later resumes pass false.
            if (!AppContext.isGetUserInfo) {
                loadData(false, true);
            } else {
                loadData(false, false);
            }
        }
    }

    @Override
    public View getOverlayView() {
        // statusBarTitle is the view this fragment offers as its overlay.
        return statusBarTitle;
    }

    /**
     * 更新role布局
     */
    private void updateRoleLayout() {
        // Switches on the role string. A value other than "0", "1" or "2" matches no case and
        // leaves every view as it was.
        String role = UserSession.getUserType();
        switch (role) {
            // Role "0" shows the user section and the invite QR icon. It relabels the three shared
            // tiles as estimates and settlement, and puts "--.--" placeholders in the amounts.
            // bindAgentInfo overwrites these when data exists.
            case "0":
                mineUserLl.setVisibility(View.VISIBLE);
                mineMechatLl.setVisibility(View.GONE);
                mineYysLl.setVisibility(View.GONE);

                inviteQrCodeIv.setVisibility(View.VISIBLE);
                xinyonSjIv.setVisibility(View.GONE);
                addressLl.setVisibility(View.GONE);
                djListLl.setVisibility(View.VISIBLE);
                todayYuguTitleTv.setText("今日预估");
                monthYuguTitleTv.setText("本月预估");
                beforeMonthTitleTv.setText("上月结算");
                peiELl.setVisibility(View.GONE);
                // Only the logged-out state hides userOtherInfoLl. bindAgentInfo sets it visible
                // again on the next successful bind.
                if (!UserSession.isLogin()) {
                    userNameTv.setText("请先登录");
                    userOtherInfoLl.setVisibility(View.GONE);

                }
                ImageLoadUtils.loadImage(activity, "", userIconIv);
                xinyonLl.setVisibility(View.GONE);
                todayYuguTv.setText("--.--");
                monthYuguTv.setText("--.--");
                beforeMonthJsTv.setText("--.--");
                eyesIv.setImageResource(R.mipmap.mine_img9);
                shareJiangTv.setText("--.--");
                fenrunJiangTv.setText("--.--");
                fenhongJiangTv.setText("--.--");
                // INVISIBLE rather than GONE keeps the badges' space in the layout, so the order
                // row does not shift when they reappear.
                waitPayCountTv.setVisibility(View.INVISIBLE);
                waitFahuoCountTv.setVisibility(View.INVISIBLE);
                waitShouhuoCountTv.setVisibility(View.INVISIBLE);

                hasWpInfoLl.setVisibility(View.GONE);
                break;
            // Role "1" reuses the same three tiles with merchant titles. Unlike the other two
            // roles, it resets no amounts or badges, so earlier merchant values stay until
            // bindMerchantInfo rewrites them.
            case "1":
                mineUserLl.setVisibility(View.GONE);
                mineYysLl.setVisibility(View.GONE);

                mineMechatLl.setVisibility(View.VISIBLE);
                inviteQrCodeIv.setVisibility(View.GONE);
                xinyonSjIv.setVisibility(View.GONE);
                addressLl.setVisibility(View.VISIBLE);
                djListLl.setVisibility(View.GONE);
                todayYuguTitleTv.setText("商品总数");
                monthYuguTitleTv.setText("已卖商品");
                beforeMonthTitleTv.setText("账户余额");
                peiELl.setVisibility(View.GONE);

                if (!UserSession.isLogin()) {
                    userNameTv.setText("请先登录");
                    mechatOtherInfoLl.setVisibility(View.GONE);
                }

                break;
            // Role "2" shows the mineYysLl section and labels the third tile as last month's
            // performance. It resets the region amounts to "--.--" and hides the two "add" labels.
            case "2":
                mineUserLl.setVisibility(View.GONE);
                mineMechatLl.setVisibility(View.GONE);
                mineYysLl.setVisibility(View.VISIBLE);

                inviteQrCodeIv.setVisibility(View.GONE);
                xinyonSjIv.setVisibility(View.GONE);
                addressLl.setVisibility(View.GONE);
                djListLl.setVisibility(View.VISIBLE);
                todayYuguTitleTv.setText("今日预估");
                monthYuguTitleTv.setText("本月预估");
                beforeMonthTitleTv.setText("上月业绩");
                peiELl.setVisibility(View.GONE);
                if (!UserSession.isLogin()) {
                    userNameTv.setText("请先登录");
                    yysOtherInfoLl.setVisibility(View.GONE);
                }

                ImageLoadUtils.loadImage(activity, "", userIconIv);
                xinyonLl.setVisibility(View.GONE);
                todayYuguTv.setText("--.--");
                monthYuguTv.setText("--.--");
                beforeMonthJsTv.setText("--.--");
                eyesIv.setImageResource(R.mipmap.mine_img9);

                serviceFhTv.setText("--.--");
                quyuYjJiangTv.setText("--.--");
                quyuGjTv.setText("--.--");
                ylFenhongTv.setText("--.--");
                xyJinTv.setText("--.--");
                slBaoTv.setText("--.--");

                // INVISIBLE keeps the labels' layout space while their values are unknown.
                xyJinAddTv.setVisibility(View.INVISIBLE);
                slBaoAddTv.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * 绑定用户信息
     *
     * @param infoBean
     */
    private void bindUserInfo(UserInfoBean infoBean) {
        // The reset runs first and unconditionally, so each role binder writes over a known
        // placeholder state rather than the previous user's values.
        updateRoleLayout();

        // With no bean or no data, the views are left in the placeholder state just set by
        // updateRoleLayout.
        if (infoBean == null || infoBean.data == null) {

        } else {
            String role = UserSession.getUserType();
            switch (role) {
                case "0":
                    bindAgentInfo(infoBean);
                    break;
                case "1":
                    bindMerchantInfo(infoBean);
                    break;
                case "2":
                    // This binder takes no bean, so its output does not depend on the response.
                    bindRegionInfo();
                    break;
            }
        }
    }

    /**
     * 绑定普通用户信息
     *
     * @param infoBean
     */
    private void bindAgentInfo(UserInfoBean infoBean) {
        // Builds a 54 by 54 WebP URL through ImageUrlUtils from the avatar path.
        String imgUrl = ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_,
                54, 54, infoBean.data.avatar);
        ImageLoadUtils.loadImage(activity, imgUrl, userIconIv);
        userNameTv.setText(infoBean.data.nickname);

        // salesman "1" shows an expiry date including time of day; any other value shows the
        // consumption score. Both branches attach vipIcons[level], e.g. level 3 shows
        // R.mipmap.vip3.
        if (infoBean.data.salesman.equals("1")) {
            xinyonLl.setVisibility(View.VISIBLE);
            xinyonValuesTv.setText("到期时间：" + DateUtils.formatTimestamp(infoBean.data.salesman_time, "yyyy-MM-dd HH:mm:ss"));
            CommonUtils.setLeftDrawable(activity, vipIcons[infoBean.data.level], xinyonValuesTv);
        } else {
            xinyonLl.setVisibility(View.VISIBLE);
            xinyonValuesTv.setText("消费值：" + infoBean.data.user_credit_score);
            CommonUtils.setLeftDrawable(activity, vipIcons[infoBean.data.level], xinyonValuesTv);
        }
        // peiELl was hidden by updateRoleLayout, and this shows it only once real data is bound.
        peiELl.setVisibility(View.VISIBLE);
        djMoneyTv.setText("等级配额: " + infoBean.data.unlimited_money);
        yueMoneyTv.setText("垫额: " + infoBean.data.unlimit_amount);
        CommonUtils.setRightDrawable(activity, R.mipmap.mine_img5, yueMoneyTv);
        todayYuguTv.setText("￥" + infoBean.data.forecast_today);
        monthYuguTv.setText("￥" + infoBean.data.forecast_month);
        beforeMonthJsTv.setText("￥" + infoBean.data.last_month_settlement);

        djListTv.setText("等级列表");
        CommonUtils.setLeftDrawable(activity, R.mipmap.mine_img7, djListTv);

        // The three amounts are stored before applyAmountMask(false), which draws them according
        // to the saved preference without flipping it. For example, a saved "0" keeps "****" on
        // screen while the new values wait in the fields.
        shareMoney = infoBean.data.share_money;
        shareMoistenMoney = infoBean.data.share_moisten_money;
        bonusMoney = infoBean.data.bonus_money;
        applyAmountMask(false);

        // Counts are turned into strings by concatenation, e.g. pending_sum 3 becomes "3", before
        // CommonUtils.setBadgeText applies them.
        CommonUtils.setBadgeText("" + infoBean.data.pending_sum, waitPayCountTv);
        CommonUtils.setBadgeText("" + infoBean.data.shipped_sum, waitFahuoCountTv);
        CommonUtils.setBadgeText("" + infoBean.data.received_sum, waitShouhuoCountTv);

        // The order preview block appears only when order_list is present; otherwise it is removed
        // from the layout with GONE.
        if (infoBean.data.order_list != null) {
            hasWpInfoLl.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(activity, infoBean.data.order_list.image, wpPicIv);
            wpStatusIv.setText(infoBean.data.order_list.message);
            wpDetailIv.setText(infoBean.data.order_list.desc);
        } else {
            hasWpInfoLl.setVisibility(View.GONE);
        }

        //zd部分
        userOtherInfoLl.setVisibility(View.VISIBLE);
        //主单
        if (infoBean.data.order != null) {
            // orderId is what zdGoLook_tv opens, and it holds an id only when a main order exists.
            orderId = infoBean.data.order.order_id;
            zdMoneyTv.setText("￥" + infoBean.data.order.total_amount);
            zdContentTv.setText(infoBean.data.order.goods_name);
        } else {
            orderId = "";
            zdMoneyTv.setText("￥" + "0.00");
            zdContentTv.setText("暂无");
        }

        //分期单
        if (infoBean.data.stages != null) {
            // The installment block shows total_money. With no stages object it falls back to
            // "￥0.00" and "暂无".
            fqMoneyTv.setText("￥" + infoBean.data.stages.total_money);
            // Example: overtime_sum 2 gives "[2笔超时未还款]  待还账单已出", with the 2 in #FE4903 and the
            // rest in #999999. CommonUtils.fromHtml turns the font tags into styled text.
            String content = "<font color='#999999'>[</font>"
                    + "<font color='#FE4903'>" + infoBean.data.stages.overtime_sum + "</font>"
                    + "<font color='#999999'>笔超时未还款]  待还账单已出</font>";
            fqContentTv.setText(CommonUtils.fromHtml(content));

        } else {
            fqMoneyTv.setText("￥" + "0.00");
            fqContentTv.setText("暂无");
        }
    }

    /**
     * 绑定商家信息
     *
     * @param infoBean
     */
    private void bindMerchantInfo(UserInfoBean infoBean) {
        // The avatar is loaded before the b_info check, so it updates even when the rest of the
        // merchant data is missing.
        String imgUrl = ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_,
                54, 54, infoBean.data.avatar);
        ImageLoadUtils.loadImage(activity, imgUrl, userIconIv);

        // Returning here skips the name, counts, badges, withdrawal block and mechatOtherInfoLl,
        // which keep whatever state they had before.
        if (infoBean.data.b_info == null) {
            return;
        } else {
            // Names longer than eight characters are cut to eight and followed by "...". For
            // example, the ten-character ABCDEFGHIJ shows as ABCDEFGH..., while eight or fewer
            // characters are shown whole.
            if (infoBean.data.b_info.company_name.length() > 8) {
                userNameTv.setText(CommonUtils.safeSubstring(infoBean.data.b_info.company_name, 0, 8) + "..." );
            } else {
                userNameTv.setText(infoBean.data.b_info.company_name);
            }
        }

        if (infoBean.data.salesman.equals("1")) {
            xinyonLl.setVisibility(View.VISIBLE);
            // The merchant expiry date omits the time of day, unlike the "yyyy-MM-dd HH:mm:ss"
            // format in bindAgentInfo.
            xinyonValuesTv.setText("到期时间：" + DateUtils.formatTimestamp(infoBean.data.salesman_time, "yyyy-MM-dd"));
            CommonUtils.setLeftDrawable(activity, vipIcons[infoBean.data.level], xinyonValuesTv);
        } else {
            // For a non-salesman merchant, activation_time 0 hides the whole xinyonLl row. Any
            // other timestamp is shown as an activation date with vipIcons[level].
            if (infoBean.data.activation_time == 0) {
                xinyonLl.setVisibility(View.GONE);
            } else {
                xinyonLl.setVisibility(View.VISIBLE);
                xinyonValuesTv.setText("激活时间：" + DateUtils.formatTimestamp(infoBean.data.activation_time, "yyyy-MM-dd"));
                CommonUtils.setLeftDrawable(activity, vipIcons[infoBean.data.level], xinyonValuesTv);
            }
        }
        // entity_shop 0 hides the badge icon; any other value shows it.
        if (infoBean.data.b_info.entity_shop == 0) {
            xinyonSjIv.setVisibility(View.GONE);
        } else {
            xinyonSjIv.setVisibility(View.VISIBLE);
        }

        // The address is written only when non-empty. updateRoleLayout never resets sjAddressTv,
        // so an empty value leaves the previous text in place.
        if (infoBean.data.b_info.house_number != null && !infoBean.data.b_info.house_number.isEmpty()) {
            sjAddressTv.setText(infoBean.data.b_info.house_number);
            CommonUtils.setLeftDrawable(activity, R.mipmap.mine_img80, sjAddressTv);
        }
        // The three tiles that hold estimates for role "0" hold goods count, sold count and
        // balance here, matching the titles set by updateRoleLayout for role "1".
        todayYuguTv.setText(infoBean.data.b_info.goods_number + "");
        monthYuguTv.setText(infoBean.data.b_info.sells + "");
        beforeMonthJsTv.setText("￥" + infoBean.data.b_info.b_money);

        CommonUtils.setBadgeText("" + infoBean.data.b_info.daifukuang, waitPayCountMTv);
        CommonUtils.setBadgeText("" + infoBean.data.b_info.daifahuo, waitFahuoCountMTv);
        CommonUtils.setBadgeText("" + infoBean.data.b_info.daishouhuo, waitShouhuoCountMTv);
        mechatOtherInfoLl.setVisibility(View.VISIBLE);

        //提现信息
        if (infoBean.data.b_info.first_tixian != null) {
            txMoneyTv.setText("￥" + infoBean.data.b_info.first_tixian.money);
            txTimeTv.setText(infoBean.data.b_info.first_tixian.create_time);
            if (infoBean.data.b_info.first_tixian.status == 0) {
                txStatusTv.setText("申请中");
            } else if (infoBean.data.b_info.first_tixian.status == 1) {
                txStatusTv.setText("提现成功");
            } else if (infoBean.data.b_info.first_tixian.status == 2) {
                txStatusTv.setText("提现失败");
            }

        } else {
            // With no withdrawal record, the amount shows ￥0.00, the time shows "暂无" and the
            // status is cleared.
            txMoneyTv.setText("￥" + "0.00");
            txTimeTv.setText("暂无");
            txStatusTv.setText("");
        }
    }

    /**
     * 绑定运营商信息（固定展示数据）
     */
    private void bindRegionInfo() {
        // The image URL is built from an empty path, and the texts below are literals.
        // gradeIcons[0] supplies the icon for the ranking row.
        ImageLoadUtils.loadImage(activity, ImageUrlUtils.buildWebpImageUrl(OssImageUrl.ImageResizeMode.m_fill_w_h_, 54, 54, ""), userIconIv);
        userNameTv.setText("永嘉镇运营1号店");
        xinyonLl.setVisibility(View.VISIBLE);
        xinyonValuesTv.setText("区域排名：1");
        CommonUtils.setLeftDrawable(activity, gradeIcons[0], xinyonValuesTv);
        peiELl.setVisibility(View.VISIBLE);
        djMoneyTv.setText("预存金: 30,000");
        yueMoneyTv.setText("区域业绩: 100,000");
        todayYuguTv.setText("￥30,000");
        monthYuguTv.setText("￥30,000");
        beforeMonthJsTv.setText("￥30,000");
        djListTv.setText("运营等级");
        CommonUtils.setLeftDrawable(activity, R.mipmap.yys_img_10, djListTv);
        // updateRoleLayout hides yysOtherInfoLl only when logged out, and this shows it again.
        yysOtherInfoLl.setVisibility(View.VISIBLE);
    }

    @Override
    protected void handleStickyEvent(EventBean eventBean) {
        // Code 15 only refreshes the message badge. Codes 2 and 17 rerun updateRoleLayout, which
        // resets views by role without fetching or rebinding. Other codes reach only the super
        // call.
        super.handleStickyEvent(eventBean);
        switch (eventBean.getCode()) {
            case 15:
                presenter.loadMsgCount();
                break;
            case 2:
            case 17:
                updateRoleLayout();
                break;
        }
    }

    /**
     * A single handler serves every view listed in the annotation. Logged-out users are sent to
     * LoginActivity whatever they tapped. Logged-in users without a cached bean get no response.
     * Otherwise view.getId() picks the action.
     */
    @OnClick({2131231655, 2131231456, 2131231195, 2131231887, 2131231891, 2131231985, 2131230987, 2131231995,
            2131231810, 2131231432, 2131230854, 2131230985, 2131231012, 2131231672, 2131231075, 2131231061, 2131231413,
            2131231953, 2131231949, 2131231959, 2131231955, 2131231417, 2131231142, 2131231143, 2131231414, 2131231557,
            2131231113, 2131230929, 2131232024, 2131231086, 2131231952, 2131231948, 2131231958, 2131231954, 2131231416,
            2131231864, 2131232005, 2131231652, 2131231563, 2131231561, 2131232000, 2131231993, 2131231987, 2131231708,
            2131232020, 2131230906, 2131232006, 2131231116, 2131232022, 2131232004})
    public void onViewClicked(View view) {

        if (!UserSession.isLogin()) {
            ActivityJumpUtils.startActivity(activity, LoginActivity.class, null, true, true);
        } else {
            UserInfoBean infoBean = UserSession.getUserInfo();
            // Gating below reads the bean cached in UserSession, which handleResponse saves before
            // binding, so checks match the last successful user-info reply.
            if (infoBean == null || infoBean.data == null) {

            } else {
                switch (view.getId()) {

                    case R.id.eyes_iv:
                        // true flips the saved show/hide state and redraws the three amounts.
                        applyAmountMask(true);
                        break;
                    case R.id.txGoLook_tv:
                        ActivityJumpUtils.startActivity(activity, MineAccountActivity.class, null, true, true);
                        break;
                    case R.id.todayYugu_ll:
                        // Each of the three tiles acts by role. Role "0" opens
                        // OverallSituationActivity with the tile's index, 0, 1 or 2. Role "1"
                        // opens a merchant page. Role "2" does nothing.
                        String role = UserSession.getUserType();
                        switch (role) {
                            case "0":
                                OverallSituationActivity.launch(activity, 0);
                                break;
                            case "1":
                                //商家进入商品管理
                                ActivityJumpUtils.startActivity(activity, GoodsManageActivity.class, null, true, true);
                                break;
                            case "2":
                                break;
                        }
                        break;
                    case R.id.monthYugu_ll:
                        role = UserSession.getUserType();
                        switch (role) {
                            case "0":
                                OverallSituationActivity.launch(activity, 1);
                                break;
                            case "1":
                                ActivityJumpUtils.startActivity(activity, GoodsBuyToActivity.class, null, true, true);
                                break;
                            case "2":
                                break;
                        }
                        break;
                    case R.id.beforeMonthJs_ll:
                        role = UserSession.getUserType();
                        switch (role) {
                            case "0":
                                OverallSituationActivity.launch(activity, 2);
                                break;
                            case "1":
                                //商家进入我的账户
                                ActivityJumpUtils.startActivity(activity, MineAccountActivity.class, null, true, true);
                                break;
                            case "2":
                                break;
                        }
                        break;
                    case R.id.djList_ll:
                        // Only is_activation exactly 3 passes. Any other value, including 0, shows
                        // the same toast used by the other gated entries.
                        if (infoBean.data.is_activation == 3) {
                            ActivityJumpUtils.startActivity(activity, ClassDescActivity.class, null, true, true);
                        } else {
                            ToastUtil.show(activity, "请先实名认证哦！");
                        }
                        break;
                    case R.id.yueMoney_tv:
                        ToastUtil.show(activity, "即将上线！");
                        break;
                    case R.id.djMoney_tv:
                        if (infoBean.data.is_activation == 3) {
                            ActivityJumpUtils.startActivity(activity, ClassPeActivity.class, null, true, true);
                        } else {
                            ToastUtil.show(activity, "请先实名认证哦！");
                        }

                        break;
                    case R.id.shareJiang_rl: {
                        if (infoBean.data.is_activation == 3) {
                            ActivityJumpUtils.startActivity(activity, ShareJiangActivity.class, null, true, true);
                        } else {
                            ToastUtil.show(activity, "请先实名认证哦！");
                        }
                    }
                    break;
                    case R.id.fenrunJiang_rl: {
                        if (infoBean.data.is_activation == 3) {
                            // Requires level above 1. For example, level 1 gets the upgrade dialog
                            // from doAliPay, and level 2 opens FenRunJiangActivity.
                            if (infoBean.data.level > 1) {
                                //V2
                                ActivityJumpUtils.startActivity(activity, FenRunJiangActivity.class, null, true, true);
                            } else {
                                //弹窗提示升级
                                doAliPay("当前等级无权限，需V2及以上可享受");
                            }
                        } else {
                            ToastUtil.show(activity, "请先实名认证哦！");
                        }

                    }
                    break;
                    case R.id.fenhongJiang_rl: {
                        if (infoBean.data.is_activation == 3) {
                            // Requires level above 3. For example, level 3 gets the upgrade
                            // dialog, and level 4 opens FenHongJiangActivity.
                            if (infoBean.data.level > 3) {
                                //V4
                                ActivityJumpUtils.startActivity(activity, FenHongJiangActivity.class, null, true, true);

                            } else {
                                //弹窗提示升级
                                doAliPay("当前等级无权限，需V4及以上可享受");
                            }
                        } else {
                            ToastUtil.show(activity, "请先实名认证哦！");
                        }

                    }
                    break;
                    case R.id.inviteQrCode_iv: {
                        showInviteQrCode();
                    }
                    break;
                    case R.id.heHuoRen_ll: {
                        ActivityJumpUtils.startActivity(activity, MineTeamActivity.class, null, true, true);
                    }
                    break;
                    case R.id.notice_fl: {
                        ActivityJumpUtils.startActivity(activity, MessageCenterActivity.class, null, true, true);
                    }
                    break;
                    case R.id.userIcon_iv:
                    case R.id.userName_tv: {
                        ActivityJumpUtils.startActivity(activity, PersonalInfoActivity.class, null, true, true);
                    }
                    break;
                    case R.id.setting_iv: {
                        ActivityJumpUtils.startActivity(activity, AccountSettingActivity.class, null, true, true);
                    }
                    break;
                    case R.id.mineAccount_rl: {
                        ActivityJumpUtils.startActivity(activity, MineAccountActivity.class, null, true, true);
                    }
                    break;
                    // The M-suffixed merchant views and the user views share each destination.
                    // OrderManageActivity gets 1, 2 or 3 for the three waiting states, and 0 for
                    // the full order list.
                    case R.id.waitPayM_rl:
                    case R.id.waitPay_rl: {
                        OrderManageActivity.launch(activity, 1);
                    }
                    break;
                    case R.id.waitFahuoM_rl:
                    case R.id.waitFahuo_rl: {
                        OrderManageActivity.launch(activity, 2);
                    }
                    break;
                    case R.id.waitShouhuoM_rl:
                    case R.id.waitShouhuo_rl: {
                        OrderManageActivity.launch(activity, 3);
                    }
                    break;
                    case R.id.waitShouhouM_rl:
                    case R.id.waitShouhou_rl: {
                        ActivityJumpUtils.startActivity(activity, ApplyAfterSaleListActivity.class, null, true, true);
                    }
                    break;
                    case R.id.mineOrderM_rl:
                    case R.id.mineOrder_rl: {
                        OrderManageActivity.launch(activity, 0);
                    }
                    break;
                    case R.id.contactKefu_ll: {
                        // The result arrives in handleResponse under the "getQQ" tag.
                        presenter.loadQq();
                    }
                    break;
                    case R.id.mineAutho_ll: {
                        ActivityJumpUtils.startActivity(activity, MineAuthoActivity.class, null, true, true);
                    }
                    break;
                    case R.id.fxBaoZheng_ll: {
                        ActivityJumpUtils.startActivity(activity, RiskBondActivity.class, null, true, true);
                    }
                    break;
                    case R.id.ptAggrement_ll: {
                        ActivityJumpUtils.startActivity(activity, PlatformProtocolActivity.class, null, true, true);
                    }
                    break;
                    case R.id.xinyon_ll: {
                        //信用值
                        role = UserSession.getUserType();
                        switch (role) {
                            case "0":
                                // Role "0" needs is_activation 3, level above 3, and
                                // upgrade_status 0 to open ClassUpActivity. A verified user at
                                // level 3 or lower gets no feedback. Roles "1" and "2" do nothing.
                                if (infoBean.data.is_activation == 3) {
                                    if (infoBean.data.level > 3) {
                                        if (infoBean.data.upgrade_status == 0) {
                                            ActivityJumpUtils.startActivity(activity, ClassUpActivity.class, null, true, true);
                                        } else {
                                            ToastUtil.show(activity, "您当前有升级申请待审核，不可查看信息！");
                                        }
                                    }
                                } else {
                                    ToastUtil.show(activity, "请先实名认证哦！");
                                }
                                break;
                            case "1":

                                break;
                            case "2":
                                break;
                        }

                    }
                    break;
                    case R.id.zdGoLook_tv: {
                        // orderId is empty unless the last bindAgentInfo saw a main order.
                        if (!orderId.isEmpty()) {
                            OrderDetailActivity.start(activity, orderId);
                        } else {
                            ToastUtil.show(activity, "暂无相关支付信息！");
                        }
                    }
                    break;
                    case R.id.fqGoHk_tv: {
                        // Opens the installment bill list without any gating beyond login and a
                        // cached bean.
                        ActivityJumpUtils.startActivity(activity, AllBillFenQiActivity.class, null, true, true);

                    }
                    break;
                }

            }
        }
    }

    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener listener, Object tag) {
        // Routes on the tag's string form; a tag not listed is ignored.
        switch (tag.toString()) {
            case "getUserInfo":
                UserInfoBean infoBean = (UserInfoBean) baseBean;
                if (infoBean == null || infoBean.data == null) {
                    ToastUtil.show(activity, "获取用户信息失败");
                } else {
                    // The flag is set and the bean saved before binding, so later onResume and
                    // click handling see the same data that is on screen.
                    AppContext.isGetUserInfo = true;
                    UserSession.saveUserInfo(infoBean);
                    scrollView.setVisibility(View.VISIBLE);
                    bindUserInfo(infoBean);
                }
                break;
            case "getQQ":
                StringDataBean stringDataBean = (StringDataBean) baseBean;
                // An empty string shows a toast; any other value is handed to
                // CommonUtils.openQqChat.
                if (!stringDataBean.data.isEmpty()) {
                    //打开QQ联系客服
                    CommonUtils.openQqChat(activity, stringDataBean.data);
                } else {
                    ToastUtil.show(activity, "暂无客服QQ");
                }
                break;
            case "getMsgCount":
                MsgCountBean bindCardBean = (MsgCountBean) baseBean;
                // A reply without data leaves the message badge unchanged.
                if (bindCardBean.data != null) {
                    CommonUtils.setBadgeText("" + bindCardBean.data.allCount, noticeMsgCountTv);
                }
                break;
        }
    }

    /**
     * 等级不足时提示，可前往等级说明页升级
     */
    private void doAliPay(String content) {
        // Both buttons dismiss the dialog first. Only sure_tv then opens ClassDescActivity, the
        // same page djList_ll opens for verified users.
        final TipsDialog dialog = new TipsDialog(activity);
        dialog.showTipsSection(1);
        dialog.setContentText(content);
        dialog.setSureText("去升级");
        dialog.setCancelText("知道了");
        dialog.setClickListeners(new int[]{R.id.cancel_tv, R.id.sure_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                switch (view.getId()) {
                    case R.id.cancel_tv:
                        break;
                    case R.id.sure_tv: {
                        ActivityJumpUtils.startActivity(activity, ClassDescActivity.class, null, true, true);
                    }
                    break;
                }
            }
        });
        dialog.show();
    }

    private void applyAmountMask(boolean isToggle) {
        // With no saved value, the default "1" applies, so amounts are shown on first use.
        String pw_mask = PrefUtil.getString(activity, AppConfig.PrefKeys.eyesState, "1");//1是显示金额，0是隐藏金额

        // Two steps: draw the saved state, then, if isToggle, save the opposite value and redraw.
        // Example: saved "1" with isToggle true draws the amounts, saves "0", and shows "****".
        // The next tap reverses this.
        if (pw_mask.equals("0")) {
            //当前隐藏金额
            eyesIv.setImageResource(R.mipmap.mine_img10);
            shareJiangTv.setText("****");
            fenrunJiangTv.setText("****");
            fenhongJiangTv.setText("****");

            if (isToggle) {
                //切换为显示金额
                PrefUtil.putString(activity, AppConfig.PrefKeys.eyesState, "1");
                eyesIv.setImageResource(R.mipmap.mine_img9);
                // "\\." is the Java string for the regex that matches a literal dot, passed to
                // SpanTextUtil.buildPriceText with the amount and colors.
                shareJiangTv.setText(SpanTextUtil.buildPriceText(shareMoney, "#434343", "#434343", 15, 12, "\\."));
                fenrunJiangTv.setText(SpanTextUtil.buildPriceText(shareMoistenMoney, "#434343", "#434343", 15, 12, "\\."));
                fenhongJiangTv.setText(SpanTextUtil.buildPriceText(bonusMoney, "#434343", "#434343", 15, 12, "\\."));
            } else {

            }
        } else {
            //当前显示金额
            eyesIv.setImageResource(R.mipmap.mine_img9);
            // This redraw uses the amounts last stored by bindAgentInfo, or the "0.00" defaults
            // before any bind.
            shareJiangTv.setText(SpanTextUtil.buildPriceText(shareMoney, "#434343", "#434343", 15, 12, "\\."));
            fenrunJiangTv.setText(SpanTextUtil.buildPriceText(shareMoistenMoney, "#434343", "#434343", 15, 12, "\\."));
            fenhongJiangTv.setText(SpanTextUtil.buildPriceText(bonusMoney, "#434343", "#434343", 15, 12, "\\."));

            if (isToggle) {
                //切换为隐藏金额
                PrefUtil.putString(activity, AppConfig.PrefKeys.eyesState, "0");
                eyesIv.setImageResource(R.mipmap.mine_img10);
                shareJiangTv.setText("****");
                fenrunJiangTv.setText("****");
                fenhongJiangTv.setText("****");
            } else {

            }
        }
    }

    @Override
    public boolean usesEventBus() {
        // Returns true, opting this fragment into the event handling that feeds handleStickyEvent.
        return true;
    }

    @Override
    public int getOverlayLayoutId() {
        return 1;
    }

    /**
     * Only aikaCode_tv has a listener. Tapping it opens AgreementWebActivity with the URL from
     * ApiUrls.AgreementUrls and then dismisses the dialog.
     */
    private void showInviteQrCode() {
        final InviteQrCodeDialog dialog = new InviteQrCodeDialog(activity);
        dialog.updateContent(1);
        dialog.setClickListeners(new int[]{R.id.aikaCode_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.aikaCode_tv:
                        //爱卡邀请码
                        AgreementWebActivity.start(activity, "爱卡邀请码", ApiUrls.AgreementUrls.iCardUrl());
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.show();
    }
}
