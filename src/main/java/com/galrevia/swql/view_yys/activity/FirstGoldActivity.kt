/*
 * Shows a screen with a title bar and three tappable views, and loads no data of its own. The
 * title bar's "other" text opens FirstGolfInfoActivity. All taps go through onClick: v_tips shows
 * a lazily created hint popup with the fixed value "0.5", and v_in and v_out launch the
 * transfer-in and transfer-out screens.
 */
package com.galrevia.swql.view_yys.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.frame.base.BaseContract
import com.frame.bean.BaseBean
import com.galrevia.shop.R
import com.galrevia.swql.base.BaseRequestActivity
import com.galrevia.swql.presenter.myys.firstgold.FirstGoldPresenter
import com.galrevia.swql.view_yys.popup.FirstGoldHintDialog
import kotlinx.android.synthetic.main.activity_frist_glod.*

/**
 * 先用金
 */
class FirstGoldActivity : BaseRequestActivity<FirstGoldPresenter,BaseBean>(), View.OnClickListener {

    override fun createPresenter(): FirstGoldPresenter = FirstGoldPresenter(this)

    override fun getLayoutID(): Int = R.layout.activity_frist_glod

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(R.mipmap.back_white, "先用金", getResInt(R.color.white), getResInt(R.color.navigation_true), false)
        // The !! requires R.id.other to exist in the inflated layout or title bar. If it is
        // missing, init throws a NullPointerException.
        val mOther = findViewById<TextView>(R.id.other)!!
        mOther.text = "明细"
        mOther.visibility = View.VISIBLE
        mOther.setTextColor(mOther.resources.getColor(R.color.white))
        mOther.setOnClickListener { FirstGolfInfoActivity.launch(this@FirstGoldActivity) }

        // All three views share this activity as their listener, so onClick tells them apart by
        // comparing the tapped view with each synthetic reference.
        arrayOf(v_tips,v_in,v_out).forEach {
            it.setOnClickListener(this)
        }
    }

    override fun loadData() {

    }

    override fun initData() {
    }

    override fun onClick(view: View) {
        // super.onClick runs for every tap. After that, any view not matched by the when below
        // does nothing here.
        super.onClick(view)
        when(view){
            v_tips->{
                tipPop.setHintValue("0.5")
                // The popup is anchored to the tapped view; the offsets 3 and -23 go through
                // SizeUtils.dp2px before use.
                tipPop.showAsDropDown(view, SizeUtils.dp2px(3f), SizeUtils.dp2px(-23f), Gravity.RIGHT)
            }
            v_in->{
                TransferInActivity.launch(this)
            }
            v_out->{
                TransferOutActivity.launch(this)
            }

        }
    }

    // The popup is built on the first v_tips tap and reused afterwards. Each tap calls
    // setHintValue again before showing it.
    val tipPop: FirstGoldHintDialog by lazy { FirstGoldHintDialog(this) }

    override fun handleResponse(data: BaseBean?, loadMode: BaseContract.ResponseListener?, tag: Any?) {

    }

    companion object {

        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, FirstGoldActivity::class.java))
        }
    }

    override fun initStatusBarColorType(): Int = 1
}
