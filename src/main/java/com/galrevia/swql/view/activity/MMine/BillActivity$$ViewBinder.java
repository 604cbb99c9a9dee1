/*
 * Connects each widget of the bill screen's layout to its field on a BillActivity, and sends
 * clicks on the search field, the search button and the month selector to that activity's
 * onViewClicked. bind must run after the layout is inflated so that every id can be found. unbind
 * later clears the same eight fields.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

/**
 * 绑定控件，生成注入类
 */
public class BillActivity$$ViewBinder<T extends BillActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception instead of returning null when the id is not in
        // source, so a layout without any of these ids stops binding at that point. The single
        // local view is reused for each lookup.
        view = finder.findRequiredView(source, R.id.searchIcon_iv, "field 'searchIconIv'");
        target.searchIconIv = finder.castView(view, R.id.searchIcon_iv, "field 'searchIconIv'");
        view = finder.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'onViewClicked'");
        target.searchEt = finder.castView(view, R.id.search_et, "field 'searchEt'");
        // Each listener holds target and passes along the clicked view, so onViewClicked tells the
        // three sources apart by id. The debouncing base class filters out rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
        target.searchTv = finder.castView(view, R.id.search_tv, "field 'searchTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.month_tv, "field 'monthTv'");
        target.monthTv = finder.castView(view, R.id.month_tv, "field 'monthTv'");
        view = finder.findRequiredView(source, R.id.selectMonth_tv, "field 'selectMonthTv' and method 'onViewClicked'");
        target.selectMonthTv = finder.castView(view, R.id.selectMonth_tv, "field 'selectMonthTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.zhichu_tv, "field 'zhichuTv'");
        target.zhichuTv = finder.castView(view, R.id.zhichu_tv, "field 'zhichuTv'");
        view = finder.findRequiredView(source, R.id.shouru_tv, "field 'shouruTv'");
        target.shouruTv = finder.castView(view, R.id.shouru_tv, "field 'shouruTv'");
        view = finder.findRequiredView(source, R.id.selectTime_ll, "field 'selectTimeLl'");
        target.selectTimeLl = finder.castView(view, R.id.selectTime_ll, "field 'selectTimeLl'");
    }

    @Override public void unbind(T target) {
        // Only the fields are cleared here; the click listeners set in bind stay on their views.
        target.searchIconIv = null;
        target.searchEt = null;
        target.searchTv = null;
        target.monthTv = null;
        target.selectMonthTv = null;
        target.zhichuTv = null;
        target.shouruTv = null;
        target.selectTimeLl = null;
    }
}
