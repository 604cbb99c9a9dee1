/*
 * A swipe-list fragment that shows ten placeholder entries from DataUtil. The loading, paging and
 * reload hooks are empty, so the list never changes after initData. createAdapter keeps the
 * adapter in a field, and initData then adds the entries. createAdapter must run first.
 */
package com.galrevia.swql.view_yys.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListFragment;
import com.galrevia.swql.presenter.myys.IncomeRecordPresenter;
import com.galrevia.swql.util.DataUtil;
import com.galrevia.swql.view_yys.adapter.IncomeRecordAdapter;

import java.util.ArrayList;

/**
 * 收益记录fragment
 * A simple {@link Fragment} subclass.
 */
public class IncomeRecordFragment extends BaseSwipeListFragment {

    @Bind(R.id.investment_share)
    TextView investmentShare;
    @Bind(R.id.frame_recycleView)
    RecyclerView frameRecycleView;
    /**
     * Set in createAdapter and used by initData. It stays null until createAdapter runs.
     */
    IncomeRecordAdapter adapter;

    @Override
    protected void reloadData() {

    }

    @Override
    protected void loadData3() {

    }

    public IncomeRecordFragment() {
        // Required empty public constructor
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns the presenter through a separate factory method, so a subclass can replace it by
        // overriding that method alone.
        return createIncomeRecordPresenter();
    }

    @Override
    public BaseQuickAdapter<BaseBean, BaseQuickHolder> createAdapter() {
        adapter = new IncomeRecordAdapter(activity);
        return adapter;
    }

    @Override
    public void handleResponse(BaseBean response, BaseContract.ResponseListener listener, Object tag) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income_record;
    }

    @Override
    public void loadPage(int page) {

    }

    @Override
    protected void loadData() {

    }

    protected IncomeRecordPresenter createIncomeRecordPresenter() {
        return new IncomeRecordPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This call passes 1 and 1 where the gift order list passes 20 and 0, so the dividers
        // differ between the two lists.
        setupLinearRecyclerView(frameRecycleView, 1, "#F0F2F5", 1, 1, 0, 0);
        // Adds ten entries. Each further initData call appends ten more rather than replacing
        // them.
        ArrayList<BaseBean> baseBeans = DataUtil.INSTANCE.getList(10);
        adapter.addData(baseBeans);
    }
}
