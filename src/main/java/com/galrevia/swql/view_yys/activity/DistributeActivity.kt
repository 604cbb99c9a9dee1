/*
 * Shows the profit-dividend screen, with a title bar on the dividend theme colour and a "明细"
 * action that opens DistributeRecordActivity. showStatus switches the transfer views between an
 * active state and a "未达标" state. Only the active state sets this activity as the transfer-out
 * click listener, and onClick then opens TransferToBalanceActivity. No code in this file calls
 * showStatus.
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
import com.galrevia.swql.presenter.myys.firstgold.DistributePresenter

/**
 * 盈利分红
 */

class DistributeActivity : BaseRequestActivity<DistributePresenter, BaseBean>() {

    override fun getLayoutID(): Int = R.layout.activity_distribute

    companion object {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, DistributeActivity::class.java))
        }
    }

    override fun createPresenter(): DistributePresenter = DistributePresenter(this)

    override fun initData() {

    }

    override fun loadData() {

    }

    override fun initStatusBarColorType(): Int {
        return 7
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(R.mipmap.back_white, "盈利分红", getResInt(R.color.white), getResInt(R.color.dis_them_color),false)
        // findViewById can return null, and each !! below throws if the layout lacks R.id.other.
        var other = findViewById<TextView>(R.id.other)
        other!!.text = "明细"
        other!!.visibility = View.VISIBLE
        other!!.setTextColor(getResInt(R.color.white))
        other!!.setOnClickListener {
            DistributeRecordActivity.launch(this@DistributeActivity)
        }
    }

    /**
     * The base handler runs first for every click. A click counts as transfer-out only when the
     * view is the same object found under R.id.v_transfer.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        if(view==findViewById<TextView>(R.id.v_transfer)){
            TransferToBalanceActivity.launch(this)
        }
    }

    /**
     * true gives v_transfer the text 转出 on the dis stroke shape with a click listener, gives
     * transfer-in green text on a light-green fill, and enables v_view1 with dark text. false
     * shows 未达标 in grey on both views, removes the listener and disables v_view1. In neither state
     * does v_transfer_in get a click listener.
     */
    fun showStatus(enable:Boolean) {
        if (enable) {
            findViewById<TextView>(R.id.v_transfer)!!.text = "转出"
            findViewById<TextView>(R.id.v_transfer)!!.setBackgroundResource(R.drawable.shape_dis_stroke)
            findViewById<TextView>(R.id.v_transfer)!!.setOnClickListener(this)
            findViewById<TextView>(R.id.v_transfer_in)!!.text = "一键转入"
            findViewById<TextView>(R.id.v_transfer_in)!!.setBackgroundColor(Color.parseColor("#e4f4e8"))
            findViewById<TextView>(R.id.v_transfer_in)!!.setTextColor(Color.parseColor("#76CA8A"))
            findViewById<TextView>(R.id.v_view1)!!.setTextColor(Color.parseColor("#ff434343"))
            findViewById<TextView>(R.id.v_view1)!!.isEnabled = true
        } else {
            findViewById<TextView>(R.id.v_transfer)!!.text = "未达标"
            findViewById<TextView>(R.id.v_transfer)!!.setBackgroundResource(R.drawable.shape_gray_stroke)
            // Without a listener, taps on v_transfer never reach onClick while the target is
            // unmet.
            findViewById<TextView>(R.id.v_transfer)!!.setOnClickListener(null)

            findViewById<TextView>(R.id.v_transfer_in)!!.text = "未达标"
            findViewById<TextView>(R.id.v_transfer_in)!!.setBackgroundColor(Color.parseColor("#f5f5f5"))
            findViewById<TextView>(R.id.v_transfer_in)!!.setTextColor(Color.parseColor("#ffcccccc"))
            findViewById<TextView>(R.id.v_view1)!!.setTextColor(Color.parseColor("#ffcccccc"))
            findViewById<TextView>(R.id.v_view1)!!.isEnabled = false
        }
    }

    override fun handleResponse(data: BaseBean?, loadMode: BaseContract.ResponseListener?, tag: Any?) {

    }
}
