/*
 * Presenter for RegionAchieActivity that only hands its nullable activity to BasePresenter, adding
 * nothing else.
 */
package com.galrevia.swql.presenter.myys.firstgold

import com.frame.base.BasePresenter
import com.galrevia.swql.view_yys.activity.RegionAchieActivity

class RegionAchiePresenter(activity: RegionAchieActivity?):BasePresenter<RegionAchieActivity>(activity) {
}
