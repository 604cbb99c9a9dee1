/*
 * Shows the installment overview for the bill id that start passes in. The presenter's answer sets
 * a money header, hands the period count and money to the adapter, and then fills the list.
 * initData, loadData, loadData2 and a sticky event with code 10 all repeat the same request, and
 * handleResponse routes answers by flag. Tapping a row opens BillFenQiActivity for that row's
 * installment list.
 */
package com.galrevia.swql.view.activity.MMine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.base.BaseContract;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.adapter.BaseViewHolder;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.bean.BillFenQiOverviewBean;
import com.galrevia.swql.bean.BillHkPayInfoBean;
import com.galrevia.swql.presenter2.BillFenQiOverviewPresenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.view.adapter.BillFenQiOverviewAdapter;

/**
 * Describe:账单分期总览
 */

public class BillFenQiOverviewActivity extends BaseSwipeListActivity {
    @Bind(R.id.shengyuFenqi_tv)
    TextView shengyuFenqiTv;
    @Bind(R.id.allYhMoney_tv)
    TextView allYhMoneyTv;
    @Bind(R.id.tiqianHuan_tv)
    TextView tiqianHuanTv;
    @Bind(R.id.fenqiTitle_v)
    TextView fenqiTitleV;
    /**
     * Holds the last period count from showOverview, which is passed on to the adapter as text.
     */
    private int totalPeriods = 0;

    /**
     * Assigned only in createAdapter and used by initData and showOverview; it stays null until
     * createAdapter has run.
     */
    private BillFenQiOverviewAdapter adapter;

    public static void start(Context context, int id, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("title", title);
        ActivityJumpUtils.startActivity(context, BillFenQiOverviewActivity.class, bundle, true, true);
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_bill_fen_qi_overview;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar(getIntent().getStringExtra("title") + "分期总览");
    }

    /**
     * Requests the overview, using id -1 when the extra is absent, and then routes row taps to
     * onItemClick.
     */
    @Override
    protected void initData() {
        ((BillFenQiOverviewPresenter) presenter).loadBillFenQiOverview(getIntent().getIntExtra("id", -1));
        // adapter must already exist when initData runs, or setting the listener fails.
        adapter.setOnItemClickListener((adapter, view, holder, position) ->
                onItemClick(adapter, view, holder, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
        // position indexes adapter.getData() directly, and the element found there is cast to
        // ListBean.
        BillFenQiOverviewBean.DataBean.ListBean item = (BillFenQiOverviewBean.DataBean.ListBean) adapter.getData().get(position);
        // Passes -1 as the first id, while the detail screen forwards its own id; only
        // by_stages_list_id and the title come from here.
        BillFenQiActivity.start(mContext, -1, item.by_stages_list_id, getIntent().getStringExtra("title"));
    }

    @Override
    public BaseQuickAdapter<BillFenQiOverviewBean.DataBean.ListBean, BaseQuickHolder> createAdapter() {
        adapter = new BillFenQiOverviewAdapter(mContext);
        return adapter;
    }

    @Override
    public void loadPage(int page) {

    }

    @Override
    protected void loadData2() {
        ((BillFenQiOverviewPresenter) presenter).loadBillFenQiOverview(getIntent().getIntExtra("id", -1));
    }

    @Override
    protected BillFenQiOverviewPresenter createPresenter() {
        return new BillFenQiOverviewPresenter(this);
    }

    @Override
    protected void loadData() {
        ((BillFenQiOverviewPresenter) presenter).loadBillFenQiOverview(getIntent().getIntExtra("id", -1));
    }

    @Override
    protected void receiveStickyEvent(EventBean event) {
        super.receiveStickyEvent(event);
        // Only code 10 reloads the overview; every other event reaches super alone.
        if (event.getCode() == 10) {
            ((BillFenQiOverviewPresenter) presenter).loadBillFenQiOverview(getIntent().getIntExtra("id", -1));
        }
    }

    @Override
    public void handleResponse(BaseBean result, BaseContract.ResponseListener listener, Object flag) {
        // flag must not be null; any flag matching neither case is ignored.
        switch (flag.toString()) {
            case "getBillFenQiOvData":
                showOverview((BillFenQiOverviewBean) result, listener);
                break;
            case "getBillHkPayInfoData":
                BillHkPayInfoBean bean = (BillHkPayInfoBean) result;
                // Opens payment with type "2" only when data is present.
                if (bean.data != null)
                    PayActivity.launchBidPayment(mContext, bean.data.id + "", "2", bean.data.money + "", bean.data.title, bean.data.user_money);
                break;
        }
    }

    /**
     * 显示分期总览
     */
    private void showOverview(BillFenQiOverviewBean bean, BaseContract.ResponseListener listener) {
        // With no data, the header, the adapter and the list all stay as they were.
        if (bean.data == null) {
            return;
        }
        totalPeriods = bean.data.total_number_periods;
        // Example: a total_money of 1200 shows as 分期金额 1200元.
        fenqiTitleV.setText("分期金额 " + bean.data.total_money + "元");
        // Set before setListData, so rows bound from the new list see the new period count and
        // money.
        adapter.setPeriodInfo(totalPeriods + "", bean.data.money + "");
        setListData(bean.data.list, listener);
    }
}
