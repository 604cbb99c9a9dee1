/*
 * Shows a titled request screen for transferring out, with no view setup beyond the title bar. The
 * base request activity inflates the layout returned by getLayoutID and calls init.
 * createPresenter binds a TransferOutPresenter to this activity. launch starts the screen with an
 * Intent that carries no extras.
 */
package com.galrevia.swql.view_yys.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.frame.base.BaseContract
import com.frame.bean.BaseBean
import com.galrevia.shop.R
import com.galrevia.swql.base.BaseRequestActivity
import com.galrevia.swql.presenter.myys.firstgold.TransferOutPresenter

class TransferOutActivity : BaseRequestActivity<TransferOutPresenter, BaseBean>() {
    override fun getLayoutID(): Int = R.layout.activity_transfer_out;
    override fun loadData() {
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar("转出至余额")
    }

    override fun initData() {
    }

    override fun handleResponse(data: BaseBean?, loadMode: BaseContract.ResponseListener?, tag: Any?) {
    }

    override fun createPresenter(): TransferOutPresenter {
        // The presenter is given this activity as the view it reports to.
        return TransferOutPresenter(this)
    }

    companion object {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, TransferOutActivity::class.java))
        }
    }
}
