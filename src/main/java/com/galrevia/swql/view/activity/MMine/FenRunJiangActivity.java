/*
 * Shows one month of share-bonus records as a paged list, with a credit-score arc, a score label,
 * the reward amount and a transfer-out button. initData, loadData, loadData2 and loadPage all call
 * the presenter's loadFenRunJiang with a page and selectedMonth. The reply comes back through
 * handleResponse tagged "getFenRunJiangInfo". renderDetail then fills the header and hands the
 * bonus list to setListData. The previous and next month buttons move year and month, set
 * selectedMonth and reload page 1, and the shareMoney value from the last reply goes to
 * TurnOutBalanceActivity.
 */
package com.galrevia.swql.view.activity.MMine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.frame.util.ToastUtil;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.bean.FenRunJiangDetailBean;
import com.galrevia.swql.presenter2.FenRunJiangPresenter;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.DateUtils;
import com.galrevia.swql.view.adapter.FenRunJiangDetailAdapter;
import com.galrevia.swql.widget.progressbar.ColorArcProgressBar;

/**
 * 分润奖
 */

public class FenRunJiangActivity extends BaseSwipeListActivity {
    @Bind(R.id.year_tv)
    TextView yearTv;
    @Bind(R.id.month_tv)
    TextView monthTv;
    @Bind(R.id.selectTime_ll)
    LinearLayout selectTimeLl;
    @Bind(R.id.other)
    TextView other;
    @Bind(R.id.jiangBg_v)
    View jiangBgV;
    @Bind(R.id.jlMoney2_tv)
    TextView jlMoney2Tv;

    @Bind(R.id.jiangView_v)
    View jiangViewV;
    @Bind(R.id.jiangTitle_v)
    TextView jiangTitleV;
    @Bind(R.id.jiangDetail_ll)
    LinearLayout jiangDetailLl;
    @Bind(R.id.fenrunJiang_ll)
    LinearLayout fenrunJiangLl;
    @Bind(R.id.progressBar2)
    ColorArcProgressBar progressBar2;
    @Bind(R.id.fenCount_tv)
    TextView fenCountTv;

    /**
     * These are placeholders until the first reply, which overwrites them from the session date
     * unless the user has already moved months. day is kept only so DateUtils receives a full
     * date.
     */
    private int year = 2018, month = 11, day = 11;
    /**
     * Once set, renderDetail stops resetting year and month from the session date, so a reload
     * keeps the month the user chose.
     */
    private boolean userNavigated = false;
    /**
     * Stays empty for the first load, so the request carries no month. After navigation it holds
     * "year-month" without zero padding, for example "2019-3".
     */
    private String selectedMonth = "";
    /**
     * Empty until a reply arrives, so tapping transfer-out before then passes an empty amount.
     */
    private String shareMoney = "";

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("分润奖");
        other.setVisibility(View.VISIBLE);
        other.setText("转出");
        other.setTextColor(getResInt(R.color.color9));
        jiangBgV.setBackgroundResource(R.drawable.shape_25);
        jiangDetailLl.setVisibility(View.VISIBLE);
        jiangViewV.setBackgroundResource(R.drawable.shape_7);
        jiangTitleV.setText("分润明细");
        fenrunJiangLl.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        ((FenRunJiangPresenter) presenter).loadFenRunJiang(1, selectedMonth);
        // Only the copy_tv child of a row does anything: it copies that row's order_sn to the
        // clipboard.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FenRunJiangDetailBean.DataBeanX.BonusBean.DataBean dataBean = (FenRunJiangDetailBean.DataBeanX.BonusBean.DataBean) adapter.getData().get(position);
                if (view.getId() == R.id.copy_tv) {
                    CommonUtils.copyToClipboard(mContext, dataBean.order_sn);
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter<FenRunJiangDetailBean.DataBeanX.BonusBean.DataBean, BaseQuickHolder> createAdapter() {
        return new FenRunJiangDetailAdapter(mContext);
    }

    @Override
    public void loadPage(int page) {
        ((FenRunJiangPresenter) presenter).loadFenRunJiang(page, selectedMonth);
    }

    @Override
    protected void loadData2() {
        ((FenRunJiangPresenter) presenter).loadFenRunJiang(1, selectedMonth);
    }

    /**
     * The casts to FenRunJiangPresenter elsewhere in this class depend on createPresenter
     * returning this type.
     */
    protected FenRunJiangPresenter newPresenter() {
        return new FenRunJiangPresenter(this);
    }

    @Override
    protected void loadData() {
        ((FenRunJiangPresenter) presenter).loadFenRunJiang(1, selectedMonth);
    }

    @Override
    public void handleResponse(BaseBean result, BaseContract.ResponseListener listener, Object tag) {
        // Only the "getFenRunJiangInfo" tag is handled; replies with any other tag are ignored.
        switch (tag.toString()) {
            case "getFenRunJiangInfo":
                renderDetail((FenRunJiangDetailBean) result, listener);
                break;
        }
    }

    private void renderDetail(FenRunJiangDetailBean result, BaseContract.ResponseListener listener) {
        // With no data, neither the header nor the list is updated, so the list keeps whatever it
        // showed before.
        if (result.data == null)
            return;
        selectTimeLl.setVisibility(View.VISIBLE);
        //初始化年月
        if (!userNavigated) {
            // The session date is split into year, month and day and parsed as integers; a part
            // that is not numeric throws NumberFormatException.
            String[] split = DateUtils.splitDate(UserSession.getCurrentDate());
            year = Integer.parseInt(split[0]);
            month = Integer.parseInt(split[1]);
            day = Integer.parseInt(split[2]);
            yearTv.setText(year + "");
            // Pads single-digit months, so month 3 shows as "03".
            monthTv.setText(month < 10 ? ("0" + month) : (month + ""));
        }
        shareMoney = result.data.share_moisten_money;
        progressBar2.setMaxValues(result.data.credit_score);
        progressBar2.setCurrentValues(result.data.user_credit_score);
        // Users below level 4 see only their own score. Others see it in orange followed by "/max"
        // in grey, for example "80/100".
        if (UserSession.getUserInfo().data.level < 4) {
            fenCountTv.setText(result.data.user_credit_score + "");
        } else {
            String html = "<font color='#FE4903'>" + result.data.user_credit_score + "</font><font color='#999999'>/" + result.data.credit_score + "</font>";
            fenCountTv.setText(CommonUtils.fromHtml(html));
        }
        jlMoney2Tv.setText("奖励：" + shareMoney);
        // The listener is passed on so the base list class can finish its refresh or paging state.
        setListData(result.data.bonus.data, listener);
    }

    @OnClick({R.id.beforeMonth_tv, R.id.afterMonth_tv, R.id.jlMoney2_tv, R.id.other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.beforeMonth_tv: //前一个月
                userNavigated = true;
                selectPreviousMonth();
                break;
            case R.id.afterMonth_tv: //后一个月
                userNavigated = true;
                selectNextMonth();
                break;
            // A tap on the reward text has no action; its listener only has to reach this switch.
            case R.id.jlMoney2_tv:
                break;
            case R.id.other:
                // Opens the transfer-out screen with the reward amount from the last reply and the
                // fixed argument "1".
                TurnOutBalanceActivity.start(mContext, shareMoney, "1");
                break;
        }
    }

    /**
     * Steps one month through DateUtils.shiftDateBack. An empty result changes nothing. Years below 2018
     * are refused with a toast.
     */
    private void selectPreviousMonth() {
        int[] dates = DateUtils.shiftDateBack(year, month, day, 1, false);
        // An empty result from DateUtils leaves every field and view unchanged.
        if (dates.length > 0) {
            int mYear = dates[0];
            if (mYear >= 2018) {
                year = dates[0];
                month = dates[1];
                day = dates[2];
                yearTv.setText(year + "");
                monthTv.setText(month < 10 ? ("0" + month) : (month + ""));
                // Display and request differ in padding: March 2019 shows "03" but sends "2019-3".
                // The list restarts at page 1.
                selectedMonth = year + "-" + month;
                ((FenRunJiangPresenter) presenter).loadFenRunJiang(1, selectedMonth);
            } else {
                ToastUtil.show(mContext, "只能显示到当前月份啦！");
            }
        }
    }

    /**
     * Steps one month through DateUtils.shiftDateForward. It refuses any month after the session's
     * current year and month.
     */
    private void selectNextMonth() {
        int[] dates = DateUtils.shiftDateForward(year, month, day, 1, false);
        if (dates.length > 0) {
            // The session date is read and split twice, once for the year and once for the month.
            int mYear = Integer.parseInt(DateUtils.splitDate(UserSession.getCurrentDate())[0]);
            int mMonth = Integer.parseInt(DateUtils.splitDate(UserSession.getCurrentDate())[1]);
            if (dates[0] <= mYear) {
                // A result in the current year is accepted only up to the current month. For
                // example, on current date 2019-03, stepping forward from 2019-03 gives 2019-04,
                // which is refused, while 2018-12 to 2019-01 is accepted.
                if (dates[0] == mYear && dates[1] > mMonth) {
                    ToastUtil.show(mContext, "只能显示到当前月份啦！");
                    return;
                }
                year = dates[0];
                month = dates[1];
                day = dates[2];
                yearTv.setText(year + "");
                monthTv.setText(month < 10 ? ("0" + month) : (month + ""));
                selectedMonth = year + "-" + month;
                ((FenRunJiangPresenter) presenter).loadFenRunJiang(1, selectedMonth);
            } else {
                // A result in a later year than the session's is refused with the same message.
                ToastUtil.show(mContext, "只能显示到当前月份啦！");
            }
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_share_jiang;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

}
