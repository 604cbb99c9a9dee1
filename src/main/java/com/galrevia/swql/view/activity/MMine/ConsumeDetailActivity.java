/*
 * Shows the detail rows of one bill in a swipe list. start puts the bill id into the intent, and
 * the load methods send it to ConsumeDetailPresenter. handleResponse passes the data list from the
 * getBillFenQiDetailData reply, with its listener, to setListData, and the adapter from
 * createAdapter displays the rows. loadPage is empty, so paging adds nothing.
 */
package com.galrevia.swql.view.activity.MMine;

import android.content.Context;
import android.os.Bundle;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.bean.ConsumeDetailBean;
import com.galrevia.swql.presenter2.ConsumeDetailPresenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.view.adapter.ConsumeDetailAdapter;

/**
 * 消费明细
 */

public class ConsumeDetailActivity extends BaseSwipeListActivity {
    /**
     * Delegates to newPresenter, and every presenter cast here expects its result to be a
     * ConsumeDetailPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("消费明细");
    }

    /**
     * The bill id comes from the "id" extra written by start(). initData, loadData2 and
     * loadData all send the same request. A missing extra passes null on.
     */
    @Override
    protected void initData() {
        ((ConsumeDetailPresenter) presenter).loadBillFenQiDetail(getIntent().getStringExtra("id"));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_consume_detail;
    }

    /**
     * Its item type, ConsumeDetailBean.DataBean, must match the list that handleResponse hands to
     * setListData.
     */
    @Override
    public BaseQuickAdapter<ConsumeDetailBean.DataBean, BaseQuickHolder> createAdapter() {
        return new ConsumeDetailAdapter(mContext);
    }

    /**
     * Paging sends no request, so only the rows from the single bill request appear.
     */
    @Override
    public void loadPage(int pageIndex) {

    }

    @Override
    protected void loadData2() {
        ((ConsumeDetailPresenter) presenter).loadBillFenQiDetail(getIntent().getStringExtra("id"));
    }

    protected ConsumeDetailPresenter newPresenter() {
        return new ConsumeDetailPresenter(this);
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected void loadData() {
        ((ConsumeDetailPresenter) presenter).loadBillFenQiDetail(getIntent().getStringExtra("id"));
    }

    /**
     * The listener is forwarded unchanged to setListData. Replies under any other flag are
     * ignored, and flag must not be null.
     */
    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener listener, Object flag) {
        ConsumeDetailBean bean;
        switch (flag.toString()) {
            case "getBillFenQiDetailData":
                bean = (ConsumeDetailBean) baseBean;
                setListData(bean.data, listener);
                break;
        }
    }

    /**
     * The "id" key must match the one read back in initData, loadData2 and loadData.
     */
    public static void start(Context context, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        ActivityJumpUtils.startActivity(context, ConsumeDetailActivity.class, bundle, true, true);
    }
}
