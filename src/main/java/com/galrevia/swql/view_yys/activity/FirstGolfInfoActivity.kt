/*
 * Shows one list, v_list, whose adapter the v_tab checked-change listener swaps. The v_invest
 * choice builds a fresh FirstGoldInfoAdapter from DataUtil.getSectionData(), while any other
 * checked id shows a single GoldFluctuateAdapter that is filled from DataUtil.getList() only once.
 * initData starts on the investment list, and tapping v_back finishes the activity.
 */
package com.galrevia.swql.view_yys.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.frame.base.BaseContract
import com.frame.bean.BaseBean
import com.galrevia.shop.R
import com.galrevia.swql.base.BaseRequestActivity
import com.galrevia.swql.presenter.myys.firstgold.FirstGoldInfoPresenter
import com.galrevia.swql.util.DataUtil
import com.galrevia.swql.view_yys.adapter.FirstGoldInfoAdapter
import com.galrevia.swql.view_yys.adapter.GoldFluctuateAdapter
import kotlinx.android.synthetic.main.activity_first_golf_info.*

/**
 * 先用金明细
 */
class FirstGolfInfoActivity : BaseRequestActivity<FirstGoldInfoPresenter, BaseBean>() {


    override fun createPresenter(): FirstGoldInfoPresenter = FirstGoldInfoPresenter(this)

    override fun getLayoutID(): Int = R.layout.activity_first_golf_info

    override fun init(savedInstanceState: Bundle?) {
        // Only v_back is registered here, and onClick reacts only to it.
        arrayOf(v_back).forEach {
            it.setOnClickListener(this)
        }
        v_list.layoutManager = LinearLayoutManager(this)
        // Any checked id other than v_invest's shows the profit list, so each change moves between
        // exactly those two adapters.
        v_tab.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == v_invest.id) {
                initInvestAdapter()
            } else {
                // profitAdapter lives as long as the activity, so addData runs only while it is
                // still empty.
                if (profitAdapter.data.isEmpty()) {
                    profitAdapter.addData(DataUtil.getList())
                }
                v_list.adapter = profitAdapter
            }
        }
    }

    override fun loadData() {

    }

    override fun initData() {
        initInvestAdapter()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == v_back) {
            finish()
        }
    }

    // A new adapter and new section data are created on every call instead of reusing the previous
    // ones, so the investment list is rebuilt each time its tab is chosen.
    fun initInvestAdapter() {
        val list = DataUtil.getSectionData()
        investAdapter = FirstGoldInfoAdapter(list)
        v_list.adapter = investAdapter
    }

    // This field is first assigned in initInvestAdapter. Reading it before that throws
    // UninitializedPropertyAccessException.
    lateinit var investAdapter: FirstGoldInfoAdapter
    var profitAdapter: GoldFluctuateAdapter = GoldFluctuateAdapter()


    override fun handleResponse(data: BaseBean?, loadMode: BaseContract.ResponseListener?, tag: Any?) {

    }

    companion object {

        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, FirstGolfInfoActivity::class.java))
        }
    }
}
