package com.galrevia.swql.view_yys.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.frame.adapter.BaseQuickAdapter
import com.frame.base.BaseModel
import com.frame.bean.BaseBean
import com.galrevia.shop.R
import com.galrevia.swql.base.BaseQuickHolder
import com.galrevia.swql.base.BaseSwipeListActivity
import com.galrevia.swql.presenter.MYYS.RechargeRecordPresenter
import com.galrevia.swql.util.DataUtil
import com.galrevia.swql.view_yys.adapter.RechargeRecordAdapter

/**
 * 充值记录
 */
class RechargeRecordActivity : BaseSwipeListActivity<RechargeRecordPresenter, BaseBean, BaseBean>() {
    companion object {
        /**
         * Starts this screen from the given activity with no extras, so it needs no input from the
         * caller.
         */
        fun launch(activity:Activity){
            activity.startActivity(Intent(activity,RechargeRecordActivity::class.java))
        }
    }

    override fun setPresenter(): RechargeRecordPresenter {
        return RechargeRecordPresenter(this)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_recharge_record
    }

    override fun onRefreshRequest() {
    }

    override fun loadMoreListRequest(page: Int) {
    }

    override fun reRequest() {
    }

    override fun initData() {
        // Loads DataUtil.getList(10) once, marked FIRST so it counts as the initial load rather
        // than a refresh or a further page.
        loadListData(DataUtil.getList(10),BaseModel.LoadMode.FIRST)
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar("充值记录")
    }

    override fun requestSuccess(data: BaseBean?, loadMode: BaseModel.LoadMode?, tag: Any?) {

    }

    /**
     * The base list class shows items and pages through this adapter.
     */
    override fun setAdapter(): BaseQuickAdapter<BaseBean, BaseQuickHolder> {
        return RechargeRecordAdapter()
    }


}
