/*
 * Shows the installment repayment plans for the record whose id arrives in the "id" extra, lets
 * the user pick a plan, and starts payment of its service fee. initData requests the plans, and
 * the "getFenQiHkData" reply goes to bindData, which stores the amounts and title and fills the
 * list. The adapter auto-selects the first row, and its SelectListener updates the fee text and
 * the pay button total. Tapping the button opens PayActivity with the current selection. A
 * "postFenQiData" reply shows a toast, posts an event and closes the screen.
 */
package com.galrevia.swql.view.activity.MMine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.base.BaseContract;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.bean.FenQiHkBean;
import com.galrevia.swql.presenter2.FenQiHkPresenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.DecimalCalculator;
import com.galrevia.swql.view.adapter.FenQiHkAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 分期还款
 */

public class FenQiHkActivity extends BaseSwipeListActivity<FenQiHkPresenter, FenQiHkBean.DataBean.ListBean> {


    @Bind(R.id.fenqiEdu_tv)
    TextView fenqiEduTv;
    @Bind(R.id.toFenqi_tv)
    TextView toFenqiTv;
    @Bind(R.id.chushiHkTitle_tv)
    TextView chushiHkTitleTv;
    @Bind(R.id.chushiHkEdu_tv)
    TextView chushiHkEduTv;
    @Bind(R.id.chushiHk_ll)
    LinearLayout chushiHkLl;
    /**
     * Assigned in createAdapter and used in initData and onViewClicked, so createAdapter must run
     * before either of them.
     */
    private FenQiHkAdapter adapter;
    /**
     * All three are null until bindData stores them from the first reply.
     */
    private String initMoney, userMoney, planTitle;
    private int selectedIndex = 0;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_fen_qi_hk;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected FenQiHkPresenter createPresenter() {
        return new FenQiHkPresenter(this);
    }

    public static void start(Context context, int id) {
        Bundle b = new Bundle();
        // Stored under "id", and every read uses -1 when the extra is absent.
        b.putInt("id", id);
        ActivityJumpUtils.startActivity(context, FenQiHkActivity.class, b, true, true);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("分期还款");
    }

    @Override
    protected void initData() {
        // Pull-to-refresh is off, and loadPage and loadData2 do nothing, so the plans load as a
        // single page.
        swipeRefreshLayout.setEnabled(false);

        toFenqiTv.setText("支付并确认分期");
        presenter.loadFenQiHk(getIntent().getIntExtra("id", -1));

        adapter.setAutoSelectFirst(true);
        adapter.setListener(new FenQiHkAdapter.SelectListener() {
            @Override
            public void onSelect(FenQiHkBean.DataBean.ListBean installation) {
                fenqiEduTv.setText("￥" + installation.installation_service_fee);
                toFenqiTv.setText("支付 " + DecimalCalculator.add2(initMoney, installation.installation_service_fee, 2, true) + " 元并确认分期");
            }
        });
    }

    @Override
    public void loadPage(int position) {

    }

    @Override
    protected void loadData2() {

    }
    @OnClick({R.id.toFenqi_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toFenqi_tv://分期还款/支付，分期手续费
                // An empty selection only shows the "请选择分期数！" toast, and no payment starts.
                if (!adapter.getSelectedIds().isEmpty()) {
                    // Passes the user's balance, the initial amount, the selected fees, the plan
                    // title, the fee label, the selected ids and the record id as a string.
                    PayActivity.launchServicePayment(mContext, userMoney, initMoney,
                            adapter.getSelectedFees(), planTitle, "分期服务费",
                            adapter.getSelectedIds(), getIntent().getIntExtra("id", -1) + "");
                    break;
                } else {
                    ToastUtil.show(mContext, "请选择分期数！");
                }
                break;
        }
    }


    @Override
    public BaseQuickAdapter<FenQiHkBean.DataBean.ListBean, BaseQuickHolder> createAdapter() {
        adapter = new FenQiHkAdapter(mContext);
        return adapter;
    }

    @Override
    protected void loadData() {
        // A reload fetches the same record id as the first load.
        presenter.loadFenQiHk(getIntent().getIntExtra("id", -1));
    }

    @Override
    public void handleResponse(BaseBean bb, BaseContract.ResponseListener listener, Object obj) {
        switch (obj.toString()) {
            case "getFenQiHkData": // 初始化
                bindData((FenQiHkBean) bb, listener);
                break;
            // Shows the server's msg, posts EventBean(10) on the default EventBus to any
            // subscribers, and then closes this screen.
            case "postFenQiData":
                ToastUtil.show(mContext, bb.msg);
                EventBus.getDefault().post(new EventBean(10));
                finish();
                break;
        }
    }

    private void bindData(FenQiHkBean baseBean, BaseContract.ResponseListener listener) {
        // With no data, no fields or list rows change.
        if (baseBean.data == null) {
            return;
        }
        // These fields must be set before setListData, since auto-selection reads initMoney when
        // rows appear.
        initMoney = baseBean.data.init_money;
        userMoney = baseBean.data.user_money;
        planTitle = baseBean.data.title;
        // per is shown as a percentage in the label, so per 30 gives "初始还款额度(30%)".
        chushiHkTitleTv.setText("初始还款额度(" + baseBean.data.per + "%)");
        chushiHkEduTv.setText("￥" + initMoney);
        setListData(baseBean.data.list, listener);
    }

}
