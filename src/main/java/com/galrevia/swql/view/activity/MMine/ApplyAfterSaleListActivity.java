/*
 * Shows a paged list of after-sale applications whose source depends on UserSession.getUserType().
 * For "0" it loads the user's return list and sets the adapter to type 1, for "1" it loads the
 * merchant list with type 2, and for "2" it requests nothing. Every refresh and page request goes
 * through loadList, and list responses feed setListData. Tapping an item's itemTk_tv asks the
 * presenter to confirm that return, and a "sureTk" reply reloads the list from page 1.
 */
package com.galrevia.swql.view.activity.MMine;

import android.os.Bundle;
import android.view.View;

import com.frame.base.BaseContract;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.bean.ApplyAfterSaleListBean;
import com.galrevia.swql.presenter2.ApplyAfterSaleListPresenter;
import com.galrevia.swql.view.adapter.ApplyAfterSaleListAdapter;

public class ApplyAfterSaleListActivity extends BaseSwipeListActivity {

    /**
     * Assigned only in createAdapter, so loadList and initData need that method to have run first.
     */
    private ApplyAfterSaleListAdapter adapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("售后申请");
    }

    @Override
    protected void initData() {
        loadList(1);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's data is read, by the clicked position, from the adapter passed to the
                // callback.
                ApplyAfterSaleListBean.DataBean dataBean = (ApplyAfterSaleListBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.itemTk_tv:
                        ((ApplyAfterSaleListPresenter) presenter).sureReturn(dataBean.id + "");
                        break;
                }
            }
        });
    }

    /**
     * 获取列表
     */
    private void loadList(int page) {
        // Any user type not matched here, like "2", leaves both the request and the adapter type
        // unchanged.
        switch (UserSession.getUserType()) {
            case "0":
                ((ApplyAfterSaleListPresenter) presenter).loadUserReturnList(page);
                adapter.setAfterSaleType(1);
                break;
            case "1":
                ((ApplyAfterSaleListPresenter) presenter).loadMechatOrderList(page);
                adapter.setAfterSaleType(2);
                break;
            case "2":
                break;
        }
    }

    @Override
    public BaseQuickAdapter<ApplyAfterSaleListBean.DataBean, BaseQuickHolder> createAdapter() {
        adapter = new ApplyAfterSaleListAdapter(mContext);
        return adapter;
    }

    @Override
    public void loadPage(int page) {
        loadList(page);
    }

    @Override
    protected void loadData2() {
        loadList(1);
    }

    @Override
    protected ApplyAfterSaleListPresenter createPresenter() {
        return new ApplyAfterSaleListPresenter(this);
    }

    @Override
    protected void loadData() {
        loadList(1);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_apply_after_sale_list;
    }

    @Override
    public void handleResponse(BaseBean bean, BaseContract.ResponseListener listener, Object tag) {
        // Both list tags go through setListData with the same listener, so paging works the
        // same for either user type.
        switch (tag.toString()) {
            case "getMechatOrderList":
                setListData(((ApplyAfterSaleListBean) bean).data, listener);
                break;
            case "getUserReturnList":
                setListData(((ApplyAfterSaleListBean) bean).data, listener);
                break;
            case "sureTk":
                // Rather than patching one row, the list is fetched again from page 1, so the
                // whole list is replaced with fresh data after a confirmation.
                loadList(1);
                break;
        }
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }
}
