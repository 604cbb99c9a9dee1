/*
 * Attaches a FundChargeActivity to its layout by finding each required view by id, casting it to
 * the field's type and assigning it, then hooks the confirm button to onViewClicked. The source
 * radio buttons and their XRadioGroup are bound as fields only, because the activity sets up its
 * own selection handling. unbind nulls every field it assigned, so the activity drops all of its
 * view references.
 */
package com.galrevia.swql.view_yys.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;
import com.galrevia.swql.widget.XRadioGroup;

public class FundChargeActivity$$ViewBinder<T extends FundChargeActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {


		target.fundDuration = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fund_duration, "field 'fundDuration'"), R.id.fund_duration, "field 'fundDuration'");

		target.fundRatio = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fund_ratio, "field 'fundRatio'"), R.id.fund_ratio, "field 'fundRatio'");

		target.fundProfit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fund_profit, "field 'fundProfit'"), R.id.fund_profit, "field 'fundProfit'");

		target.fundNumEdit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.fund_num_edit, "field 'fundNumEdit'"), R.id.fund_num_edit, "field 'fundNumEdit'");

		target.balance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.balance, "field 'balance'"), R.id.balance, "field 'balance'");

		target.rbBalance = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_balance, "field 'rbBalance'"), R.id.rb_balance, "field 'rbBalance'");

		target.rbAlipay = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_alipay, "field 'rbAlipay'"), R.id.rb_alipay, "field 'rbAlipay'");

		// The field has the XRadioGroup type, so the lookup throws if the view declared under
		// fc_rg is a different kind of group.
		target.fcRg = (XRadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.fc_rg, "field 'fcRg'"), R.id.fc_rg, "field 'fcRg'");

		// The confirm view is both stored and clicked, so one lookup serves both uses. Its
		// listener calls the no-argument onViewClicked, so the handler never receives the clicked
		// view.
		View sure = (View) finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
		target.sure = (TextView) finder.castView(sure, R.id.sure, "field 'sure'");
		sure.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
	}

    @Override
    public void unbind(T target) {
		target.fundDuration = null;
		target.fundRatio = null;
		target.fundProfit = null;
		target.fundNumEdit = null;
		target.balance = null;
		target.rbBalance = null;
		target.rbAlipay = null;
		target.fcRg = null;
		target.sure = null;
	}
}
