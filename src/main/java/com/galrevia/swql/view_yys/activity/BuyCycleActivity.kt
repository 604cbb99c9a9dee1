/*
 * Shows the buy-cycle layout under its title bar and pairs it with a BuyCyclePresenter built on
 * this activity; the data and response hooks that BaseRequestActivity requires are all left empty,
 * so nothing is loaded or shown beyond the layout.
 */
package com.galrevia.swql.view_yys.activity

import android.os.Bundle
import com.frame.base.BaseContract
import com.frame.bean.BaseBean
import com.galrevia.shop.R
import com.galrevia.swql.base.BaseRequestActivity
import com.galrevia.swql.presenter.myys.BuyCyclePresenter

/**
 * 购买周期 (buy cycle) screen, the view of BuyCyclePresenter; it sends no requests.
 */
class BuyCycleActivity : BaseRequestActivity<BuyCyclePresenter, BaseBean>() {

    override fun getLayoutID(): Int = R.layout.activity_buy_cycle

    override fun createPresenter(): BuyCyclePresenter = BuyCyclePresenter(this)

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar("购买周期")
    }

    override fun initData() {
    }

    override fun loadData() {
    }

    override fun handleResponse(data: BaseBean?, loadMode: BaseContract.ResponseListener?, tag: Any?) {
    }
}
