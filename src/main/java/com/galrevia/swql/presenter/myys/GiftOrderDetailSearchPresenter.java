/*
 * Binds GiftOrderDetailSearchActivity to the common presenter base, and this class adds no network
 * requests.
 */
package com.galrevia.swql.presenter.myys;

import com.frame.base.BasePresenter;
import com.galrevia.swql.view_yys.activity.GiftOrderDetailSearchActivity;

public class GiftOrderDetailSearchPresenter extends BasePresenter<GiftOrderDetailSearchActivity> {
    public GiftOrderDetailSearchPresenter(GiftOrderDetailSearchActivity view) {
        super(view);
    }
}
