/*
 * Connects a BillFenQiOverviewActivity to its layout. bind looks up four text views by id, casts
 * each and stores it on the target, and unbind sets the same four fields back to null.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

public class BillFenQiOverviewActivity$$ViewBinder<T extends BillFenQiOverviewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Every lookup is required, so a layout that lacks any of these ids fails at bind time
        // with an exception naming the field.
        view = finder.findRequiredView(source, R.id.shengyuFenqi_tv, "field 'shengyuFenqiTv'");
        target.shengyuFenqiTv = finder.castView(view, R.id.shengyuFenqi_tv, "field 'shengyuFenqiTv'");
        view = finder.findRequiredView(source, R.id.allYhMoney_tv, "field 'allYhMoneyTv'");
        target.allYhMoneyTv = finder.castView(view, R.id.allYhMoney_tv, "field 'allYhMoneyTv'");
        view = finder.findRequiredView(source, R.id.tiqianHuan_tv, "field 'tiqianHuanTv'");
        target.tiqianHuanTv = finder.castView(view, R.id.tiqianHuan_tv, "field 'tiqianHuanTv'");
        view = finder.findRequiredView(source, R.id.fenqiTitle_v, "field 'fenqiTitleV'");
        target.fenqiTitleV = finder.castView(view, R.id.fenqiTitle_v, "field 'fenqiTitleV'");
    }

    @Override
    public void unbind(T target) {
        target.shengyuFenqiTv = null;
        target.allYhMoneyTv = null;
        target.tiqianHuanTv = null;
        target.fenqiTitleV = null;
    }
}
