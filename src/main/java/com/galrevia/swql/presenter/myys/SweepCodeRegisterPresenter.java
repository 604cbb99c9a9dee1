/*
 * Attaches SweepCodeRegisterActivity to the common presenter base class, and adds no network
 * requests of its own.
 */
package com.galrevia.swql.presenter.myys;

import com.frame.base.BasePresenter;
import com.galrevia.swql.view_yys.activity.SweepCodeRegisterActivity;

public class SweepCodeRegisterPresenter extends BasePresenter<SweepCodeRegisterActivity> {
    public SweepCodeRegisterPresenter(SweepCodeRegisterActivity view) {
        super(view);
    }
}
