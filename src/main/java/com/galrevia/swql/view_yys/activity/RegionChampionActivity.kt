/*
 * Regional-champion-award screen with a themed title bar and a single action view. It returns
 * status bar color type 9 and sets a white back icon with the region_theme color. It registers the
 * activity as click listener for v_out, and onClick opens FundExtractActivity when v_out is
 * tapped. loadData, initData and handleResponse have empty bodies.
 */
package com.galrevia.swql.view_yys.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.frame.base.BaseContract
import com.frame.bean.BaseBean
import com.galrevia.shop.R
import com.galrevia.swql.base.BaseRequestActivity
import com.galrevia.swql.presenter.myys.RegionChampionPresenter
import kotlinx.android.synthetic.main.activity_region_champoin.*

/**
 * 区域冠军奖
 */
class RegionChampionActivity : BaseRequestActivity<RegionChampionPresenter, BaseBean>() {

    companion object {
        fun  launch(activity: Activity){
              activity.startActivity(Intent(activity,RegionChampionActivity::class.java))
        }
    }


    override fun createPresenter(): RegionChampionPresenter {
         return RegionChampionPresenter(this)
    }

    override fun initStatusBarColorType(): Int {
        return 9
    }

    override fun getLayoutID():Int {
        return R.layout.activity_region_champoin
    }

    override fun loadData() {

    }

    override fun initData() {

    }

    override fun init(savedInstanceState: Bundle?) {
        // Passes the white back icon, the title text, two colors resolved through getResInt, and a
        // false flag.
        initTitleBar(R.mipmap.back_white,"区域冠军奖",getResInt(R.color.white),getResInt(R.color.region_theme),false)

        // Listing the views in arrayOf lets another clickable view be wired by adding it here and
        // giving it a branch in onClick.
        arrayOf(v_out).forEach { it.setOnClickListener(this) }
    }

    override fun onClick(view: View) {
        // super.onClick runs first so the base class still handles the click, and views that no
        // branch of the when matches get no further handling.
        super.onClick(view)
        when(view){
            v_out -> FundExtractActivity.start(this)
        }
    }


    override fun handleResponse(data: BaseBean?, loadMode: BaseContract.ResponseListener?, tag: Any?) {


    }

}
