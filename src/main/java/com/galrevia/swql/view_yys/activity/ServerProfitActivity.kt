/*
 * Shows a swipe-to-refresh list screen whose rows are drawn by ServerProfitAdapter under a title
 * bar set in init. The base class drives the lifecycle by calling createAdapter, createPresenter,
 * init and initData. The rows come from DataUtil rather than from the presenter or handleResponse.
 * Other screens open it through launch, which needs only a calling Activity.
 */
package com.galrevia.swql.view_yys.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.frame.adapter.BaseQuickAdapter
import com.frame.base.BaseContract
import com.frame.bean.BaseBean
import com.galrevia.shop.R
import com.galrevia.swql.base.BaseQuickHolder
import com.galrevia.swql.base.BaseSwipeListActivity
import com.galrevia.swql.presenter.myys.ServerProfitPresenter
import com.galrevia.swql.util.DataUtil
import com.galrevia.swql.view_yys.adapter.ServerProfitAdapter

/**
 * Describe:  服务商分红
 */
class ServerProfitActivity : BaseSwipeListActivity<ServerProfitPresenter, BaseBean>() {
    override fun getLayoutID(): Int = R.layout.activity_server_profit
    override fun createAdapter(): BaseQuickAdapter<BaseBean, BaseQuickHolder> = ServerProfitAdapter()
    override fun loadPage(page: Int) {
    }

    override fun initData() {
        // The list of 10 comes from DataUtil.getList and is handed over with the FIRST load mode,
        // so this call alone fills the list.
        setListData(DataUtil.getList(10), BaseContract.ResponseListener.FIRST)

    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar("服务商分红")
    }

    override fun handleResponse(data: BaseBean?, loadMode: BaseContract.ResponseListener?, tag: Any?) {}
    override fun loadData() {}
    override fun loadData2() {}


    override fun createPresenter(): ServerProfitPresenter {
        return ServerProfitPresenter(this)
    }
    companion object {
        /**
         * The Intent carries no extras, so the screen takes no arguments from its caller.
         */
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, ServerProfitActivity::class.java))
        }
    }
}
