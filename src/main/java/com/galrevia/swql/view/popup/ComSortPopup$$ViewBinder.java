/*
 * Connects a ComSortPopup to its inflated layout: bind looks up the radio group and the background
 * view by id, stores the group in the popup's rg field and sends background clicks to
 * onViewClicked; unbind drops the stored group reference.
 */
package com.galrevia.swql.view.popup;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class ComSortPopup$$ViewBinder<T extends ComSortPopup> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {


		target.rg = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg, "field 'rg'"), R.id.rg, "field 'rg'");

		View view = (View) finder.findRequiredView(source, R.id.bgView, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

    @Override
    public void unbind(T target) {
		target.rg = null;
	}
}
