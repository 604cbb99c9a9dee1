/*
 * Gives PredepositActivity a presenter from the common base class, with no network requests
 * defined here.
 */
package com.galrevia.swql.presenter.myys;

import com.frame.base.BasePresenter;
import com.galrevia.swql.view_yys.activity.PredepositActivity;

public class PredepositPresenter extends BasePresenter<PredepositActivity> {
    public PredepositPresenter(PredepositActivity view) {
        super(view);
    }
}
