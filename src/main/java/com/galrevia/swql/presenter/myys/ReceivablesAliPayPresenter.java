/*
 * Binds ReceivablesAliPayActivity to the shared presenter base, and this class declares no request
 * methods of its own.
 */
package com.galrevia.swql.presenter.myys;

import com.frame.base.BasePresenter;
import com.galrevia.swql.view_yys.activity.ReceivablesAliPayActivity;

public class ReceivablesAliPayPresenter extends BasePresenter<ReceivablesAliPayActivity> {
    public ReceivablesAliPayPresenter(ReceivablesAliPayActivity view) {
        super(view);
    }
}
