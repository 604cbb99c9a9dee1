/*
 * Looks up each view of TiXianActivity by id in the given source and stores it in the matching
 * field, cast to that field's type. Only the withdraw button also gets a listener, which calls
 * onViewClicked. Every lookup is required, so a layout lacking any of these ids stops binding with
 * an error naming the field. unbind clears the fields but leaves the listener on its view.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class TiXianActivity$$ViewBinder<T extends TiXianActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.bankIconIv = finder.castView(finder.findRequiredView(source, R.id.bankIcon_iv, "field 'bankIconIv'"), R.id.bankIcon_iv, "field 'bankIconIv'");
    target.bankNameTv = finder.castView(finder.findRequiredView(source, R.id.bankName_tv, "field 'bankNameTv'"), R.id.bankName_tv, "field 'bankNameTv'");
    target.bankInfoTv = finder.castView(finder.findRequiredView(source, R.id.bankInfo_tv, "field 'bankInfoTv'"), R.id.bankInfo_tv, "field 'bankInfoTv'");
    target.tixianTipsTv = finder.castView(finder.findRequiredView(source, R.id.tixianTips_tv, "field 'tixianTipsTv'"), R.id.tixianTips_tv, "field 'tixianTipsTv'");
    target.tixianMoneyEt = finder.castView(finder.findRequiredView(source, R.id.tixianMoney_et, "field 'tixianMoneyEt'"), R.id.tixianMoney_et, "field 'tixianMoneyEt'");
    target.canTixianMoneyTv = finder.castView(finder.findRequiredView(source, R.id.canTixianMoney_tv, "field 'canTixianMoneyTv'"), R.id.canTixianMoney_tv, "field 'canTixianMoneyTv'");
    target.tixianLvTv = finder.castView(finder.findRequiredView(source, R.id.tixianLv_tv, "field 'tixianLvTv'"), R.id.tixianLv_tv, "field 'tixianLvTv'");
    // One lookup serves both the field and the click listener, which is why the description names
    // both uses.
    view = finder.findRequiredView(source, R.id.toTixian_tv, "field 'toTixianTv' and method 'onViewClicked'");
    target.toTixianTv = finder.castView(view, R.id.toTixian_tv, "field 'toTixianTv'");
    // The debouncing listener drops a tap that arrives in the same frame as an earlier one, so two
    // such taps do not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.sjTipsTv = finder.castView(finder.findRequiredView(source, R.id.sjTips_tv, "field 'sjTipsTv'"), R.id.sjTips_tv, "field 'sjTipsTv'");
  }

  @Override
  public void unbind(T target) {
    // After this call the fields are null, so any later use in the activity needs a new bind
    // first.
    target.bankIconIv = null;
    target.bankNameTv = null;
    target.bankInfoTv = null;
    target.tixianTipsTv = null;
    target.tixianMoneyEt = null;
    target.canTixianMoneyTv = null;
    target.tixianLvTv = null;
    target.toTixianTv = null;
    target.sjTipsTv = null;
  }
}
