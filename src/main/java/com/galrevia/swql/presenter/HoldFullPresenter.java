/*
 * Binds a presenter to HoldFullActivity through the base constructor and defines no requests of
 * its own.
 */
package com.galrevia.swql.presenter;

import com.frame.base.BasePresenter;
import com.galrevia.swql.view_yys.activity.HoldFullActivity;

public class HoldFullPresenter extends BasePresenter<HoldFullActivity> {
    public HoldFullPresenter(HoldFullActivity v) {
        super(v);
    }
}
