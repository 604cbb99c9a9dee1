/*
 * Presenter for TransferInActivity that only hands its nullable activity to BasePresenter, adding
 * nothing else.
 */
package com.galrevia.swql.presenter.myys.firstgold

import com.frame.base.BasePresenter
import com.galrevia.swql.view_yys.activity.TransferInActivity

class TransferInPresenter(activity: TransferInActivity?):BasePresenter<TransferInActivity>(activity) {
}
