/*
 * Shows a bonus screen: a header with a ranking arc and a reward amount, a paged list of bonus
 * details, month navigation, and a transfer-out action. Every load path calls
 * presenter.loadFenHongJiang with a page and queryMonth. The reply comes back through
 * handleResponse under the tag "getFenHongJiangInfo", and bindDetail fills the header and passes
 * the rows to setListData. year, month and day hold the month on display; the previous and next
 * handlers shift them, rebuild queryMonth and reload page 1. monthChanged stops later replies from
 * resetting the header to today's date.
 */
package com.galrevia.swql.view.activity.MMine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.base.BaseContract;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.frame.util.ToastUtil;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.bean.FenHongJiangDetailBean;
import com.galrevia.swql.presenter2.FenHongJiangPresenter;
import com.galrevia.swql.util.DateUtils;
import com.galrevia.swql.view.adapter.FenHongJiangDetailAdapter;
import com.galrevia.swql.view.dialog.TipsDialog;
import com.galrevia.swql.widget.progressbar.ColorArcProgressBar;

/**
 * 分红奖
 */

public class FenHongJiangActivity extends BaseSwipeListActivity<FenHongJiangPresenter, FenHongJiangDetailBean.DataBeanX.BonusBean.DataBean> {

    @Bind(R.id.other)
    TextView other;
    @Bind(R.id.jiangBg_v)
    View jiangBgV;
    @Bind(R.id.year_tv)
    TextView yearTv;
    @Bind(R.id.month_tv)
    TextView monthTv;
    @Bind(R.id.selectTime_ll)
    LinearLayout selectTimeLl;
    @Bind(R.id.jiangView_v)
    View jiangViewV;
    @Bind(R.id.jiangTitle_v)
    TextView jiangTitleV;
    @Bind(R.id.jiangDetail_ll)
    LinearLayout jiangDetailLl;
    @Bind(R.id.fenhongJiang_ll)
    LinearLayout fenhongJiangLl;
    @Bind(R.id.fenhongJiang2_ll)
    LinearLayout fenhongJiang2Ll;
    //分红奖
    @Bind(R.id.progressBar3)
    ColorArcProgressBar progressBar3;
    @Bind(R.id.progressBar4)
    ColorArcProgressBar progressBar4;
    @Bind(R.id.paimingCount_tv)
    TextView paimingCountTv;
    @Bind(R.id.jlMoney3_tv)
    TextView jlMoney3Tv;
    @Bind(R.id.jlMoney4_tv)
    TextView jlMoney4Tv;

    /**
     * These are starting values, used until the first reply replaces them with the session's
     * current date; month navigation shifts from whatever the fields hold.
     */
    private int year = 2018;
    private int month = 11;
    private int day = 11;
    private boolean monthChanged = false;//用户是否选择了某月份
    /**
     * Stays empty until the user shifts months, so the first loads send an empty month.
     */
    private String queryMonth = "";//用于查询的年月（2018-8）
    /**
     * Overwritten by each reply; it stays empty until the first one arrives.
     */
    private String bonusMoney = "";// 可转出金额

    @Override
    protected int getLayoutID() {
        return R.layout.activity_share_jiang;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected FenHongJiangPresenter createPresenter() {
        return new FenHongJiangPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("分红奖");
        // The title bar's other view is turned into the visible transfer-out (转出) action.
        other.setVisibility(View.VISIBLE);
        other.setText("转出");
        other.setTextColor(getResInt(R.color.color12));

        jiangBgV.setBackgroundResource(R.drawable.shape_26);

        jiangDetailLl.setVisibility(View.VISIBLE);
        jiangViewV.setBackgroundResource(R.drawable.shape_8);
        jiangTitleV.setText("分红明细");
        fenhongJiangLl.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // Every load starts from page 1 of the month currently in queryMonth.
        presenter.loadFenHongJiang(1, queryMonth);
    }

    @Override
    public BaseQuickAdapter<FenHongJiangDetailBean.DataBeanX.BonusBean.DataBean, BaseQuickHolder> createAdapter() {
        return new FenHongJiangDetailAdapter(mContext);
    }

    @Override
    public void loadPage(int page) {
        // The base list calls this for later pages, which keeps the same queryMonth.
        presenter.loadFenHongJiang(page, queryMonth);
    }

    @Override
    protected void loadData2() {
        presenter.loadFenHongJiang(1, queryMonth);
    }

    @Override
    protected void loadData() {
        presenter.loadFenHongJiang(1, queryMonth);
    }

    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener listener, Object obj) {
        // Replies are matched by tag string, and any other tag is ignored.
        switch (obj.toString()) {
            case "getFenHongJiangInfo":
                bindDetail((FenHongJiangDetailBean) baseBean, listener);
                break;
        }
    }

    private void bindDetail(FenHongJiangDetailBean baseBean, BaseContract.ResponseListener listener) {
        // With no data, neither the header nor the list changes, and setListData is not called.
        if (baseBean.data == null) {
            return;
        }
        selectTimeLl.setVisibility(View.VISIBLE);
        // 未手动切换月份时显示当前年月
        if (!monthChanged) {
            // splitDate must give at least year, month and day, each as a numeric string;
            // otherwise the index or parseInt throws.
            String[] currentDate = DateUtils.splitDate(UserSession.getCurrentDate());
            year = Integer.parseInt(currentDate[0]);
            month = Integer.parseInt(currentDate[1]);
            day = Integer.parseInt(currentDate[2]);
            yearTv.setText("" + year);
            // Months below 10 get a zero in front: 8 shows as "08" and 11 as "11".
            monthTv.setText(month < 10 ? "0" + month : month + "");
        }

        bonusMoney = baseBean.data.bonus_money;
        // 进度条，获取值
        progressBar3.setMaxValues(199);
        progressBar3.setCurrentValues(baseBean.data.ranking);
        paimingCountTv.setText(baseBean.data.ranking + "");
        jlMoney3Tv.setText("奖励：" + bonusMoney);

        // The detail rows come from bonus.data, and the listener is passed on to the base list
        // logic.
        setListData(baseBean.data.bonus.data, listener);
    }

    @OnClick({R.id.beforeMonth_tv, R.id.jihuo_ll, R.id.afterMonth_tv, R.id.other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.other://转出
                // Passes the bonusMoney from the latest reply, which is empty if no reply has
                // arrived yet.
                TurnOutBalanceActivity.start(mContext, bonusMoney, "2");
                break;
            case R.id.jihuo_ll:
                break;
            case R.id.beforeMonth_tv://上月
                // Setting the flag before the shift keeps the reply to the new query from
                // resetting the header to the current date.
                monthChanged = true;
                showPreviousMonth();
                break;
            case R.id.afterMonth_tv://下月
                monthChanged = true;
                showNextMonth();
                break;
            default:
                break;
        }
    }

    private void showPreviousMonth() {
        int[] yearMonthDay = com.galrevia.swql.util.DateUtils.shiftDateBack(year, month, day, 1, false);
        // An empty result from the shift leaves everything unchanged, with no toast.
        if (yearMonthDay.length > 0) {
            // 2018 is the earliest year allowed: a result in 2017 shows the toast, and year, month
            // and day keep their old values.
            if (yearMonthDay[0] >= 2018) {
                year = yearMonthDay[0];
                month = yearMonthDay[1];
                day = yearMonthDay[2];
                yearTv.setText(year + "");
                monthTv.setText(month < 10 ? "0" + month : month + "");
                // queryMonth is not zero-padded: year 2018 and month 8 give "2018-8", while the
                // label shows "08".
                queryMonth = year + "-" + month;
                presenter.loadFenHongJiang(1, queryMonth);
            } else {
                ToastUtil.show(mContext, "只能显示到当前月份啦！");
            }
        }
    }

    private void showNextMonth() {
        int[] yearMonthDay = com.galrevia.swql.util.DateUtils.shiftDateForward(year, month, day, 1, false);
        if (yearMonthDay.length > 0) {
            // The session date is split twice, once for the year and once for the month.
            int currentYear = Integer.parseInt(com.galrevia.swql.util.DateUtils.splitDate(UserSession.getCurrentDate())[0]);
            int currentMonth = Integer.parseInt(com.galrevia.swql.util.DateUtils.splitDate(UserSession.getCurrentDate())[1]);

            // A result in a later year than today is rejected. In the same year, a later month is
            // rejected too: with today in 2019-03, a result of 2019-04 shows the toast and 2019-03
            // is accepted.
            if (yearMonthDay[0] <= currentYear) {
                if (yearMonthDay[0] == currentYear && yearMonthDay[1] > currentMonth) {
                    ToastUtil.show(mContext, "只能显示到当前月份啦！");
                    return;
                }
                year = yearMonthDay[0];
                month = yearMonthDay[1];
                day = yearMonthDay[2];
                yearTv.setText(year + "");
                monthTv.setText(month < 10 ? "0" + month : month + "");
                queryMonth = year + "-" + month;
                presenter.loadFenHongJiang(1, queryMonth);
            } else {
                ToastUtil.show(mContext, "只能显示到当前月份啦！");
            }
        }
    }

    /**
     * Builds a tips dialog whose cancel_tv and sure_tv both call one listener, and that listener
     * dismisses the dialog before checking which was tapped.
     */
    private void showBalanceTipsDialog() {
        TipsDialog dialog = new TipsDialog(mContext);
        dialog.showTipsSection(1);
        dialog.setContentText("首先检测账户余额是否充足，如果不充足则提示去支付页面进行充值，否则进行实名认证");
        dialog.setClickListeners(new int[]{R.id.cancel_tv, R.id.sure_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                switch (v.getId()) {
                    case R.id.sure_tv:
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.show();
    }
}
