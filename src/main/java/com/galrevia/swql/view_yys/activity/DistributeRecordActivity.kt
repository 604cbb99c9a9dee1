/*
 * Shows a vertical list of DistributeRecordAdapter rows filled from DataUtil.getList(); the
 * presenter is created through createPresenter, but nothing in this class reads its responses.
 * init connects v_list to the adapter, and initData adds the rows to that same adapter instance.
 */
package com.galrevia.swql.view_yys.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.frame.base.BaseContract
import com.frame.bean.BaseBean
import com.galrevia.shop.R
import com.galrevia.swql.base.BaseRequestActivity
import com.galrevia.swql.presenter.myys.firstgold.DistributeRecordPresenter
import com.galrevia.swql.util.DataUtil
import com.galrevia.swql.view_yys.adapter.DistributeRecordAdapter
import kotlinx.android.synthetic.main.activity_distribute_info.*

class DistributeRecordActivity : BaseRequestActivity<DistributeRecordPresenter, BaseBean>() {

    override fun createPresenter(): DistributeRecordPresenter = DistributeRecordPresenter(this)

    override fun getLayoutID(): Int = R.layout.activity_distribute_info

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar("明细")
        v_list.layoutManager = LinearLayoutManager(this)
        // The adapter property is set up when the activity is constructed, so it already exists
        // here even though it is declared further down.
        v_list.adapter = adapter
    }

    override fun loadData() {
    }

    override fun initData() {
        // handleResponse ignores every response, so DataUtil.getList() is the only source of rows.
        adapter.addData(DataUtil.getList())
    }

    override fun handleResponse(data: BaseBean?, loadMode: BaseContract.ResponseListener?, tag: Any?) {

    }

    val adapter: DistributeRecordAdapter = DistributeRecordAdapter()

    companion object {

        // A bare Intent with no extras is enough, because the screen reads nothing from its
        // caller.
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, DistributeRecordActivity::class.java))
        }
    }
}
