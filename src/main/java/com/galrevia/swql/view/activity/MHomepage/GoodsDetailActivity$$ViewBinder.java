/*
 * Connects the product detail screen's layout views to the activity's fields and sends taps on
 * five of them to the activity's single click handler. bind finds each view by resource ID in
 * source, casts it to the field's type and stores it on target. The clickable views
 * (selectClassify1_tv, shopcart1_fl, addShop1_tv, sureBuy1_tv and buyToUp2_tv) also get a
 * debouncing listener that forwards to target.onViewClicked. unbind sets every field that bind
 * filled back to null. bind must run after the layout is inflated and before any field is read.
 */
package com.galrevia.swql.view.activity.MHomepage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.galrevia.shop.R;

/**
 * The type parameter lets the binder write the activity's package-private view fields directly and
 * call its onViewClicked without a cast.
 */
public class GoodsDetailActivity$$ViewBinder<T extends GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each cast uses the view found on the line just
    // before it. A listener must be attached before the next lookup replaces view.
    View view;
    // findRequiredView throws when the ID is not found in source, so every ID here must exist in
    // the inflated layout, even in sections that stay hidden. The quoted text names the member in
    // that error. castView fails if the view is not of the field's declared class.
    view = finder.findRequiredView(source, R.id.banner1, "field 'banner1'");
    target.banner1 = finder.castView(view, R.id.banner1, "field 'banner1'");
    view = finder.findRequiredView(source, R.id.goodsMoney1_tv, "field 'goodsMoney1Tv'");
    target.goodsMoney1Tv = finder.castView(view, R.id.goodsMoney1_tv, "field 'goodsMoney1Tv'");
    view = finder.findRequiredView(source, R.id.itemFuwufeiLv1_tv, "field 'itemFuwufeiLv1Tv'");
    target.itemFuwufeiLv1Tv = finder.castView(view, R.id.itemFuwufeiLv1_tv, "field 'itemFuwufeiLv1Tv'");
    view = finder.findRequiredView(source, R.id.itemFuwufeiLv1_fl, "field 'itemFuwufeiLv1Fl'");
    target.itemFuwufeiLv1Fl = finder.castView(view, R.id.itemFuwufeiLv1_fl, "field 'itemFuwufeiLv1Fl'");
    view = finder.findRequiredView(source, R.id.title1_tv, "field 'title1Tv'");
    target.title1Tv = finder.castView(view, R.id.title1_tv, "field 'title1Tv'");
    view = finder.findRequiredView(source, R.id.yunfeiMoney1_tv, "field 'yunfeiMoney1Tv'");
    target.yunfeiMoney1Tv = finder.castView(view, R.id.yunfeiMoney1_tv, "field 'yunfeiMoney1Tv'");
    view = finder.findRequiredView(source, R.id.xiaoliang1_tv, "field 'xiaoliang1Tv'");
    target.xiaoliang1Tv = finder.castView(view, R.id.xiaoliang1_tv, "field 'xiaoliang1Tv'");
    view = finder.findRequiredView(source, R.id.yunfeiMoney1_ll, "field 'yunfeiMoney1Ll'");
    target.yunfeiMoney1Ll = finder.castView(view, R.id.yunfeiMoney1_ll, "field 'yunfeiMoney1Ll'");
    view = finder.findRequiredView(source, R.id.tips1_tv, "field 'tips1Tv'");
    target.tips1Tv = finder.castView(view, R.id.tips1_tv, "field 'tips1Tv'");
    // The description names both the field and the method because this view is stored and also
    // wired for clicks. All five clickable views share the one handler, which tells them apart by
    // view ID.
    view = finder.findRequiredView(source, R.id.selectClassify1_tv, "field 'selectClassify1Tv' and method 'onViewClicked'");
    target.selectClassify1Tv = finder.castView(view, R.id.selectClassify1_tv, "field 'selectClassify1Tv'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
    // debounced click is still settling. A quick double tap therefore reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through so the handler can switch on its ID. target is
        // declared final so the anonymous listener can capture it.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tips1_ll, "field 'tips1Ll'");
    target.tips1Ll = finder.castView(view, R.id.tips1_ll, "field 'tips1Ll'");
    view = finder.findRequiredView(source, R.id.lookPicText1_tv, "field 'lookPicText1Tv'");
    target.lookPicText1Tv = finder.castView(view, R.id.lookPicText1_tv, "field 'lookPicText1Tv'");
    view = finder.findRequiredView(source, R.id.picTextDetail1_ll, "field 'picTextDetail1Ll'");
    target.picTextDetail1Ll = finder.castView(view, R.id.picTextDetail1_ll, "field 'picTextDetail1Ll'");
    view = finder.findRequiredView(source, R.id.goodsCount1_tv, "field 'goodsCount1Tv'");
    target.goodsCount1Tv = finder.castView(view, R.id.goodsCount1_tv, "field 'goodsCount1Tv'");
    view = finder.findRequiredView(source, R.id.shopcart1_fl, "field 'shopcart1Fl' and method 'onViewClicked'");
    target.shopcart1Fl = finder.castView(view, R.id.shopcart1_fl, "field 'shopcart1Fl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.addShop1_tv, "field 'addShop1Tv' and method 'onViewClicked'");
    target.addShop1Tv = finder.castView(view, R.id.addShop1_tv, "field 'addShop1Tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.sureBuy1_tv, "field 'sureBuy1Tv' and method 'onViewClicked'");
    target.sureBuy1Tv = finder.castView(view, R.id.sureBuy1_tv, "field 'sureBuy1Tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.goodsDetail1_ll, "field 'goodsDetail1Ll'");
    target.goodsDetail1Ll = finder.castView(view, R.id.goodsDetail1_ll, "field 'goodsDetail1Ll'");
    // The second group feeds the section that the activity shows for gift details. Only buyToUp2Tv
    // in that group gets a click listener.
    view = finder.findRequiredView(source, R.id.banner2, "field 'banner2'");
    target.banner2 = finder.castView(view, R.id.banner2, "field 'banner2'");
    view = finder.findRequiredView(source, R.id.goodsMoney2_tv, "field 'goodsMoney2Tv'");
    target.goodsMoney2Tv = finder.castView(view, R.id.goodsMoney2_tv, "field 'goodsMoney2Tv'");
    view = finder.findRequiredView(source, R.id.itemFuwufeiLv2_tv, "field 'itemFuwufeiLv2Tv'");
    target.itemFuwufeiLv2Tv = finder.castView(view, R.id.itemFuwufeiLv2_tv, "field 'itemFuwufeiLv2Tv'");
    view = finder.findRequiredView(source, R.id.itemFuwufeiLv2_fl, "field 'itemFuwufeiLv2Fl'");
    target.itemFuwufeiLv2Fl = finder.castView(view, R.id.itemFuwufeiLv2_fl, "field 'itemFuwufeiLv2Fl'");
    view = finder.findRequiredView(source, R.id.title2_tv, "field 'title2Tv'");
    target.title2Tv = finder.castView(view, R.id.title2_tv, "field 'title2Tv'");
    view = finder.findRequiredView(source, R.id.lookPicText2_tv, "field 'lookPicText2Tv'");
    target.lookPicText2Tv = finder.castView(view, R.id.lookPicText2_tv, "field 'lookPicText2Tv'");
    view = finder.findRequiredView(source, R.id.picTextDetail2_ll, "field 'picTextDetail2Ll'");
    target.picTextDetail2Ll = finder.castView(view, R.id.picTextDetail2_ll, "field 'picTextDetail2Ll'");
    view = finder.findRequiredView(source, R.id.buyToUp2_tv, "field 'buyToUp2Tv' and method 'onViewClicked'");
    target.buyToUp2Tv = finder.castView(view, R.id.buyToUp2_tv, "field 'buyToUp2Tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.goodsDetail2_ll, "field 'goodsDetail2Ll'");
    target.goodsDetail2Ll = finder.castView(view, R.id.goodsDetail2_ll, "field 'goodsDetail2Ll'");
    // The third group feeds the section filled from passed-in extras. None of its views get a
    // click listener.
    view = finder.findRequiredView(source, R.id.banner3, "field 'banner3'");
    target.banner3 = finder.castView(view, R.id.banner3, "field 'banner3'");
    view = finder.findRequiredView(source, R.id.goodsTitle3_tv, "field 'goodsTitle3Tv'");
    target.goodsTitle3Tv = finder.castView(view, R.id.goodsTitle3_tv, "field 'goodsTitle3Tv'");
    view = finder.findRequiredView(source, R.id.goodsSpec3_tv, "field 'goodsSpec3Tv'");
    target.goodsSpec3Tv = finder.castView(view, R.id.goodsSpec3_tv, "field 'goodsSpec3Tv'");
    view = finder.findRequiredView(source, R.id.kuaidi3_tv, "field 'kuaidi3Tv'");
    target.kuaidi3Tv = finder.castView(view, R.id.kuaidi3_tv, "field 'kuaidi3Tv'");
    view = finder.findRequiredView(source, R.id.goodsDetail3_ll, "field 'goodsDetail3Ll'");
    target.goodsDetail3Ll = finder.castView(view, R.id.goodsDetail3_ll, "field 'goodsDetail3Ll'");
  }

  /**
   * Clears the same fields that bind set, in the same order. After this runs, any code that reads
   * these fields on target finds null.
   */
  @Override
  public void unbind(T target) {
    target.banner1 = null;
    target.goodsMoney1Tv = null;
    target.itemFuwufeiLv1Tv = null;
    target.itemFuwufeiLv1Fl = null;
    target.title1Tv = null;
    target.yunfeiMoney1Tv = null;
    target.xiaoliang1Tv = null;
    target.yunfeiMoney1Ll = null;
    target.tips1Tv = null;
    target.selectClassify1Tv = null;
    target.tips1Ll = null;
    target.lookPicText1Tv = null;
    target.picTextDetail1Ll = null;
    target.goodsCount1Tv = null;
    target.shopcart1Fl = null;
    target.addShop1Tv = null;
    target.sureBuy1Tv = null;
    target.goodsDetail1Ll = null;
    target.banner2 = null;
    target.goodsMoney2Tv = null;
    target.itemFuwufeiLv2Tv = null;
    target.itemFuwufeiLv2Fl = null;
    target.title2Tv = null;
    target.lookPicText2Tv = null;
    target.picTextDetail2Ll = null;
    target.buyToUp2Tv = null;
    target.goodsDetail2Ll = null;
    target.banner3 = null;
    target.goodsTitle3Tv = null;
    target.goodsSpec3Tv = null;
    target.kuaidi3Tv = null;
    target.goodsDetail3Ll = null;
  }
}
