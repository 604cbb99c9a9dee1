/*
 * Presenter for AwardManagerInfoActivity that only hands its nullable activity to BasePresenter
 * and adds no logic.
 */
package com.galrevia.swql.presenter.myys

import com.frame.base.BasePresenter
import com.galrevia.swql.view_yys.activity.AwardManagerInfoActivity

class AwardManagerInfoPresenter(activity:AwardManagerInfoActivity?):BasePresenter<AwardManagerInfoActivity>(activity) {
}
