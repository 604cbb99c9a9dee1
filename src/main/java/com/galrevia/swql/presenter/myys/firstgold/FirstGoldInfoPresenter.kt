/*
 * Presenter typed to FirstGolfInfoActivity that only hands that nullable activity to
 * BasePresenter, adding nothing.
 */
package com.galrevia.swql.presenter.myys.firstgold

import com.frame.base.BasePresenter
import com.galrevia.swql.view_yys.activity.FirstGolfInfoActivity

class FirstGoldInfoPresenter(activity:FirstGolfInfoActivity?):BasePresenter<FirstGolfInfoActivity>(activity) {
}
