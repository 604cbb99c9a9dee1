/*
 * Finds the content text view in an ExplainPopup's layout and stores it in contentTv, throwing if
 * the id is missing; unbind clears the field so the popup no longer holds the view.
 */
package com.galrevia.swql.view.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

public class ExplainPopup$$ViewBinder<T extends ExplainPopup> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {


		target.contentTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'"), R.id.content_tv, "field 'contentTv'");

	}

    @Override
    public void unbind(T target) {
		target.contentTv = null;
	}
}
