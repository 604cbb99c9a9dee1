/*
 * Gives GiftOrderDetailFragment a presenter from the shared base class, with no requests of its
 * own.
 */
package com.galrevia.swql.presenter.myys;

import com.frame.base.BasePresenter;
import com.galrevia.swql.view_yys.fragment.GiftOrderDetailFragment;

public class GiftOrderDetailPresenter extends BasePresenter<GiftOrderDetailFragment> {
    public GiftOrderDetailPresenter(GiftOrderDetailFragment view) {
        super(view);
    }
}
