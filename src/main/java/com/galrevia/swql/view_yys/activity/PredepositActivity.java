/*
 * Shows the pre-deposit screen with a user header, a vertical list and a month selector. init sets
 * the title, configures the RecyclerView and seeds the adapter with DataUtil's list, which
 * requires createAdapter to have already stored the adapter. Clicks on three views arrive in
 * onViewClicked, and the time selector opens a year-month picker whose callback updates the label
 * and selectedMonth. The paging and load hooks take no action.
 */
package com.galrevia.swql.view_yys.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.util.DataUtil;
import com.galrevia.swql.util.DateUtils;
import com.galrevia.swql.view.dialog.TimePickerDialog;
import com.galrevia.swql.view_yys.adapter.PredepositAdapter;
import com.galrevia.swql.widget.CircleImageView;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.presenter.myys.PredepositPresenter;

import java.util.ArrayList;
import java.util.Date;

public class PredepositActivity extends BaseSwipeListActivity {

    @Bind(R.id.user_img)
    CircleImageView userImg;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.user_balance)
    TextView userBalance;
    @Bind(R.id.frame_recycleView)
    RecyclerView frameRecycleView;
    @Bind(R.id.select_time)
    TextView selectTime;

    /**
     * Assigned only in createAdapter; init dereferences it, so it must be set before init runs.
     */
    private PredepositAdapter adapter;
    /**
     * Empty until a month is picked, then holds the picked month as a four-digit year, a hyphen
     * and a two-digit month.
     */
    private String selectedMonth = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_predeposit;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("预存金");
        /* 初始化Recycler*/
        initLlManager(frameRecycleView, RecyclerView.VERTICAL, "#F0F2F5", 1, 0, 0, 0);
        ArrayList<BaseBean> datas = DataUtil.INSTANCE.getList(10);
        adapter.addData(datas);
    }

    @Override
    public void loadPage(int position) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public BaseQuickAdapter<BaseBean, BaseQuickHolder> createAdapter() {
        adapter = new PredepositAdapter(this);
        return adapter;
    }

    protected PredepositPresenter newPresenter() {
        return new PredepositPresenter(this);
    }

    @Override
    protected void loadData2() {

    }

    @Override
    public void handleResponse(BaseBean response, BaseContract.ResponseListener listener, Object Extra) {

    }

    @OnClick({R.id.select_time, R.id.Detailed, R.id.user_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_time:
                showDatePicker();
                break;
            case R.id.Detailed:
                ToastUtils.showShort("明细");
                break;
            case R.id.user_recharge:
                ToastUtils.showShort("充值");
                break;
        }
    }

    private void showDatePicker() {
        // The method reference hands onDateSelected to the dialog as its callback, and YEAR_MONTH
        // mode limits the choice to year and month.
        new TimePickerDialog(mContext, this::onDateSelected).show(TimePickerView.Type.YEAR_MONTH);
    }

    private void onDateSelected(Date date, View view) {
        // The same date is formatted twice: the label uses a pattern with the Chinese year and
        // month characters, and selectedMonth keeps the hyphenated form, so month 7 becomes 07 in
        // both.
        selectTime.setText(DateUtils.formatDate(date, "yyyy年MM月"));
        selectedMonth = DateUtils.formatDate(date, "yyyy-MM");

    }
}
