/*
 * Shows a paged, swipe-refreshable list of one month's bill entries, with that month's spending
 * and income totals. Every load path asks the BillPresenter for a page of selectedMonth. The
 * response returns through handleResponse with the tag getBillData, and handleBillData fills in
 * the totals and hands the entries to the list base class. Picking a month reloads the list from
 * page one.
 */
package com.galrevia.swql.view.activity.MMine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.bean.BillBean;
import com.galrevia.swql.presenter2.BillPresenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.DateUtils;
import com.galrevia.swql.view.adapter.BillAdapter;
import com.galrevia.swql.view.dialog.TimePickerDialog;

import java.util.ArrayList;
import java.util.Date;

/**
 * 账单 Activity
 * 对应布局：activity_bill.xml
 */
public class BillActivity extends BaseSwipeListActivity {

    @Bind(R.id.searchIcon_iv)
    ImageView searchIconIv;
    @Bind(R.id.search_et)
    EditText searchEt;
    @Bind(R.id.search_tv)
    TextView searchTv;
    @Bind(R.id.month_tv)
    TextView monthTv;
    @Bind(R.id.selectMonth_tv)
    TextView selectMonthTv;
    @Bind(R.id.zhichu_tv)
    TextView zhichuTv;
    @Bind(R.id.shouru_tv)
    TextView shouruTv;
    @Bind(R.id.selectTime_ll)
    LinearLayout selectTimeLl;

    /**
     * Sent as the month filter on every request. It is empty for the first initData request, and
     * handleBillData or the picker later fills it with a yyyy-MM value.
     */
    private String selectedMonth = "";
    /**
     * Set as soon as the month selector is tapped and never reset. From then on handleBillData no
     * longer overwrites selectedMonth with the current month, even if no month was actually
     * chosen.
     */
    private boolean monthPicked = false;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_bill;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("账单");
    }

    @Override
    protected void initData() {
        ((BillPresenter) presenter).loadBillData(1, selectedMonth, "");
    }

    @Override
    protected BasePresenter createPresenter() {
        return createBillPresenter();
    }

    protected BillPresenter createBillPresenter() {
        return new BillPresenter(this);
    }

    @Override
    protected void loadData() {
        ((BillPresenter) presenter).loadBillData(1, selectedMonth, "");
    }

    /**
     * Only paging requests ask for a page other than 1; initData, loadData, loadData2 and
     * onMonthSelected always restart at page 1 with the same month.
     */
    @Override
    public void loadPage(int currentPage) {
        ((BillPresenter) presenter).loadBillData(currentPage, selectedMonth, "");
    }

    @Override
    public BaseQuickAdapter<BillBean.DataBean.ListBeanX.ListBean, BaseQuickHolder>
        createAdapter() {
        return new BillAdapter(mContext);
    }

    @Override
    protected void loadData2() {
        ((BillPresenter) presenter).loadBillData(1, selectedMonth, "");
    }


    @Override
    public void handleResponse(BaseBean data,
            BaseContract.ResponseListener flag, Object requestTag) {
        switch (requestTag.toString()) {
            case "getBillData":
                handleBillData((BillBean) data, flag);
                break;
        }
    }

    private void handleBillData(BillBean data,
            BaseContract.ResponseListener flag) {
        // A response without a data object leaves the totals and the list as they are, and it also
        // skips the month fallback below.
        if (data.data == null)
            return;
        // Without a picked month, fall back to the current year and month
        if (!monthPicked) {
            String[] split = DateUtils.splitDate(UserSession.getCurrentDate());
            selectedMonth = split[0] + "-" + split[1];
        }
        // Only the first group in the list is used, for both the totals and the entries. Every
        // hyphen is removed from the spending total, so a pay_money of "-12.50" is shown as 12.50.
        if (data.data.list != null && data.data.list.size() > 0) {
            zhichuTv.setText("支出   " + data.data.list.get(0).money_sum.pay_money
                    .replace("-", ""));
            shouruTv.setText("收入   " + data.data.list.get(0).money_sum.income_money);
            setListData(data.data.list.get(0).list, flag);
        } else {
            // Totals are reset to zero only for a first-page response, so an empty later page
            // keeps the totals already shown. An empty list is still passed on with the same flag,
            // so the base class receives every result.
            if (flag == BaseContract.ResponseListener.FIRST) {
                zhichuTv.setText("支出   0.00");
                shouruTv.setText("收入   0.00");
            }
            setListData(new ArrayList<>(), flag);
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////
    //// 事件处理
    /////////////////////////////////////////////////////////////////////////////////////////

    @OnClick({R.id.search_et, R.id.search_tv, R.id.selectMonth_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_et:
            case R.id.search_tv:
                ActivityJumpUtils.startActivity(
                        mContext, BillSearchActivity.class, null, true, true);
                break;
            case R.id.selectMonth_tv:
                monthPicked = true;
                showMonthPicker();
                break;
        }
    }

    private void showMonthPicker() {
        // The picker offers only year and month, and the chosen date is delivered to
        // onMonthSelected.
        new TimePickerDialog(mContext, this::onMonthSelected)
                .show(TimePickerView.Type.YEAR_MONTH);
    }

    private void onMonthSelected(Date date, View v) {
        // The query uses the yyyy-MM form while the label uses the yyyy年MM月 form, and the list
        // then reloads from page 1 for the new month.
        selectedMonth = DateUtils.formatDate(date, "yyyy-MM");
        monthTv.setText(DateUtils.formatDate(date, "yyyy年MM月"));
        ((BillPresenter) presenter).loadBillData(1, selectedMonth, "");
    }

}
