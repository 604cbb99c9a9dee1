/*
 * Presenter for FirstGoldActivity that only hands its nullable activity to BasePresenter, adding
 * nothing.
 */
package com.galrevia.swql.presenter.myys.firstgold

import com.frame.base.BasePresenter
import com.galrevia.swql.view_yys.activity.FirstGoldActivity

class FirstGoldPresenter(activity: FirstGoldActivity?):BasePresenter<FirstGoldActivity>(activity) {
}
