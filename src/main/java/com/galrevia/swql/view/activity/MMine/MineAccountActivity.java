/*
 * Shows the account screen for the logged-in user, choosing one of three layouts by
 * UserSession.getUserType(). Type "0" fills a seven-tile grid from a MineAccountBean, type "1"
 * shows a balance plus a paged, month-filtered list of tixian_list items, and type "2" shows a
 * nine-tile grid of static texts. initData picks the section and calls loadAccounts, which asks
 * MineAccountPresenter for data; answers return through handleResponse, whose tag routes them to
 * showMineAccount or showMechatAccount. Refreshes, paging, sticky event 11 and a picked month all
 * lead back to the presenter. Tile and button clicks open other activities, gated by is_activation
 * and level from UserSession.
 */
package com.galrevia.swql.view.activity.MMine;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.SizeUtils;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.bean.UserInfoBean;
import com.frame.util.ToastUtil;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.bean.AccountBean;
import com.galrevia.swql.bean.MechatAccountBean;
import com.galrevia.swql.bean.MineAccountBean;
import com.galrevia.swql.presenter2.MineAccountPresenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.DateUtils;
import com.galrevia.swql.view.adapter.MineAccountAdapter;
import com.galrevia.swql.view.dialog.TimePickerDialog;
import com.galrevia.swql.view.dialog.TipsDialog;
import com.galrevia.swql.view.popup.ExplainPopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Function: 我的账户
 */
public class MineAccountActivity extends BaseSwipeListActivity {

    @Bind(R.id.accountMoney_tv)
    TextView accountMoneyTv;
    @Bind(R.id.dongJieMoney_tv)
    TextView dongJieMoneyTv;
    @Bind(R.id.recharge_tv)
    TextView rechargeTv;
    @Bind(R.id.tixian_tv)
    TextView tixianTv;
    @Bind(R.id.explain_iv)
    ImageView explainIv;
    @Bind(R.id.allAccount_ll)
    LinearLayout allAccountLl;
    @Bind(R.id.userAccount_ll)
    LinearLayout userAccount_ll;
    @Bind(R.id.month_tv)
    TextView monthTv;
    @Bind(R.id.selectMonth_tv)
    TextView selectMonthTv;
    @Bind(R.id.mechatAccount_ll)
    LinearLayout mechatAccountLl;
    @Bind(R.id.yysAccount_ll)
    LinearLayout yysAccountLl;
    @Bind(R.id.other)
    TextView other;

    /**
     * Sent unchanged with every merchant request; it stays empty until onMonthPicked stores a
     * month in yyyy-MM form.
     */
    private String selectedMonth = ""; // (商家流水)选择月份
    /**
     * Window position of the explain popup, computed in showMineAccount after layout; until then
     * both stay 0, so showExplainPopup places the popup at the window origin.
     */
    private int popupX = 0;
    private int popupY = 0;

    /**
     * Cleared and refilled by showMineAccount with seven beans whose index i matches
     * userItemIconIds[i], userItemIconResIds[i] and userItemTitles[i].
     */
    private List<AccountBean> accountList = new ArrayList<>();
    /**
     * Ids of the seven user tiles inside userAccount_ll; each entry lines up by index with the
     * three arrays after it, and showMineAccount's loop reads exactly seven of them.
     */
    private int[] userItemIconIds = {
            R.id.itemAccountOp1_ic, R.id.itemAccountOp2_ic, R.id.itemAccountOp3_ic, R.id.itemAccountOp4_ic,
            R.id.itemAccountOp5_ic, R.id.itemAccountOp6_ic, R.id.itemAccountOp7_ic};
    private int[] userItemIconResIds = {
            R.mipmap.mine_img41, R.mipmap.mine_img38, R.mipmap.mine_img37,
            R.mipmap.mine_img40, R.mipmap.mine_img39, R.mipmap.mine_img131, R.mipmap.mine_img132};
    private String[] userItemTitles = {"支付", "账单", "分享奖", "分润奖", "分红奖", "先用金", "生利宝"};
    private String[] userItemContents = {
            "最近一笔(元)", "待还账单已出(元)",
            "最近评估奖励(元)", "最近评估奖励(元)", "最近评估奖励(元)", "数字资产(份)",
            "年利率(‰) 4.4-5.2"};

    /**
     * Ids of the nine tiles inside yysAccountLl; the same positional pairing holds with the three
     * arrays after it, and showYysAccounts reads exactly nine.
     */
    private int[] yysItemIconIds = {
            R.id.itemAccountOp1_ic, R.id.itemAccountOp2_ic, R.id.itemAccountOp3_ic, R.id.itemAccountOp4_ic,
            R.id.itemAccountOp5_ic, R.id.itemAccountOp6_ic, R.id.itemAccountOp7_ic, R.id.itemAccountOp8_ic,
            R.id.itemAccountOp9_ic};
    private int[] yysItemIconResIds = {
            R.mipmap.yys_img_3, R.mipmap.yys_img_4, R.mipmap.yys_img_5,
            R.mipmap.yys_img_6, R.mipmap.yys_img_9, R.mipmap.yys_img_7,
            R.mipmap.yys_img_8, R.mipmap.mine_img131, R.mipmap.mine_img132};
    private String[] yysItemTitles = {"服务费分红", "分期", "区域业绩奖", "区域冠军奖", "商家分享奖", "盈利分红", "管理奖", "先用金", "生利宝"};
    private String[] yysItemContents = {
            "最近评估分红(元)", "逾期未还名单(人)",
            "最近评估奖励(元)", "本月评估排名 No.1", "最近评估奖励(元)",
            "运营商满1年奖励",
            "针对业绩突出的省市运营商", "当前买入价 0.50元/份", "年利率(‰) 4.4-5.2"};

    /**
     * The cast to MineAccountPresenter in loadAccounts and onMonthPicked means any override of
     * newPresenter must return that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mine_account;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected void init(Bundle state) {
    }

    /**
     * Registration lets receiveStickyEvent below trigger a reload.
     */
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // Only the three listed types show a section; any other value leaves every section hidden,
        // and loadAccounts then sends no request.
        switch (UserSession.getUserType()) {
            case "0":
                initTitleBar("我的账户");
                userAccount_ll.setVisibility(View.VISIBLE);
                explainIv.setVisibility(View.VISIBLE);
                break;
            case "1":
                initTitleBar("商家账户");
                mechatAccountLl.setVisibility(View.VISIBLE);
                explainIv.setVisibility(View.GONE);
                break;
            case "2":
                initTitleBar("运营商账户");
                other.setVisibility(View.VISIBLE);
                other.setText("明细");
                yysAccountLl.setVisibility(View.VISIBLE);
                explainIv.setVisibility(View.GONE);
                // The operator grid is filled here from static arrays, because loadAccounts sends
                // no request for type "2".
                showYysAccounts();
                break;
        }
        // Runs after the section is chosen, so the response finds the right container visible.
        loadAccounts(1);
    }

    @Override
    protected void receiveStickyEvent(EventBean event) {
        super.receiveStickyEvent(event);
        // Only events with code 11 matter here; they reload from page 1 with the current
        // selectedMonth.
        if (event.getCode() == 11) {
            loadAccounts(1);
        }
    }

    @OnClick({R.id.recharge_tv, R.id.tixian_tv, R.id.explain_iv, R.id.selectMonth_tv})
    public void onViewClicked(View view) {
        UserInfoBean userInfo = UserSession.getUserInfo();
        // With no user data stored, clicks on these four views are ignored.
        if (userInfo == null || userInfo.data == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.recharge_tv:
                ActivityJumpUtils.startActivity(mContext, RechargeActivity.class, null, true, true);
                break;
            case R.id.tixian_tv:
                // Withdrawal opens only when is_activation is 3; otherwise the toast asks for
                // real-name verification first.
                if (userInfo.data.is_activation == 3) {
                    ActivityJumpUtils.startActivity(mContext, TiXianActivity.class, null, true, true);
                } else {
                    ToastUtil.show(mContext, "实名认证成功后才可以提现哦！");
                }
                break;
            case R.id.explain_iv:
                showExplainPopup();
                break;
            case R.id.selectMonth_tv:
                showMonthPicker();
                break;
        }
    }

    /**
     * The adapter holds MechatAccountBean tixian_list items, which only the merchant branch
     * supplies through setListData.
     */
    @Override
    public BaseQuickAdapter<MechatAccountBean.DataBean.TixianListBean, BaseQuickHolder> createAdapter() {
        return new MineAccountAdapter(mContext);
    }

    protected MineAccountPresenter newPresenter() {
        return new MineAccountPresenter(this);
    }

    /**
     * The page number reaches only the merchant request; loadData and loadData2 always restart at
     * page 1.
     */
    @Override
    public void loadPage(int page) {
        loadAccounts(page);
    }

    @Override
    protected void loadData() {
        loadAccounts(1);
    }

    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener listener, Object tag) {
        // The tag names which request this response answers, and it decides the cast of baseBean;
        // any other tag is ignored.
        switch (tag.toString()) {
            case "getMineAccountInfo":
                showMineAccount((MineAccountBean) baseBean);
                break;
            case "getMechatAccountInfo":
                showMechatAccount((MechatAccountBean) baseBean, listener);
                break;
        }
    }

    /* 加载用户账户数据 */
    private void loadAccounts(int page) {
        // Type "0" loads account info with no paging, type "1" sends page and selectedMonth, and
        // type "2" or any other type sends nothing.
        switch (UserSession.getUserType()) {

            /* 获取用户账户信息 */
            case "0":
                ((MineAccountPresenter) presenter).loadAccountInfo();
                break;

            /* 获取商家提现列表 */
            case "1":
                ((MineAccountPresenter) presenter).loadMechatAccount(page, selectedMonth);
                break;

            case "2":
                break;
        }

    }

    /* 显示说明弹出窗 */
    private void showExplainPopup() {
        // popupX and popupY are window coordinates, matching Gravity.NO_GRAVITY, which applies no
        // extra alignment.
        new ExplainPopup(mContext).showAtLocation(explainIv, Gravity.NO_GRAVITY, popupX, popupY);
    }

    /* 跳转奖励页面 */
    private void openRewardPage(UserInfoBean userInfo, int type) {
        // Every reward page first needs is_activation equal to 3. Type 2 then needs level above 1
        // and type 3 level above 3, so a level 2 user opens the profit page but gets the upgrade
        // dialog for type 3.
        if (userInfo.data.is_activation == 3) {
            if (type == 1) { // 分享奖
                ActivityJumpUtils.startActivity(mContext, ShareJiangActivity.class, null, true, true);
            } else if (type == 2) { // 分润奖
                if (userInfo.data.level > 1) {
                    ActivityJumpUtils.startActivity(mContext, FenRunJiangActivity.class, null, true, true);
                } else {
                    showTipsDialog("当前等级无权限，需V2及以上可享受");
                }
            } else if (type == 3) { // 分红奖
                if (userInfo.data.level > 3) {
                    ActivityJumpUtils.startActivity(mContext, FenHongJiangActivity.class, null, true, true);
                } else {
                    showTipsDialog("当前等级无权限，需V4及以上可享受");
                }
            }
        } else {
            ToastUtil.show(mContext, "请先实名认证哦！");
        }
    }

    // 提示升级去
    private void showTipsDialog(String content) {
        // The dialog is a local captured by the listener below, so each call builds and shows a
        // new one.
        TipsDialog tipsDialog = new TipsDialog(mContext);
        tipsDialog.showTipsSection(1);
        tipsDialog.setContentText(content);
        tipsDialog.setSureText("去升级");
        tipsDialog.setCancelText("知道了");
        tipsDialog.setClickListeners(new int[]{R.id.cancel_tv, R.id.sure_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first closes the dialog on either button; cancel does nothing more
                // and sure opens ClassDescActivity.
                tipsDialog.dismiss();
                switch (view.getId()) {
                    case R.id.cancel_tv:
                        break;
                    case R.id.sure_tv:
                        ActivityJumpUtils.startActivity(mContext, ClassDescActivity.class, null, true, true);
                        break;
                }
            }
        });
        tipsDialog.show();
    }

    /* 显示用户账户信息 */
    private void showMineAccount(final MineAccountBean mineAccBean) {
        // Without data or stages nothing is drawn, since the bill tile reads stages.money and
        // stages.overtime_num.
        if (mineAccBean.data == null || mineAccBean.data.stages == null) {
            return;
        }
        allAccountLl.setVisibility(View.VISIBLE);
        // Clearing first keeps a repeated response from appending a second set of seven beans.
        accountList.clear();
        accountMoneyTv.setText(mineAccBean.data.user_money);
        dongJieMoneyTv.setText("冻结保证金 " + mineAccBean.data.frozen_money);

        // The icon's position is only known after layout, so the popup offsets are taken on the
        // next global layout pass.
        explainIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener at once makes the position be computed once per
                // registration.
                explainIv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                final int[] xy = new int[2];
                explainIv.getLocationInWindow(xy);
                // Example: the icon at window (900, 300) on a density of 3 gives dp2px(15) = 45
                // and dp2px(5) = 15, so the popup sits at (945, 285).
                popupX = xy[0] + SizeUtils.dp2px(15.0F);
                popupY = xy[1] - SizeUtils.dp2px(5.0F);
            }
        });

        /* 支付 */
        AccountBean payBean = new AccountBean("", mineAccBean.data.consumption, userItemContents[0]);
        /* 账单 */
        AccountBean billBean;
        // A non-zero overdue count becomes HTML tips; for 2 the text is "2" in orange followed by
        // grey text, which the loop renders through CommonUtils.fromHtml.
        if (mineAccBean.data.stages.overtime_num != 0) {
            String tips = "<font color='#FE4903'>" + mineAccBean.data.stages.overtime_num + "</font><font color='#999999'>笔超时未还款</font>";
            billBean = new AccountBean(tips, mineAccBean.data.stages.money, userItemContents[1]);
        } else {
            billBean = new AccountBean("", mineAccBean.data.stages.money, userItemContents[1]);
        }
        AccountBean fenxiangBean = null;
        AccountBean fenrunBean = null;
        AccountBean fenhongBean = null;
        /* 分奖励 */
        final UserInfoBean userInfoBean = UserSession.getUserInfo();
        if (userInfoBean != null && userInfoBean.data != null) {
            if (userInfoBean.data.is_activation == 3) { // 实名认证了
                // Levels 0 and 1 show only the share amount, 2 and 3 add the profit amount, and 4
                // or more add the bonus amount with a ranking tip; tiles a level cannot use show
                // "--.--" with an upgrade tip.
                if (userInfoBean.data.level == 0 || userInfoBean.data.level == 1) {
                    fenxiangBean = new AccountBean("", mineAccBean.data.share_money, userItemContents[2]);
                    fenrunBean = new AccountBean("去升级", "--.--", userItemContents[3]);
                    fenhongBean = new AccountBean("去升级", "--.--", userItemContents[4]);
                } else if (userInfoBean.data.level == 2 || userInfoBean.data.level == 3) {
                    fenxiangBean = new AccountBean("", mineAccBean.data.share_money, userItemContents[2]);
                    fenrunBean = new AccountBean("", mineAccBean.data.profit_money, userItemContents[3]);
                    fenhongBean = new AccountBean("去升级", "--.--", userItemContents[4]);
                } else {
                    fenxiangBean = new AccountBean("", mineAccBean.data.share_money, userItemContents[2]);
                    fenrunBean = new AccountBean("", mineAccBean.data.profit_money, userItemContents[3]);
                    String rankTips = "排名" + mineAccBean.data.ranking;
                    fenhongBean = new AccountBean(rankTips, mineAccBean.data.bonus_money, userItemContents[4]);
                }
            } else { // 未实名认证
                fenxiangBean = new AccountBean("去激活", "--.--", userItemContents[2]);
                fenrunBean = new AccountBean("去激活", "--.--", userItemContents[3]);
                fenhongBean = new AccountBean("去激活", "--.--", userItemContents[4]);
            }
        }
        // The last two tiles always show "--.--"; their clicks only show a toast.
        AccountBean moneyBean = new AccountBean("", "--.--", userItemContents[5]);
        AccountBean shengLiBean = new AccountBean("", "--.--", userItemContents[6]);

        // The add order fixes the tile order, and the click handler below relies on positions 0 to
        // 6 in this order.
        accountList.add(payBean);
        accountList.add(billBean);
        accountList.add(fenxiangBean);
        accountList.add(fenrunBean);
        accountList.add(fenhongBean);
        accountList.add(moneyBean);
        accountList.add(shengLiBean);

        List<View> accountViews = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            accountViews.add(userAccount_ll.findViewById(userItemIconIds[i]));
        }
        for (int i = 0; i < accountViews.size(); i++) {
            final int position = i;
            ImageView iconIv = (ImageView) accountViews.get(i).findViewById(R.id.itemAccountIcon_iv);
            TextView titleTv = (TextView) accountViews.get(i).findViewById(R.id.itemAccountTitle_tv);
            TextView tipsTv = (TextView) accountViews.get(i).findViewById(R.id.itemAccountTips_tv);
            TextView moneyTv = (TextView) accountViews.get(i).findViewById(R.id.itemAccountMoney_tv);
            TextView contentTv = (TextView) accountViews.get(i).findViewById(R.id.itemAccountContent_tv);

            iconIv.setImageResource(userItemIconResIds[i]);
            titleTv.setText(userItemTitles[i]);
            // Only the bill tile's tips can carry font tags, so only index 1 is parsed as HTML.
            if (i == 1) {
                tipsTv.setText(CommonUtils.fromHtml(accountList.get(i).tips));
            } else {
                tipsTv.setText(accountList.get(i).tips);
            }
            moneyTv.setText(accountList.get(i).money);
            contentTv.setText(accountList.get(i).content);
            // position is a final copy of i, so each listener keeps its own tile index.
            accountViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (position == 0) {
                        ActivityJumpUtils.startActivity(mContext, BillActivity.class, null, true, true);
                    } else if (position == 1) { // 账单
                        ActivityJumpUtils.startActivity(mContext, AllBillFenQiActivity.class, null, true, true);
                    } else if (position == 2) { // 分享奖
                        openRewardPage(userInfoBean, 1);
                    } else if (position == 3) { // 分润奖
                        openRewardPage(userInfoBean, 2);
                    } else if (position == 4) { // 分红奖
                        openRewardPage(userInfoBean, 3);
                    } else if (position == 5) {
                        ToastUtil.show(mContext, "敬请期待！");
                    } else if (position == 6) {
                        ToastUtil.show(mContext, "敬请期待！");
                    }
                }
            });
        }
    }

    /* 显示商家账户信息 */
    private void showMechatAccount(MechatAccountBean accountBean, BaseContract.ResponseListener listener) {
        // Without data nothing changes, and the list keeps its previous rows.
        if (accountBean.data == null) {
            return;
        }
        allAccountLl.setVisibility(View.VISIBLE);
        accountMoneyTv.setText(accountBean.data.b_money);
        // Here dongJieMoneyTv shows ktx_money with its own label, not the frozen amount used for
        // type "0".
        dongJieMoneyTv.setText("日提限额 " + accountBean.data.ktx_money);
        // The base list class receives the rows and the listener, which it uses for the page or
        // refresh result.
        setListData(accountBean.data.tixian_list, listener);
    }

    /* 时间选择器 */
    private void showMonthPicker() {
        // The picker shows year and month only; the picked Date goes to onMonthPicked.
        new TimePickerDialog(mContext, (date,view) -> onMonthPicked(date, view)).show(TimePickerView.Type.YEAR_MONTH);
    }

    /* 月份选择回调 */
    private void onMonthPicked(Date date, View view) {
        // The yyyy-MM form is what the presenter receives; the label below uses a separate
        // yyyy年MM月 form.
        selectedMonth =  DateUtils.formatDate(date, "yyyy-MM"); // 格式化时间
        // The current month shows as "本月"; this works only because toChineseYearMonth gives the
        // same text form as the yyyy年MM月 pattern.
        if (DateUtils.formatDate(date, "yyyy年MM月").equals(DateUtils.toChineseYearMonth(UserSession.getCurrentDate()))) {
            monthTv.setText("本月");
        } else {
            monthTv.setText(DateUtils.formatDate(date, "yyyy年MM月"));
        }
        ((MineAccountPresenter) presenter).loadMechatAccount(1, selectedMonth);
    }

    /* 显示运营商账户信息*/
    private void showYysAccounts() {
        // The top amounts here are fixed texts, since no operator data is requested.
        allAccountLl.setVisibility(View.VISIBLE);
        dongJieMoneyTv.setText("预存金 0.00");

        List<View> accountViews = new ArrayList<>();
        // Only icon, title and content are set; tips and money keep whatever the layout holds, and
        // no click listener is attached.
        for (int i = 0; i < 9; i++) {
            accountViews.add(yysAccountLl.findViewById(yysItemIconIds[i]));
        }
        for (int i = 0; i < accountViews.size(); i++) {
            ImageView iconIv = (ImageView) accountViews.get(i).findViewById(R.id.itemAccountIcon_iv);
            TextView titleTv = (TextView) accountViews.get(i).findViewById(R.id.itemAccountTitle_tv);
            TextView tipsTv = (TextView) accountViews.get(i).findViewById(R.id.itemAccountTips_tv);
            TextView moneyTv = (TextView) accountViews.get(i).findViewById(R.id.itemAccountMoney_tv);
            TextView contentTv = (TextView) accountViews.get(i).findViewById(R.id.itemAccountContent_tv);

            iconIv.setImageResource(yysItemIconResIds[i]);
            titleTv.setText(yysItemTitles[i]);
            contentTv.setText(yysItemContents[i]);
        }
    }

    @Override
    protected void loadData2() {
        // Like loadData, this restarts from page 1 for the current user type.
        loadAccounts(1);
    }
}
