/*
 * Wires a DetailsActivity to its layout: bind finds each required view by id, casts it to the
 * field's type and stores it, then attaches debounced click listeners to the delete button and the
 * two copy buttons. All three listeners call the same onViewClicked, which tells them apart by
 * view id. unbind clears only the stored fields; the copy buttons are never stored, so there is
 * nothing to clear for them.
 */
package com.galrevia.swql.view_yys.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class DetailsActivity$$ViewBinder<T extends DetailsActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {


		// Each lookup throws if the id is absent from the layout or the view has the wrong type,
		// and the quoted description names the field in that error.
		target.levelImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.level_img, "field 'levelImg'"), R.id.level_img, "field 'levelImg'");

		target.level = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.level, "field 'level'"), R.id.level, "field 'level'");

		target.payMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_money, "field 'payMoney'"), R.id.pay_money, "field 'payMoney'");

		target.payIsSuccess = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_is_Success, "field 'payIsSuccess'"), R.id.pay_is_Success, "field 'payIsSuccess'");

		target.payType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_type, "field 'payType'"), R.id.pay_type, "field 'payType'");

		target.alipayNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.alipay_num, "field 'alipayNum'"), R.id.alipay_num, "field 'alipayNum'");

		target.alipayNumLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.alipay_num_layout, "field 'alipayNumLayout'"), R.id.alipay_num_layout, "field 'alipayNumLayout'");

		target.orderNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_num, "field 'orderNum'"), R.id.order_num, "field 'orderNum'");

		target.createTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.create_time, "field 'createTime'"), R.id.create_time, "field 'createTime'");

		// The divider is used only for its visibility, so it stays a plain View with no cast.
		target.line = (View) finder.findRequiredView(source, R.id.line, "field 'line'");

		// The delete view is both a stored field and a click target, so it is looked up once and
		// reused for both the cast and the listener.
		View delete = (View) finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
		target.delete = (TextView) finder.castView(delete, R.id.delete, "field 'delete'");
		delete.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The debounced listener keeps rapid repeated taps from running the handler several times
		// in a row.
		View v = (View) finder.findRequiredView(source, R.id.alipay_num_copy, "method 'onViewClicked'");
		v.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		View v2 = (View) finder.findRequiredView(source, R.id.order_num_copy, "method 'onViewClicked'");
		v2.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

    @Override
    public void unbind(T target) {
		target.levelImg = null;
		target.level = null;
		target.payMoney = null;
		target.payIsSuccess = null;
		target.payType = null;
		target.alipayNum = null;
		target.alipayNumLayout = null;
		target.orderNum = null;
		target.createTime = null;
		target.line = null;
		target.delete = null;
	}
}
