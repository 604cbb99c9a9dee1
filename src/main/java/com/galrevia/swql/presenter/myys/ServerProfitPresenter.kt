/*
 * Presenter for ServerProfitActivity that only hands its nullable activity to BasePresenter,
 * adding nothing.
 */
package com.galrevia.swql.presenter.myys

import com.frame.base.BasePresenter
import com.galrevia.swql.view_yys.activity.ServerProfitActivity

class ServerProfitPresenter(activity:ServerProfitActivity?):BasePresenter<ServerProfitActivity>(activity) {
}
