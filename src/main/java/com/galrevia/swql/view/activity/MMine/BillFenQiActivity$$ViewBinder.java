/*
 * Connects BillFenQiActivity's fields to the views in its layout. bind looks up each view by
 * resource id in source, casts it to the field's declared type and stores it on the target. Five
 * of those views, beforeYear_ll, afterYear_ll, tiqianHk_tv, detail_tv and fenqiOverview_ll, also
 * get a click listener that forwards to the target's single onViewClicked, which then branches on
 * the view id. unbind clears every field that bind set. bind can only succeed once the layout
 * holding these ids exists in source.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

/**
 * T is bounded by the activity so bind can assign its fields directly. Those fields must therefore
 * stay accessible from this package and keep the names and types used here.
 */
public class BillFenQiActivity$$ViewBinder<T extends com.galrevia.swql.view.activity.MMine.BillFenQiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing, so every field is
    // non-null once bind returns.
    view = finder.findRequiredView(source, R.id.beforeMonth_tv, "field 'beforeMonthTv'");
    target.beforeMonthTv = finder.castView(view, R.id.beforeMonth_tv, "field 'beforeMonthTv'");
    // The description names both the field and onViewClicked because the click wiring below also
    // depends on this view.
    view = finder.findRequiredView(source, R.id.beforeYear_ll, "field 'beforeYearLl' and method 'onViewClicked'");
    target.beforeYearLl = finder.castView(view, R.id.beforeYear_ll, "field 'beforeYearLl'");
    // DebouncingOnClickListener drops a click that follows the previous one too quickly. A fast
    // double tap on a month arrow therefore triggers a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // target is captured from bind's final parameter. The clicked view is passed through so
        // onViewClicked can switch on its id; all five listeners share that one method.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.selectCurrentYear_Tv, "field 'selectCurrentYearTv'");
    target.selectCurrentYearTv = finder.castView(view, R.id.selectCurrentYear_Tv, "field 'selectCurrentYearTv'");
    view = finder.findRequiredView(source, R.id.afterMonth_tv, "field 'afterMonthTv'");
    target.afterMonthTv = finder.castView(view, R.id.afterMonth_tv, "field 'afterMonthTv'");
    view = finder.findRequiredView(source, R.id.afterYear_ll, "field 'afterYearLl' and method 'onViewClicked'");
    target.afterYearLl = finder.castView(view, R.id.afterYear_ll, "field 'afterYearLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.shengyuFenQi_tv, "field 'shengyuFenQiTv'");
    target.shengyuFenQiTv = finder.castView(view, R.id.shengyuFenQi_tv, "field 'shengyuFenQiTv'");
    view = finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'");
    target.moneyTv = finder.castView(view, R.id.money_tv, "field 'moneyTv'");
    view = finder.findRequiredView(source, R.id.status_tv, "field 'statusTv'");
    target.statusTv = finder.castView(view, R.id.status_tv, "field 'statusTv'");
    view = finder.findRequiredView(source, R.id.huanKuanDay_tv, "field 'huanKuanDayTv'");
    target.huanKuanDayTv = finder.castView(view, R.id.huanKuanDay_tv, "field 'huanKuanDayTv'");
    // This listener and the ones on detail_tv and fenqiOverview_ll call the same onViewClicked;
    // only the view id tells them apart.
    view = finder.findRequiredView(source, R.id.tiqianHk_tv, "field 'tiqianHkTv' and method 'onViewClicked'");
    target.tiqianHkTv = finder.castView(view, R.id.tiqianHk_tv, "field 'tiqianHkTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.type1_ll, "field 'type1Ll'");
    target.type1Ll = finder.castView(view, R.id.type1_ll, "field 'type1Ll'");
    view = finder.findRequiredView(source, R.id.type2_ll, "field 'type2Ll'");
    target.type2Ll = finder.castView(view, R.id.type2_ll, "field 'type2Ll'");
    view = finder.findRequiredView(source, R.id.fenqiTips_tv, "field 'fenqiTipsTv'");
    target.fenqiTipsTv = finder.castView(view, R.id.fenqiTips_tv, "field 'fenqiTipsTv'");
    view = finder.findRequiredView(source, R.id.fenqiMoney_tv, "field 'fenqiMoneyTv'");
    target.fenqiMoneyTv = finder.castView(view, R.id.fenqiMoney_tv, "field 'fenqiMoneyTv'");
    view = finder.findRequiredView(source, R.id.detail_tv, "field 'detailTv' and method 'onViewClicked'");
    target.detailTv = finder.castView(view, R.id.detail_tv, "field 'detailTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.manageMoney_tv, "field 'manageMoneyTv'");
    target.manageMoneyTv = finder.castView(view, R.id.manageMoney_tv, "field 'manageMoneyTv'");
    view = finder.findRequiredView(source, R.id.manageLilv_tv, "field 'manageLilvTv'");
    target.manageLilvTv = finder.castView(view, R.id.manageLilv_tv, "field 'manageLilvTv'");
    view = finder.findRequiredView(source, R.id.fenqiCount_tv, "field 'fenqiCountTv'");
    target.fenqiCountTv = finder.castView(view, R.id.fenqiCount_tv, "field 'fenqiCountTv'");
    view = finder.findRequiredView(source, R.id.zhouqi_tv, "field 'zhouqiTv'");
    target.zhouqiTv = finder.castView(view, R.id.zhouqi_tv, "field 'zhouqiTv'");
    view = finder.findRequiredView(source, R.id.chuzhangDay_tv, "field 'chuzhangDayTv'");
    target.chuzhangDayTv = finder.castView(view, R.id.chuzhangDay_tv, "field 'chuzhangDayTv'");
    view = finder.findRequiredView(source, R.id.lastHkDay_tv, "field 'lastHkDayTv'");
    target.lastHkDayTv = finder.castView(view, R.id.lastHkDay_tv, "field 'lastHkDayTv'");
    view = finder.findRequiredView(source, R.id.fenqiOverview_ll, "field 'fenqiOverviewLl' and method 'onViewClicked'");
    target.fenqiOverviewLl = finder.castView(view, R.id.fenqiOverview_ll, "field 'fenqiOverviewLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // scrollView is bound like the rest, but the activity makes it visible only when renderFenQi
    // receives usable data.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  @Override
  public void unbind(T target) {
    target.beforeMonthTv = null;
    target.beforeYearLl = null;
    target.selectCurrentYearTv = null;
    target.afterMonthTv = null;
    target.afterYearLl = null;
    target.shengyuFenQiTv = null;
    target.moneyTv = null;
    target.statusTv = null;
    target.huanKuanDayTv = null;
    target.tiqianHkTv = null;
    target.type1Ll = null;
    target.type2Ll = null;
    target.fenqiTipsTv = null;
    target.fenqiMoneyTv = null;
    target.detailTv = null;
    target.manageMoneyTv = null;
    target.manageLilvTv = null;
    target.fenqiCountTv = null;
    target.zhouqiTv = null;
    target.chuzhangDayTv = null;
    target.lastHkDayTv = null;
    target.fenqiOverviewLl = null;
    target.scrollView = null;
  }
}
