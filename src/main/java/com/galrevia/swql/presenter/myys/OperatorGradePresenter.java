/*
 * Binds OperatorGradeActivity to the common presenter base class, with no requests declared in
 * this class.
 */
package com.galrevia.swql.presenter.myys;

import com.frame.base.BasePresenter;
import com.galrevia.swql.view_yys.activity.OperatorGradeActivity;

public class OperatorGradePresenter extends BasePresenter<OperatorGradeActivity> {
    public OperatorGradePresenter(OperatorGradeActivity view) {
        super(view);
    }
}
