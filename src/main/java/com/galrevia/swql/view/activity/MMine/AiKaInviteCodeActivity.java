/*
 * Shows invite codes as a two-column vertical grid under a fixed title. The list data comes from
 * MockDataFactory in initData, and createAdapter supplies the AiKaInviteCodeAdapter that renders
 * each AiKaInviteCodeBean.DataBean item. The base class obtains its presenter through
 * createPresenter, which hands off to buildPresenter.
 */
package com.galrevia.swql.view.activity.MMine;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.bean.AiKaInviteCodeBean;
import com.galrevia.swql.util.MockDataFactory;
import com.galrevia.swql.view.adapter.AiKaInviteCodeAdapter;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.presenter2.AiKaInviteCodePresenter;

/**
 * @explain：爱卡邀请码
 */
public class AiKaInviteCodeActivity extends BaseSwipeListActivity {
    @Override
    protected int getLayoutID() {
        return R.layout.activity_ai_ka_invite_code;
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("爱卡邀请码");
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected void initData() {
        // Span count 2 puts two items on each row, with rows stacked top to bottom; reverse layout
        // is off.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The list is filled once here and replaces any content, as FIRST marks a first page.
        // loadData2, loadData and loadPage are empty, so swiping, retrying or scrolling to the end never changes it.
        setListData(MockDataFactory.getInviteCodeList(), BaseContract.ResponseListener.FIRST);

    }

    @Override
    protected void loadData2() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void loadPage(int viewType) {

    }

    /**
     * Left empty, so any response delivered here is dropped without touching the list.
     */
    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener rspToastType, Object rspType) {

    }

    @Override
    public BaseQuickAdapter<AiKaInviteCodeBean.DataBean, BaseQuickHolder> createAdapter() {
        return new AiKaInviteCodeAdapter(mContext);
    }

    /**
     * Typed as AiKaInviteCodePresenter; createPresenter widens it to BasePresenter for the base
     * class.
     */
    protected AiKaInviteCodePresenter buildPresenter() {
        return new AiKaInviteCodePresenter(this);
    }

}
