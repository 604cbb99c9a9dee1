/*
 * Regional-performance screen that fills one vertical list, all within init. The adapter is
 * created along with the activity and exposed through getAdapter, so other code reaches the same
 * instance that v_list displays. init sets the title, the layout manager and the adapter, then
 * adds the rows from DataUtil.getList(). loadData, initData and handleResponse have empty bodies.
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
import com.galrevia.swql.presenter.myys.firstgold.RegionAchiePresenter
import com.galrevia.swql.util.DataUtil
import com.galrevia.swql.view_yys.adapter.RegionAchieAdapter
import kotlinx.android.synthetic.main.activity_region_achie.*

/**
 * 我的区域业绩
 */
class RegionAchieActivity : BaseRequestActivity<RegionAchiePresenter, BaseBean>() {
    companion object {
        fun launch(activity: Activity){
            activity.startActivity(Intent(activity,RegionAchieActivity::class.java))
        }
    }
    override fun createPresenter(): RegionAchiePresenter {
         return RegionAchiePresenter(this)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_region_achie
    }

    // Created as a property initializer, so it exists before init runs and getAdapter always
    // returns this one instance.
    private val adapter = RegionAchieAdapter()

    fun getAdapter():RegionAchieAdapter{
        return adapter
    }

    override fun loadData() {

    }

    override fun initData() {

    }

    override fun init(savedInstanceState: Bundle?) {

        initTitleBar("区域业绩")
        v_list.layoutManager = LinearLayoutManager(this)
        v_list.adapter = adapter
        // addData appends to the adapter's current contents rather than replacing them.
        adapter.addData(DataUtil.getList())
    }

    override fun handleResponse(data: BaseBean?, loadMode: BaseContract.ResponseListener?, tag: Any?) {

    }

}
