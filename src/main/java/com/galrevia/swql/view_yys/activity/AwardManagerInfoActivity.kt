/*
 * Lists award details in a swipe list bound by AwardManagerInfoAdapter. initData fills the list
 * with blank BaseBean rows from DataUtil and marks the fill as a FIRST load. loadData, loadData2,
 * loadPage and handleResponse are empty, so pulling to refresh or paging adds no rows, and only
 * those initial placeholder rows are ever shown.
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
import com.galrevia.swql.presenter.myys.AwardManagerInfoPresenter
import com.galrevia.swql.util.DataUtil
import com.galrevia.swql.view_yys.adapter.AwardManagerInfoAdapter

/**
 * 管理奖明细
 */

class AwardManagerInfoActivity : BaseSwipeListActivity<AwardManagerInfoPresenter, BaseBean>() {

    override fun getLayoutID(): Int {
        return R.layout.activity_award_manager_info
    }

    companion object {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, AwardManagerInfoActivity::class.java))
        }
    }

    override fun createPresenter(): AwardManagerInfoPresenter = AwardManagerInfoPresenter(this)

    override fun createAdapter(): BaseQuickAdapter<BaseBean, BaseQuickHolder>? {
        return AwardManagerInfoAdapter()
    }

    override fun initData() {
        // getList() uses its default count of 10, so the list starts with ten blank beans.
        setListData(DataUtil.getList(), BaseContract.ResponseListener.FIRST)

    }

    override fun loadData() {

    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar("明细")
    }

    override fun loadData2() {

    }

    override fun loadPage(page: Int) {

    }

    override fun handleResponse(data: BaseBean?, loadMode: BaseContract.ResponseListener?, tag: Any?) {

    }
}
