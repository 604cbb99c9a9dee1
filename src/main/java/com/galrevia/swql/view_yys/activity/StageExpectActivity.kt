/*
 * Shows a swipe-to-refresh list screen whose rows are drawn by StageExpectAdapter, titled in init.
 * The base class calls createAdapter, createPresenter, init and initData during its own lifecycle.
 * The rows are filled once in initData from DataUtil instead of through the presenter. Callers
 * open it with launch from any Activity.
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
import com.galrevia.swql.presenter.myys.StageExpectPresenter
import com.galrevia.swql.util.DataUtil
import com.galrevia.swql.view_yys.adapter.StageExpectAdapter

class StageExpectActivity : BaseSwipeListActivity<StageExpectPresenter, BaseBean>() {
    override fun getLayoutID(): Int = R.layout.activity_stage_expect

    override fun createAdapter(): BaseQuickAdapter<BaseBean, BaseQuickHolder> = StageExpectAdapter()

    override fun loadPage(page: Int) {
    }

    override fun initData() {
        // Supplies 10 entries from DataUtil.getList with the FIRST load mode; handleResponse
        // leaves the list unchanged.
        setListData(DataUtil.getList(10), BaseContract.ResponseListener.FIRST)
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar("分期预期总汇")
    }

    override fun loadData() {
    }

    override fun loadData2() {
    }

    override fun handleResponse(data: BaseBean?, loadMode: BaseContract.ResponseListener?, tag: Any?) {
    }



    override fun createPresenter(): StageExpectPresenter {
        return StageExpectPresenter(this)
    }
    companion object {
        /**
         * Starts the screen with a bare Intent, so no data is passed in.
         */
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, StageExpectActivity::class.java))
        }
    }
}
