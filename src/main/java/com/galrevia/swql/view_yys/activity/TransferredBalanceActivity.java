/*
 * Declares the transfer-to-balance screen: it gives the base request activity its layout, a
 * TransferredBalancePresenter and its title. It binds no views, and the data, load and response
 * hooks take no action.
 */
package com.galrevia.swql.view_yys.activity;

import android.os.Bundle;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.presenter.myys.TransferredBalancePresenter;

/**
 * 转出至余额
 */

public class TransferredBalanceActivity extends BaseRequestActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_transferred_balance;
    }

    /**
     * createPresenter delegates to newPresenter, whose narrower return type lets a subclass
     * override newPresenter and still return a TransferredBalancePresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected TransferredBalancePresenter newPresenter() {
        return new TransferredBalancePresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("转出至余额");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void handleResponse(BaseBean response, BaseContract.ResponseListener listener, Object Extra) {

    }

    @Override
    protected void loadData() {

    }
}
