/*
 * Presenter for RechargeRecordActivity that only hands its nullable activity to BasePresenter,
 * adding nothing else.
 */
package com.galrevia.swql.presenter.myys

import com.frame.base.BasePresenter
import com.galrevia.swql.view_yys.activity.RechargeRecordActivity

class RechargeRecordPresenter(activity:RechargeRecordActivity?):BasePresenter<RechargeRecordActivity>(activity) {
}
