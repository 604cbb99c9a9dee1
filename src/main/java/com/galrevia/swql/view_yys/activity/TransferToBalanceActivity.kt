/*
 * Screen titled 转出至余额 whose layout is activity_transfer_to_balance and whose presenter is a
 * TransferToBalancePresenter bound to this activity. Apart from setting that title, its init,
 * data, load and response hooks are empty, so any response the presenter delivers is dropped.
 */
package com.galrevia.swql.view_yys.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.frame.base.BaseContract
import com.frame.bean.BaseBean
import com.galrevia.shop.R
import com.galrevia.swql.base.BaseRequestActivity
import com.galrevia.swql.presenter.myys.firstgold.TransferToBalancePresenter

class TransferToBalanceActivity : BaseRequestActivity<TransferToBalancePresenter, BaseBean>() {
    override fun init(savedInstanceState: Bundle?) {
        initTitleBar("转出至余额")
    }

    override fun initData() {
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_transfer_to_balance
    }

    override fun createPresenter(): TransferToBalancePresenter
            = TransferToBalancePresenter(this)

    override fun handleResponse(data: BaseBean?, loadMode: BaseContract.ResponseListener?, tag: Any?) {
    }

    override fun loadData() {
    }

    companion object {
        /**
         * Opens the screen from the given activity, with no extras on the Intent.
         */
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, TransferToBalanceActivity::class.java))
        }
    }

}
