/*
 * Shows a yearly installment bill: a total amount, a list of bills and arrows for stepping between
 * years. initData and every reload ask AllBillFenQiPresenter for bills of yearQuery, and
 * handleResponse routes each result by its tag, either to showBillData or to opening the payment
 * screen. showBillData fixes the current year on the first response and stores the installment id
 * and total that the two repay buttons later check. The year buttons move selectedYear within 2018
 * to maxYear, update the three labels and the arrows, and reload.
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
import com.frame.bean.EventBean;
import com.frame.util.ToastUtil;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.bean.AllBillFenQiBean;
import com.galrevia.swql.bean.BillHkPayInfoBean;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.DateUtils;
import com.galrevia.swql.view.adapter.AllBillFenQiAdapter;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.presenter2.AllBillFenQiPresenter;

/**
 * 全部账单
 **/
public class AllBillFenQiActivity extends BaseSwipeListActivity {
    @Bind(R.id.allYhMoney_tv)
    TextView allYhMoneyTv;
    @Bind(R.id.fenqiHuan_tv)
    TextView fenqiHuanTv;
    @Bind(R.id.tiqianHuan_tv)
    TextView tiqianHuanTv;
    @Bind(R.id.beforeYear_tv)
    TextView beforeYearTv;
    @Bind(R.id.beforeYear_ll)
    LinearLayout beforeYearLl;
    @Bind(R.id.selectCurrentYear_Tv)
    TextView selectCurrentYearTv;
    @Bind(R.id.afterYear_tv)
    TextView afterYearTv;
    @Bind(R.id.afterYear_ll)
    LinearLayout afterYearLl;
    @Bind(R.id.showLayout_ll)
    LinearLayout showLayoutLl;

    /**
     * Upper bound for stepping forward; the initial value is replaced by the current year on the
     * first response.
     */
    private int maxYear = 2018;
    private int selectedYear = 2018;
    /**
     * Becomes true on the first arrow press, after which responses no longer reset the year to the
     * current one.
     */
    private boolean yearChosen = false;

    /**
     * Starts empty, so the first request and any reload before an arrow press send no year.
     */
    private String yearQuery = "";
    /**
     * Id of the installment bill from the latest response; 0 makes the installment button show a
     * toast instead of opening repayment.
     */
    private int fenQiId = 0;
    private int selectedBillId = 0;
    /**
     * Total from the latest response, kept as text for display and parsed when the early-repay
     * button is pressed.
     */
    private String totalAmount = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_all_bill_fen_qi;
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("我的账单");
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected void initData() {
        ((AllBillFenQiPresenter) presenter).loadAllBillFenQiData(yearQuery);

        // Opens the detail screen for the tapped bill, passing its id and its add time formatted
        // as a year-month label.
        adapter.setOnItemClickListener((adapter, view, viewHolder, position) -> {
            AllBillFenQiBean.DataBean.ListBean dataBean = (AllBillFenQiBean.DataBean.ListBean) adapter.getData().get(position);
            selectedBillId = dataBean.id;
            BillFenQiDetailActivity.start(mContext, selectedBillId, DateUtils.formatTimestamp(dataBean.add_time, "yyyy年MM月"));
        });
    }

    @Override
    public BaseQuickAdapter<AllBillFenQiBean.DataBean.ListBean, BaseQuickHolder> createAdapter() {
        return new AllBillFenQiAdapter(mContext);
    }

    @Override
    protected void loadData2() {
        ((AllBillFenQiPresenter) presenter).loadAllBillFenQiData(yearQuery);
    }

    @Override
    protected void loadData() {
        ((AllBillFenQiPresenter) presenter).loadAllBillFenQiData(yearQuery);
    }

    protected AllBillFenQiPresenter buildPresenter() {
        return new AllBillFenQiPresenter(this);
    }

    @Override
    public void loadPage(int viewType) {

    }

    /**
     * Event code 10 reloads the bills for whatever year is selected, so the list stays on the
     * chosen year.
     */
    @Override
    protected void receiveStickyEvent(EventBean event) {
        super.receiveStickyEvent(event);
        switch (event.getCode()) {
            case 10:
                ((AllBillFenQiPresenter) presenter).loadAllBillFenQiData(yearQuery);
                break;
        }
    }

    /**
     * Returning true registers this activity on the event bus so that receiveStickyEvent is
     * called.
     */
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener responseListener, Object tag) {
        // Dispatches on the request tag; any other tag is ignored.
        switch (tag.toString()) {
            case "getAllBillFenQiData":
                showBillData((AllBillFenQiBean) baseBean, responseListener);
                break;
            case "getBillHkPayInfoData":
                BillHkPayInfoBean billHkPayInfoBean = (BillHkPayInfoBean) baseBean;
                // The payment screen opens only when the response carries data; money is turned
                // into text by string concatenation.
                if (billHkPayInfoBean.data != null) {
                    PayActivity.launchBidPayment(mContext, "0", "1", "" + billHkPayInfoBean.data.money, billHkPayInfoBean.data.title, billHkPayInfoBean.data.user_money);
                }
                break;
        }
    }

    private void showBillData(AllBillFenQiBean allBillFenQiBean, BaseContract.ResponseListener rspToastType) {
        // A response without data returns early, leaving the labels, the list and the stored id
        // and total as they were.
        if (allBillFenQiBean.data == null) {
            return;
        }
        showLayoutLl.setVisibility(View.VISIBLE);
        // On the first response the year comes from the first part of the split current date; for
        // example, 2020 sets maxYear and selectedYear to 2020, shows "2020年" and, since 2020 >
        // 2018, shows the back arrow labelled "2019年".
        if (!yearChosen) {
            String days[] = DateUtils.splitDate(UserSession.getCurrentDate());
            maxYear = Integer.parseInt(days[0]);
            selectedYear = maxYear;
            CommonUtils.setTextSafely(selectCurrentYearTv, selectedYear + "年");
            if (selectedYear > 2018) {
                beforeYearLl.setVisibility(View.VISIBLE);
                CommonUtils.setTextSafely(beforeYearTv, (selectedYear - 1) + "年");
            }
        }
        fenQiId = allBillFenQiBean.data.id;
        totalAmount = "" + allBillFenQiBean.data.total_amount;
        CommonUtils.setTextSafely(allYhMoneyTv, totalAmount);

        // The response listener passed in lets setListData treat the list as a first page or a
        // later one.
        setListData(allBillFenQiBean.data.list, rspToastType);
    }

    @OnClick({R.id.afterYear_ll, R.id.beforeYear_ll, R.id.fenqiHuan_tv, R.id.tiqianHuan_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.beforeYear_ll:
                yearChosen = true;
                showPreviousYear();
                break;
            case R.id.afterYear_ll:
                yearChosen = true;
                showNextYear();
                break;
            case R.id.fenqiHuan_tv:
                if (fenQiId != 0) {
                    FenQiHkActivity.start(mContext, fenQiId);
                } else {
                    ToastUtil.show(mContext, "无可分期还款账单!");
                }
                break;
            case R.id.tiqianHuan_tv:
                // A total of 0 or less shows a toast instead of requesting payment info.
                if (Double.parseDouble(totalAmount) > 0) {
                    ((AllBillFenQiPresenter) presenter).loadBillHkPayInfo("1", "0");
                } else {
                    ToastUtil.show(mContext, "无可还款账单!");
                }
                break;
        }
    }

    /**
     * From 2020 with maxYear 2020: selectedYear becomes 2019, the labels read "2019年", back
     * "2018年" and forward "2020年", and the back arrow stays; one more press reaches 2018 and hides
     * it.
     */
    private void showPreviousYear() {
        selectedYear--;
        CommonUtils.setTextSafely(selectCurrentYearTv, selectedYear + "年");
        CommonUtils.setTextSafely(beforeYearTv, (selectedYear - 1) + "年");
        afterYearLl.setVisibility(View.VISIBLE);
        CommonUtils.setTextSafely(afterYearTv, (selectedYear + 1) + "年");
        if (selectedYear <= 2018) {
            beforeYearLl.setVisibility(View.INVISIBLE);
        }
        // The chosen year is stored before the reload so that later pull-to-refresh, retries and
        // event reloads ask for the same year.
        yearQuery = "" + selectedYear;
        ((AllBillFenQiPresenter) presenter).loadAllBillFenQiData(yearQuery);
    }

    /**
     * From 2018 with maxYear 2020: 2019 keeps the forward arrow since 2019 < 2020; a further press
     * reaches 2020 and hides it, so the year never passes maxYear.
     */
    private void showNextYear() {
        selectedYear++;
        CommonUtils.setTextSafely(selectCurrentYearTv, selectedYear + "年");
        CommonUtils.setTextSafely(beforeYearTv, (selectedYear - 1) + "年");
        beforeYearLl.setVisibility(View.VISIBLE);
        CommonUtils.setTextSafely(afterYearTv, (selectedYear + 1) + "年");
        if (selectedYear >= maxYear) {
            afterYearLl.setVisibility(View.INVISIBLE);
        }
        yearQuery = "" + selectedYear;
        ((AllBillFenQiPresenter) presenter).loadAllBillFenQiData(yearQuery);
    }
}
