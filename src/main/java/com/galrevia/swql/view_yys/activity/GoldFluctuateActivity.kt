/*
 * Screen with a vertical list whose presenter and layout are supplied to the BaseRequestActivity
 * hooks. init only gives v_list a LinearLayoutManager. loadData, initData and handleResponse have
 * empty bodies, so no rows are added here.
 */
package com.galrevia.swql.view_yys.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.frame.base.BaseContract
import com.frame.bean.BaseBean
import com.galrevia.shop.R
import com.galrevia.swql.base.BaseRequestActivity
import com.galrevia.swql.presenter.myys.firstgold.GoldFluctuatePresenter
import kotlinx.android.synthetic.main.activity_gold_flutuate.*

class GoldFluctuateActivity : BaseRequestActivity<GoldFluctuatePresenter, BaseBean>() {

    override fun createPresenter(): GoldFluctuatePresenter {
        return GoldFluctuatePresenter(this)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_gold_flutuate
    }

    override fun loadData() {
    }

    override fun initData() {
    }

    override fun init(savedInstanceState: Bundle?) {
        // v_list comes from the synthetic activity_gold_flutuate import, and a LinearLayoutManager
        // stacks its rows vertically.
        v_list.layoutManager = LinearLayoutManager(this)
    }

    override fun handleResponse(data: BaseBean?, loadMode: BaseContract.ResponseListener?, tag: Any?) {
    }

}
