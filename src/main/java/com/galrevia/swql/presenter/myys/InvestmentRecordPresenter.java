/*
 * Links InvestmentRecordFragment to the shared presenter base, and this class defines no network
 * requests at all.
 */
package com.galrevia.swql.presenter.myys;

import com.frame.base.BasePresenter;
import com.galrevia.swql.view_yys.fragment.InvestmentRecordFragment;

public class InvestmentRecordPresenter extends BasePresenter<InvestmentRecordFragment> {
    public InvestmentRecordPresenter(InvestmentRecordFragment view) {
        super(view);
    }
}
