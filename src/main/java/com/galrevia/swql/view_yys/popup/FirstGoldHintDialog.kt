/*
 * Wraps popup_first_gold_hint in a BasePopupWindow that takes its content's width, can be
 * cancelled and leaves the screen behind it undimmed; callers put their text into it through
 * setHintValue.
 */
package com.galrevia.swql.view_yys.popup

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import com.galrevia.shop.R
import com.galrevia.swql.base.BasePopupWindow

/**
 * 先用金 tips popup: a popup window showing the hint value it is given.
 */
class FirstGoldHintDialog(activity: Activity) : BasePopupWindow(activity) {

    override fun initViews() {
    }

    override fun getLayoutId(): Int = R.layout.popup_first_gold_hint

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun isCancelable(): Boolean = true

    override fun dimBackground(): Boolean = false

    fun setHintValue(value: String) {
        // Throws if the inflated layout has no v_hint view.
        getContentView().findViewById<TextView>(R.id.v_hint)!!.text = value
    }
}
