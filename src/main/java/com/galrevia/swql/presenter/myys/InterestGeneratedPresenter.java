/*
 * Ties InterestGeneratedActivity to the common presenter base class, and adds no request methods
 * of its own.
 */
package com.galrevia.swql.presenter.myys;

import com.frame.base.BasePresenter;
import com.galrevia.swql.view_yys.activity.InterestGeneratedActivity;

public class InterestGeneratedPresenter extends BasePresenter<InterestGeneratedActivity> {
    public InterestGeneratedPresenter(InterestGeneratedActivity view) {
        super(view);
    }
}
