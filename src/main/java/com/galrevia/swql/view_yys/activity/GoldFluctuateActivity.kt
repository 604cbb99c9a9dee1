package com.galrevia.swql.view_yys.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.frame.base.BaseModel
import com.frame.bean.BaseBean
import com.galrevia.shop.R
import com.galrevia.swql.base.BaseRequestActivity
import com.galrevia.swql.presenter.MYYS.firstgold.GoldFluctuatePresenter
import kotlinx.android.synthetic.main.activity_gold_flutuate.*

class GoldFluctuateActivity : BaseRequestActivity<GoldFluctuatePresenter, BaseBean>() {

    override fun setPresenter(): GoldFluctuatePresenter {
        return GoldFluctuatePresenter(this)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_gold_flutuate
    }

    override fun reRequest() {
    }

    override fun initData() {
    }

    override fun init(savedInstanceState: Bundle?) {
        // A RecyclerView lays out no rows until it has a layout manager, so the vertical one is
        // set before any adapter or data arrives.
        v_list.layoutManager = LinearLayoutManager(this)
    }

    override fun requestSuccess(data: BaseBean?, loadMode: BaseModel.LoadMode?, tag: Any?) {
    }

}
