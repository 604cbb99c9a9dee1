/*
 * Recharge-record screen built on the swipe-list base activity. createAdapter hands the base class
 * a RechargeRecordAdapter, and initData fills it with the list from DataUtil.getList(10) through
 * setListData. loadPage, loadData2, loadData and handleResponse have empty bodies, so paging and
 * responses leave the list as initData set it. Other screens open it through launch.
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
import com.galrevia.swql.presenter.myys.RechargeRecordPresenter
import com.galrevia.swql.util.DataUtil
import com.galrevia.swql.view_yys.adapter.RechargeRecordAdapter

/**
 * 充值记录
 */
class RechargeRecordActivity : BaseSwipeListActivity<RechargeRecordPresenter, BaseBean>() {
    companion object {
        /**
         * Uses an explicit Intent with no extras, so the screen reads no input from its caller.
         */
        fun launch(activity:Activity){
            activity.startActivity(Intent(activity,RechargeRecordActivity::class.java))
        }
    }

    override fun createPresenter(): RechargeRecordPresenter {
        return RechargeRecordPresenter(this)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_recharge_record
    }

    override fun loadData2() {
    }

    override fun loadPage(page: Int) {
    }

    override fun loadData() {
    }

    override fun initData() {
        // FIRST is passed as the load mode for this initial fill, and 10 is the argument to
        // DataUtil.getList.
        setListData(DataUtil.getList(10),BaseContract.ResponseListener.FIRST)
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar("充值记录")
    }

    override fun handleResponse(data: BaseBean?, loadMode: BaseContract.ResponseListener?, tag: Any?) {

    }

    /**
     * The return type must match the base class's BaseQuickAdapter<BaseBean, BaseQuickHolder>
     * parameters, so RechargeRecordAdapter has to work with BaseBean rows.
     */
    override fun createAdapter(): BaseQuickAdapter<BaseBean, BaseQuickHolder> {
        return RechargeRecordAdapter()
    }


}
