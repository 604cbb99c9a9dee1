/*
 * Shows a transfer-in screen with two payment boxes, v_balance and v_alipay, taken from the
 * synthetic layout views. init makes this activity the click listener for both boxes. onClick then
 * leaves exactly one of them checked by checking the tapped box and clearing the other. Nothing in
 * the selection is passed to the presenter here.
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
import com.galrevia.swql.presenter.myys.firstgold.TransferInPresenter
import kotlinx.android.synthetic.main.activity_transfer_in.*

class TransferInActivity : BaseRequestActivity<TransferInPresenter, BaseBean>() {
    override fun getLayoutID(): Int = R.layout.activity_transfer_in;
    override fun loadData() {

    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar("转入")
        // The two views share this activity as their listener, so onClick has to tell them apart
        // by comparing view references.
        val boxs = arrayOf(v_balance, v_alipay)
        for (box in boxs) {
            box.setOnClickListener(this)
        }
    }

    override fun initData() {
    }

    override fun onClick(view: View) {
        // The base handler runs first for every clicked view, before the selection is updated.
        super.onClick(view)
        // The two payment options behave like a radio group
        if (view == v_balance) {
            v_balance.isChecked = true
            v_alipay.isChecked = false

        } else if (view == v_alipay) {
            v_balance.isChecked = false
            v_alipay.isChecked = true
        }
    }

    override fun handleResponse(data: BaseBean?, loadMode: BaseContract.ResponseListener?, tag: Any?) {

    }


    override fun createPresenter(): TransferInPresenter {
        return TransferInPresenter(this)
    }

    companion object {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, TransferInActivity::class.java))
        }
    }
}
