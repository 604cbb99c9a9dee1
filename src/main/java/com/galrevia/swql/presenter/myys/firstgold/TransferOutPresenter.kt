/*
 * Presenter for TransferOutActivity that only hands its nullable activity to BasePresenter, adding
 * nothing else.
 */
package com.galrevia.swql.presenter.myys.firstgold

import com.frame.base.BasePresenter
import com.galrevia.swql.view_yys.activity.TransferOutActivity

class TransferOutPresenter(activity: TransferOutActivity?):BasePresenter<TransferOutActivity>(activity) {
}
