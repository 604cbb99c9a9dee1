/*
 * Presenter for TransferToBalanceActivity that only hands its nullable activity to BasePresenter
 * and adds no logic.
 */
package com.galrevia.swql.presenter.myys.firstgold

import com.frame.base.BasePresenter
import com.galrevia.swql.view_yys.activity.TransferToBalanceActivity

class TransferToBalancePresenter(activity:TransferToBalanceActivity?):BasePresenter<TransferToBalanceActivity>(activity) {
}
