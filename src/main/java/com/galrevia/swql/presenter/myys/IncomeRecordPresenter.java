/*
 * Attaches IncomeRecordFragment to the shared presenter base and declares no request methods here.
 */
package com.galrevia.swql.presenter.myys;

import com.frame.base.BasePresenter;
import com.galrevia.swql.view_yys.fragment.IncomeRecordFragment;

public class IncomeRecordPresenter extends BasePresenter<IncomeRecordFragment> {
    public IncomeRecordPresenter(IncomeRecordFragment view) {
        super(view);
    }
}
