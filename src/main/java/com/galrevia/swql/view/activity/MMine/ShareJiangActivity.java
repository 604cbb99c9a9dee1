/*
 * Shows a paged list of bonus entries for one month, under a header with the month, the reward
 * amount and a share count against a limit. Every load goes through the presenter with a page
 * number and selectedMonthStr. The reply comes back to handleResponse under the tag
 * "getShareJiangInfo", which fills the header and hands the entries to the list base class. The
 * month arrows change year, month and day, rebuild selectedMonthStr and reload page one; they also
 * set userChangedDate, so later replies stop resetting the shown date to today.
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
import com.frame.bean.UserInfoBean;
import com.frame.util.ToastUtil;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.bean.ShareJiangDetailBean;
import com.galrevia.swql.presenter2.ShareJiangPresenter;
import com.galrevia.swql.util.DateUtils;
import com.galrevia.swql.view.adapter.ShareJiangDetailAdapter;
import com.galrevia.swql.widget.progressbar.ColorArcProgressBar;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;

public class ShareJiangActivity extends BaseSwipeListActivity<ShareJiangPresenter, ShareJiangDetailBean.DataBeanX.BonusBean.DataBean> {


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
    @Bind(R.id.shareJiang_ll)
    LinearLayout shareJiangLl;
    @Bind(R.id.progressBar)
    ColorArcProgressBar progressBar;
    @Bind(R.id.count_tv)
    TextView countTv;
    @Bind(R.id.jlMoney_tv)
    TextView jlMoneyTv;

    /**
     * These are the starting date only until the first reply replaces it; a month arrow tapped
     * before then shifts from these values.
     */
    private int year = 2018;
    private int month = 11;
    private int day = 11;
    /**
     * Once set to true it stays true for the life of the screen, so refreshes and paging keep the
     * month the user chose.
     */
    private boolean userChangedDate = false;
    /**
     * This is sent with every request. It stays empty until an arrow is used, then takes the form
     * year-month without padding, e.g. "2019-3".
     */
    private String selectedMonthStr = "";

    /**
     * Filled from each reply and passed on by the transfer button, so it is still empty if that
     * button is tapped before any data arrives.
     */
    private String shareMoney = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_share_jiang;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("分享奖");
        other.setVisibility(View.VISIBLE);
        other.setText("转出");
        other.setTextColor(getResInt(R.color.navigation_true));
        jiangBgV.setBackgroundResource(R.drawable.shape_18);
        jiangDetailLl.setVisibility(View.VISIBLE);
        jiangViewV.setBackgroundResource(R.drawable.shape_6);
        jiangTitleV.setText("分享明细");

        shareJiangLl.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // initData, loadData and loadData2 all restart at page one for the current selection; only
        // loadPage asks for later pages.
        presenter.loadShareJiangInfo(1, selectedMonthStr);
    }

    @Override
    protected ShareJiangPresenter createPresenter() {
        return new ShareJiangPresenter(this);
    }

    @Override
    protected void loadData() {
        presenter.loadShareJiangInfo(1, selectedMonthStr);
    }

    @Override
    public void handleResponse(BaseBean data, BaseContract.ResponseListener listener, Object tag) {
        // Replies under any other tag are ignored.
        switch (tag.toString()) {
            case "getShareJiangInfo":
                showShareJiangDetail((ShareJiangDetailBean) data, listener);
                break;
        }
    }

    private void showShareJiangDetail(ShareJiangDetailBean bean, BaseContract.ResponseListener listener) {
        // A reply without data leaves the header, the date row and the list as they were.
        if(bean.data==null){
            return;
        }
        selectTimeLl.setVisibility(View.VISIBLE);
        // until the user picks a month, show the current date
        if (userChangedDate == false) {
            // Today's date from UserSession is split into year, month and day. The month is padded
            // to two digits for display, so 3 shows as "03".
            String[] dateParts = DateUtils.splitDate(UserSession.getCurrentDate());
            year = Integer.parseInt(dateParts[0]);
            month = Integer.parseInt(dateParts[1]);
            day = Integer.parseInt(dateParts[2]);
            yearTv.setText(year+"");
            monthTv.setText(month < 10 ? "0" + month : month + "");
        }

        shareMoney = bean.data.share_money;

        UserInfoBean infoBean = UserSession.getUserInfo();
        if (infoBean != null && infoBean.data != null) {
            // Above level one the bar shows num out of unlimit_share_count; e.g. 3 and 10 give
            // "3/10人", a max of 10 and a current value of 3. Other levels get an empty count and a
            // zero bar. Without user info neither branch runs and the previous values stay.
            if (infoBean.data.level > 1) {
                countTv.setText(bean.data.num + "/" + bean.data.unlimit_share_count+"人");
                progressBar.setMaxValues(bean.data.unlimit_share_count);
                progressBar.setCurrentValues(bean.data.num);
            }else {
                countTv.setText("");
                progressBar.setMaxValues(0);
                progressBar.setCurrentValues(0);
            }
        }

        jlMoneyTv.setText("奖励：" + shareMoney);


        setListData(bean.data.bonus.data, listener);
    }

    @Override
    public BaseQuickAdapter<ShareJiangDetailBean.DataBeanX.BonusBean.DataBean, BaseQuickHolder> createAdapter() {
        return new ShareJiangDetailAdapter(mContext);
    }

    @Override
    public void loadPage(int page) {
        // Later pages are requested for the same selectedMonthStr as page one.
        presenter.loadShareJiangInfo(page, selectedMonthStr);

    }

    @Override
    protected void loadData2() {
        presenter.loadShareJiangInfo(1, selectedMonthStr);
    }


    @OnClick({R.id.beforeMonth_tv, R.id.afterMonth_tv, R.id.jlMoney_tv, R.id.other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.beforeMonth_tv:
                // The flag is set before the shift, so it holds even when the shift is refused and
                // nothing is reloaded.
                userChangedDate = true;
                moveToPreviousMonth();
                break;
            case R.id.afterMonth_tv:
                userChangedDate = true;
                moveToNextMonth();
                break;
            case R.id.other:
                // The transfer screen gets the last loaded reward amount, with "0" as its second
                // argument.
                TurnOutBalanceActivity.start(mContext, shareMoney, "0");
                break;
            // Tapping the reward text does nothing here, although it is wired for clicks.
            case R.id.jlMoney_tv:
                break;
        }
    }


    private void moveToPreviousMonth() {
        // The shiftDateBack result is taken as the earlier month. An empty array leaves the selection
        // unchanged.
        int[] newArr = DateUtils.shiftDateBack(year, month, day, 1, false);

        if (newArr.length > 0) {
            // A result before 2018 is refused with a toast and leaves the selection and the list
            // unchanged. For example, stepping back from 2018-01 gives a 2017 result, which is
            // refused.
            if (newArr[0] >= 2018) {
                year = newArr[0];
                month = newArr[1];
                day = newArr[2];
                yearTv.setText(year+"");
                monthTv.setText(month < 10 ? "0" + month : month + "");

                // Each accepted month reloads from page one with the new selection.
                selectedMonthStr = year + "-" + month;
                presenter.loadShareJiangInfo(1, selectedMonthStr);
            } else {
                ToastUtil.show(mContext, "只能显示到当前月份啦！");
            }
        }
    }

    private void moveToNextMonth() {
        // The shiftDateForward result is taken as the later month; it is bounded by today's date from
        // UserSession.
        int[] newArr = DateUtils.shiftDateForward(year, month, day, 1, false);
        if (newArr.length > 0) {
            // Today's date is read again on each tap, so the limit follows
            // UserSession.getCurrentDate rather than the date stored at the first reply.
            int currentYear = Integer.parseInt(DateUtils.splitDate(UserSession.getCurrentDate())[0]);
            int currentMonth = Integer.parseInt(DateUtils.splitDate(UserSession.getCurrentDate())[1]);

            // Later years are refused, and within the current year only months up to today's month
            // pass. With today in 2019-05, moving from 2018-12 to 2019-01 is accepted, but moving
            // from 2019-05 to 2019-06 is refused.
            if (newArr[0] <= currentYear) {

                if (newArr[0] == currentYear && newArr[1] > currentMonth) {
                    ToastUtil.show(mContext, "只能显示到当前月份啦！");
                } else {
                    year = newArr[0];
                    month = newArr[1];
                    day = newArr[2];
                    yearTv.setText(year+"");
                    monthTv.setText(month < 10 ? "0" + month : month + "");
                    selectedMonthStr = year + "-" + month;
                    presenter.loadShareJiangInfo(1, selectedMonthStr);

                }
            } else {
                ToastUtil.show(mContext, "只能显示到当前月份啦！");
            }
        }
    }
}
