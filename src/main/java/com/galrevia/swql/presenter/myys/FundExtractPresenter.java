/*
 * Connects FundExtractActivity to the common presenter base without defining any request methods.
 */
package com.galrevia.swql.presenter.myys;

import com.frame.base.BasePresenter;
import com.galrevia.swql.view_yys.activity.FundExtractActivity;

public class FundExtractPresenter extends BasePresenter<FundExtractActivity> {
    public FundExtractPresenter(FundExtractActivity view) {
        super(view);
    }
}
