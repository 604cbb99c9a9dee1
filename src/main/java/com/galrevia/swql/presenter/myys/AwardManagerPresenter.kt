/*
 * Presenter for AwardManagerActivity that only hands its nullable activity to BasePresenter,
 * adding nothing.
 */
package com.galrevia.swql.presenter.myys

import com.frame.base.BasePresenter
import com.galrevia.swql.view_yys.activity.AwardManagerActivity

class AwardManagerPresenter(activity:AwardManagerActivity?):BasePresenter<AwardManagerActivity>(activity) {
}
