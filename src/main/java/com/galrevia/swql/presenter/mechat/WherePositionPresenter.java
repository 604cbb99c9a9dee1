/*
 * Binds a presenter to WherePositionActivity through the base constructor and defines no requests.
 */
package com.galrevia.swql.presenter.mechat;

import com.frame.base.BasePresenter;
import com.galrevia.swql.view.activity.MCommechat.WherePositionActivity;

public class WherePositionPresenter extends BasePresenter<WherePositionActivity> {
    public WherePositionPresenter(WherePositionActivity v) {
        super(v);
    }
}
