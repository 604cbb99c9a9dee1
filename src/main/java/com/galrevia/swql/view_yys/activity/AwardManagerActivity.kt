/*
 * Shows the award-management screen, with a title bar on the theme-blue background and a
 * right-hand "明细" action that opens AwardManagerInfoActivity. The presenter comes from
 * createPresenter. initData, loadData and handleResponse are empty, so this screen loads nothing
 * and ignores responses.
 */
package com.galrevia.swql.view_yys.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.frame.base.BaseContract
import com.frame.bean.BaseBean
import com.galrevia.shop.R
import com.galrevia.swql.base.BaseRequestActivity
import com.galrevia.swql.presenter.myys.AwardManagerPresenter

/**
 * 管理奖励
 */

class AwardManagerActivity :BaseRequestActivity<AwardManagerPresenter,BaseBean>(){
    override fun getLayoutID(): Int {
        return R.layout.activity_award_manager
    }

    companion object{
        /**
         * Starts the screen from any Activity and passes no extras.
         */
        fun launch(activity: Activity){
            activity.startActivity(Intent(activity,AwardManagerActivity::class.java))
        }
    }

    override fun createPresenter(): AwardManagerPresenter =AwardManagerPresenter(this)

    override fun initData() {

    }

    override fun loadData() {

    }

 override fun initStatusBarColorType(): Int {
        return 8
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(R.mipmap.back_white,"管理奖",getResInt(R.color.white),getResInt(R.color.blue_theme),false)
        // The !! throws if the layout has no view with id other.
        var other=findViewById<TextView>(R.id.other)!!
        other.setText("明细")
        other.setVisibility(View.VISIBLE)
        other.setTextColor(Color.WHITE)
        // this@AwardManagerActivity is needed because a bare this inside the lambda would not name
        // the activity.
        other.setOnClickListener {
            AwardManagerInfoActivity.launch(this@AwardManagerActivity)
        }
    }

    override fun handleResponse(data: BaseBean?, loadMode: BaseContract.ResponseListener?, tag: Any?) {

    }
}
