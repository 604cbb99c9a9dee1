/*
 * Wires BillSearchActivity's bound fields to the views with matching resource ids in the source
 * and routes clicks on the search button to the activity's onViewClicked. bind must run after the
 * layout holding these ids exists; unbind then clears the same five fields.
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
import com.galrevia.swql.widget.tagview.LabelsView;

public class BillSearchActivity$$ViewBinder<T extends BillSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the id is absent, and castView
        // converts the found view to the field's declared type.
        target.searchEt = finder.castView((View) finder.findRequiredView(source, R.id.search_et, "field 'searchEt'"), R.id.search_et, "field 'searchEt'");
        View view = finder.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
        target.searchTv = finder.castView(view, R.id.search_tv, "field 'searchTv'");
        // The debouncing listener forwards a click to onViewClicked but drops repeat clicks
        // delivered in quick succession, so one tap starts at most one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.searchIconIv = finder.castView((View) finder.findRequiredView(source, R.id.searchIcon_iv, "field 'searchIconIv'"), R.id.searchIcon_iv, "field 'searchIconIv'");
        target.billSearchTagLl = finder.castView((View) finder.findRequiredView(source, R.id.billSearchTag_ll, "field 'billSearchTagLl'"), R.id.billSearchTag_ll, "field 'billSearchTagLl'");
        target.labelsView = finder.castView((View) finder.findRequiredView(source, R.id.labelsView, "field 'labelsView'"), R.id.labelsView, "field 'labelsView'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listener set in bind stays attached to
        // the view.
        target.searchEt = null;
        target.searchTv = null;
        target.searchIconIv = null;
        target.billSearchTagLl = null;
        target.labelsView = null;
    }
}
