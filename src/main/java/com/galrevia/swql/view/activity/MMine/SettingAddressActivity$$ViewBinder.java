/*
 * Binds the add-address text view onto SettingAddressActivity and sends its taps to onViewClicked
 * through a debouncing listener; unbind clears the field.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class SettingAddressActivity$$ViewBinder<T extends SettingAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the layout lacks this id, so the field is never null after
        // bind.
        view = finder.findRequiredView(source, R.id.addAddress_tv, "field 'addAddressTv' and method 'onViewClicked'");
        target.addAddressTv = finder.castView(view, R.id.addAddress_tv, "field 'addAddressTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.addAddressTv = null;
    }
}
