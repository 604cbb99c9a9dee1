/*
 * Connects SubmitOrderActivity's view fields to the inflated layout and wires its click handler.
 * bind looks up each view by resource id through the ButterKnife Finder and casts it into the
 * matching field on the target. For the three clickable views it also attaches a listener that
 * forwards to the target's onViewClicked. unbind later clears every field that bind set. bind must
 * run before the activity reads any of these fields, because until then they hold null.
 */
package com.galrevia.swql.view.activity.MHomepage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class SubmitOrderActivity$$ViewBinder<T extends SubmitOrderActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Every lookup is required: findRequiredView throws an exception naming the quoted field when
	 * the id is absent from source. A layout change that drops or renames one of these ids
	 * therefore fails at binding time instead of leaving a null field. castView likewise throws if
	 * the found view does not fit the field's declared type.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.shopDetail_ll, "field 'shopDetailLl'");
		target.shopDetailLl = finder.castView(view, R.id.shopDetail_ll, "field 'shopDetailLl'");
		view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
		target.addressTv = finder.castView(view, R.id.address_tv, "field 'addressTv'");
		view = finder.findRequiredView(source, R.id.fahuoPhone_tv, "field 'fahuoPhoneTv'");
		target.fahuoPhoneTv = finder.castView(view, R.id.fahuoPhone_tv, "field 'fahuoPhoneTv'");
		// The description names both the field and the click method, so a failure report covers
		// both uses of this view. The same local view is then reused for the listener below.
		view = finder.findRequiredView(source, R.id.faHuoType_ll, "field 'faHuoTypeLl' and method 'onViewClicked'");
		target.faHuoTypeLl = finder.castView(view, R.id.faHuoType_ll, "field 'faHuoTypeLl'");
		// DebouncingOnClickListener ignores further clicks until the main thread has finished
		// handling the current one, so a quick double tap on this row reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = finder.findRequiredView(source, R.id.ziQuPhone_tv, "field 'ziQuPhoneTv'");
		target.ziQuPhoneTv = finder.castView(view, R.id.ziQuPhone_tv, "field 'ziQuPhoneTv'");
		view = finder.findRequiredView(source, R.id.orderHeader_ll, "field 'orderHeaderLl'");
		target.orderHeaderLl = finder.castView(view, R.id.orderHeader_ll, "field 'orderHeaderLl'");
		view = finder.findRequiredView(source, R.id.ziQuHuoType_ll, "field 'ziQuHuoTypeLl'");
		target.ziQuHuoTypeLl = finder.castView(view, R.id.ziQuHuoType_ll, "field 'ziQuHuoTypeLl'");
		view = finder.findRequiredView(source, R.id.shopName_tv, "field 'shopNameTv'");
		target.shopNameTv = finder.castView(view, R.id.shopName_tv, "field 'shopNameTv'");
		view = finder.findRequiredView(source, R.id.contactSj_tv, "field 'contactSjTv' and method 'onViewClicked'");
		target.contactSjTv = finder.castView(view, R.id.contactSj_tv, "field 'contactSjTv'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = finder.findRequiredView(source, R.id.fuwufeiLv_tv, "field 'fuwufeiLvTv'");
		target.fuwufeiLvTv = finder.castView(view, R.id.fuwufeiLv_tv, "field 'fuwufeiLvTv'");
		view = finder.findRequiredView(source, R.id.fuwufeiMoney_tv, "field 'fuwufeiMoneyTv'");
		target.fuwufeiMoneyTv = finder.castView(view, R.id.fuwufeiMoney_tv, "field 'fuwufeiMoneyTv'");
		view = finder.findRequiredView(source, R.id.yunfeiMoney_tv, "field 'yunfeiMoneyTv'");
		target.yunfeiMoneyTv = finder.castView(view, R.id.yunfeiMoney_tv, "field 'yunfeiMoneyTv'");
		view = finder.findRequiredView(source, R.id.liuYan_et, "field 'liuYanEt'");
		target.liuYanEt = finder.castView(view, R.id.liuYan_et, "field 'liuYanEt'");
		view = finder.findRequiredView(source, R.id.totalMoney_tv, "field 'totalMoneyTv'");
		target.totalMoneyTv = finder.castView(view, R.id.totalMoney_tv, "field 'totalMoneyTv'");
		view = finder.findRequiredView(source, R.id.fuwuAndYunFei_tv, "field 'fuwuAndYunFeiTv'");
		target.fuwuAndYunFeiTv = finder.castView(view, R.id.fuwuAndYunFei_tv, "field 'fuwuAndYunFeiTv'");
		// The pay button gets the same debounced forwarding, which keeps a double tap from calling
		// onViewClicked twice in a row.
		view = finder.findRequiredView(source, R.id.surePay_tv, "field 'surePayTv' and method 'onViewClicked'");
		target.surePayTv = finder.castView(view, R.id.surePay_tv, "field 'surePayTv'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		// The radio group and its two buttons are bound without listeners here; the activity
		// attaches its checked-change listener itself in initDeliveryToggle.
		view = finder.findRequiredView(source, R.id.peiSong_rg, "field 'peiSongRg'");
		target.peiSongRg = finder.castView(view, R.id.peiSong_rg, "field 'peiSongRg'");
		view = finder.findRequiredView(source, R.id.wuliu_rb, "field 'wuliuRb'");
		target.wuliuRb = finder.castView(view, R.id.wuliu_rb, "field 'wuliuRb'");
		view = finder.findRequiredView(source, R.id.sm_rb, "field 'smRb'");
		target.smRb = finder.castView(view, R.id.sm_rb, "field 'smRb'");
	}

	/**
	 * Nulls each of the nineteen fields that bind assigned, dropping the target's references to
	 * its views; after this the activity must not touch them.
	 */
	@Override
	public void unbind(T target) {
		target.shopDetailLl = null;
		target.addressTv = null;
		target.fahuoPhoneTv = null;
		target.faHuoTypeLl = null;
		target.ziQuPhoneTv = null;
		target.orderHeaderLl = null;
		target.ziQuHuoTypeLl = null;
		target.shopNameTv = null;
		target.contactSjTv = null;
		target.fuwufeiLvTv = null;
		target.fuwufeiMoneyTv = null;
		target.yunfeiMoneyTv = null;
		target.liuYanEt = null;
		target.totalMoneyTv = null;
		target.fuwuAndYunFeiTv = null;
		target.surePayTv = null;
		target.peiSongRg = null;
		target.wuliuRb = null;
		target.smRb = null;
	}
}
