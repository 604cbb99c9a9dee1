/*
 * Binds DetailsActivity to the shared presenter base, and adds no requests of its own.
 */
package com.galrevia.swql.presenter.myys;

import com.frame.base.BasePresenter;
import com.galrevia.swql.view_yys.activity.DetailsActivity;

public class DetailsPresenter extends BasePresenter<DetailsActivity> {
    public DetailsPresenter(DetailsActivity view) {
        super(view);
    }
}
