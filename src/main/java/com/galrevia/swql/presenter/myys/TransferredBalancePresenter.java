/*
 * Ties TransferredBalanceActivity to the shared presenter base class, and this class adds no
 * request methods of its own.
 */
package com.galrevia.swql.presenter.myys;

import com.frame.base.BasePresenter;
import com.galrevia.swql.view_yys.activity.TransferredBalanceActivity;

public class TransferredBalancePresenter extends BasePresenter<TransferredBalanceActivity> {
    public TransferredBalancePresenter(TransferredBalanceActivity view) {
        super(view);
    }
}
