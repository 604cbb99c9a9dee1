/*
 * Presenter for RegionChampionActivity that only hands its nullable activity to BasePresenter,
 * adding nothing else.
 */
package com.galrevia.swql.presenter.myys

import com.frame.base.BasePresenter
import com.galrevia.swql.view_yys.activity.RegionChampionActivity

class RegionChampionPresenter(activity:RegionChampionActivity?):BasePresenter<RegionChampionActivity>(activity) {
}
