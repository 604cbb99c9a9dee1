/*
 * Connects PaymentCodeActivity to the shared presenter base and adds no request methods of its
 * own.
 */
package com.galrevia.swql.presenter.myys;

import com.frame.base.BasePresenter;
import com.galrevia.swql.view_yys.activity.PaymentCodeActivity;

public class PaymentCodePresenter extends BasePresenter<PaymentCodeActivity> {
    public PaymentCodePresenter(PaymentCodeActivity view) {
        super(view);
    }
}
