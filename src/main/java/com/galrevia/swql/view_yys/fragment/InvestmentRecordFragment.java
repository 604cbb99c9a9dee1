/*
 * A list of investment records grouped by month: each month starts with a header row, followed by
 * that month's records. The records list is created with the object and passed to the adapter in
 * createAdapter. initData later fills it from MockDataFactory and then sets up the divider.
 * Network hooks and paging are empty.
 */
package com.galrevia.swql.view_yys.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListFragment;
import com.galrevia.swql.bean.IRDetailBean;
import com.galrevia.swql.bean.InvestmentRecordBean;
import com.galrevia.swql.presenter.myys.InvestmentRecordPresenter;
import com.galrevia.swql.util.MockDataFactory;
import com.galrevia.swql.view_yys.adapter.InvestmentRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class InvestmentRecordFragment extends BaseSwipeListFragment {

    @Bind(R.id.frame_recycleView)
    RecyclerView igRy;
    InvestmentRecordAdapter adapter;

    @Override
    protected void reloadData() {

    }

    @Override
    protected void loadData3() {

    }

    public InvestmentRecordFragment() {
        // Required empty public constructor
    }

    @Override
    protected BasePresenter createPresenter() {
        return createInvestmentRecordPresenter();
    }

    @Override
    public BaseQuickAdapter<InvestmentRecordBean, BaseQuickHolder> createAdapter() {
        // Passes both an item layout and a header layout, along with the records list. That list
        // is already non-null because field initializers run before any method call.
        adapter = new InvestmentRecordAdapter(R.layout.item_investment_record_layout, R.layout.item_investment_record_head, records);
        return adapter;
    }

    @Override
    public void handleResponse(BaseBean response, BaseContract.ResponseListener listener, Object tag) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_investment_record;
    }

    @Override
    public void loadPage(int page) {

    }

    @Override
    protected void loadData() {

    }

    protected InvestmentRecordPresenter createInvestmentRecordPresenter() {
        return new InvestmentRecordPresenter(this);
    }

    /**
     * Shared with the adapter from createAdapter and filled by loadRecords. Each call appends, so
     * a second call repeats every row.
     */
    List<InvestmentRecordBean> records = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Rows are generated before the divider is configured.
        loadRecords();
        setupDivider();
    }

    /**
     * 设置分隔线
     */
    private void setupDivider() {
        setupLinearRecyclerView(igRy, 1, "#F0F2F5", 1, 0, 0, 0);
    }

    public void loadRecords() {
        //三个月份，每个月份一个头部，后接该月的记录
        for (int i = 1; i < 4; i++) {
            records.add(new InvestmentRecordBean(true, "2018年" + i + "月"));
            // If getInvestRecords returns n items, the loop adds n+1 rows per month. With n = 4
            // that is 5 rows per month, 15 in all.
            for (IRDetailBean.DataBean bean : MockDataFactory.getInvestRecords()) {
                // The false flag and empty title mark this as an ordinary record row, with its
                // data held in t.
                InvestmentRecordBean temp = new InvestmentRecordBean(false, "");
                temp.t = bean;
                records.add(temp);
            }
        }
    }
}
