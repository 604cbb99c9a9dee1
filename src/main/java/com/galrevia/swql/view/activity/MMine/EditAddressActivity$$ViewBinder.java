/*
 * Binds six views of the address-editing layout into fields of the target activity, and sends
 * clicks on the area field and on the save view to its onViewClicked. bind looks up each id as a
 * required view and casts it to the field's type. Where a click handler is declared, it also
 * attaches a debouncing listener. The save view only gets a listener and is never stored. unbind
 * nulls the six fields again.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class EditAddressActivity$$ViewBinder<T extends com.galrevia.swql.view.activity.MMine.EditAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted text names
        // the field or method in that error message.
        view = finder.findRequiredView(source, R.id.shouhuoren_et, "field 'shouhuorenEt'");
        target.shouhuorenEt = finder.castView(view, R.id.shouhuoren_et, "field 'shouhuorenEt'");
        view = finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt'");
        target.phoneEt = finder.castView(view, R.id.phone_et, "field 'phoneEt'");
        view = finder.findRequiredView(source, R.id.area_et, "field 'areaEt' and method 'onViewClicked'");
        target.areaEt = finder.castView(view, R.id.area_et, "field 'areaEt'");
        // A DebouncingOnClickListener lets a burst of rapid taps reach onViewClicked once, so the
        // area picker or a save is not triggered twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.address_et, "field 'addressEt'");
        target.addressEt = finder.castView(view, R.id.address_et, "field 'addressEt'");
        view = finder.findRequiredView(source, R.id.default_sc, "field 'defaultSc'");
        target.defaultSc = finder.castView(view, R.id.default_sc, "field 'defaultSc'");
        view = finder.findRequiredView(source, R.id.defaultAddress_ll, "field 'defaultAddressLl'");
        target.defaultAddressLl = finder.castView(view, R.id.defaultAddress_ll, "field 'defaultAddressLl'");
        view = finder.findRequiredView(source, R.id.save_tv, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the fields are cleared here; the click listeners set in bind stay on the views.
     */
    @Override public void unbind(T target) {
        target.shouhuorenEt = null;
        target.phoneEt = null;
        target.areaEt = null;
        target.addressEt = null;
        target.defaultSc = null;
        target.defaultAddressLl = null;
    }
}
