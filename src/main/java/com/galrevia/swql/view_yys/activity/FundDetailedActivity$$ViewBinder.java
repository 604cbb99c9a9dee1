/*
 * Binds a FundDetailedActivity's two tab radio buttons and their group into its fields, and makes
 * the back view call onViewClicked through a debounced listener. unbind clears the three fields;
 * the back view is never stored, so it needs no clearing.
 */
package com.galrevia.swql.view_yys.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class FundDetailedActivity$$ViewBinder<T extends FundDetailedActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {


		target.fdRb1 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.fd_rb1, "field 'fdRb1'"), R.id.fd_rb1, "field 'fdRb1'");

		target.fdRb2 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.fd_rb2, "field 'fdRb2'"), R.id.fd_rb2, "field 'fdRb2'");

		target.fdRg = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.fd_rg, "field 'fdRg'"), R.id.fd_rg, "field 'fdRg'");

		// The back view's listener calls the no-argument onViewClicked, so the handler never sees
		// which view was tapped.
		View v = (View) finder.findRequiredView(source, R.id.go_back, "method 'onViewClicked'");
		v.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
	}

    @Override
    public void unbind(T target) {
		target.fdRb1 = null;
		target.fdRb2 = null;
		target.fdRg = null;
	}
}
