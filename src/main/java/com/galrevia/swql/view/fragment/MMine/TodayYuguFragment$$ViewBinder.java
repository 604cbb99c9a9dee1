/*
 * Connects the fragment's view fields to its inflated layout and later releases them, in
 * ButterKnife's view binder form. bind looks up each of 24 views by resource id in the source,
 * casts it to the field's declared type and stores it on the target. unbind sets the same fields
 * back to null. The fields hold views only between the two calls, so fragment code that reads
 * them, such as loadData and handleResponse, has to run after bind and before unbind.
 */
package com.galrevia.swql.view.fragment.MMine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galrevia.shop.R;

/**
 * The bound on T lets one binder fill TodayYuguFragment or any subclass. It can assign the fields
 * directly because they have no access modifier and this class sits in the same package.
 */
public class TodayYuguFragment$$ViewBinder<T extends TodayYuguFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // For example, the finder searches source for R.id.totalTitle_tv, and the View it returns is
    // cast to TextView before being stored in totalTitleTv.
    target.totalTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.totalTitle_tv, "field 'totalTitleTv'"), R.id.totalTitle_tv, "field 'totalTitleTv'");
    target.totalMoneyTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.totalMoney_tv, "field 'totalMoneyTv'"), R.id.totalMoney_tv, "field 'totalMoneyTv'");
    target.shareTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shareTitle_tv, "field 'shareTitleTv'"), R.id.shareTitle_tv, "field 'shareTitleTv'");
    target.shareCountTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shareCount_tv, "field 'shareCountTv'"), R.id.shareCount_tv, "field 'shareCountTv'");
    target.shareMoneyTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shareMoneyTitle_tv, "field 'shareMoneyTitleTv'"), R.id.shareMoneyTitle_tv, "field 'shareMoneyTitleTv'");
    target.shareMoneyTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shareMoney_tv, "field 'shareMoneyTv'"), R.id.shareMoney_tv, "field 'shareMoneyTv'");
    target.shareBTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shareBTitle_tv, "field 'shareBTitleTv'"), R.id.shareBTitle_tv, "field 'shareBTitleTv'");
    target.shareBCountTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shareBCount_tv, "field 'shareBCountTv'"), R.id.shareBCount_tv, "field 'shareBCountTv'");
    target.shareBMoneyTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shareBMoneyTitle_tv, "field 'shareBMoneyTitleTv'"), R.id.shareBMoneyTitle_tv, "field 'shareBMoneyTitleTv'");
    target.shareBMoneyTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shareBMoney_tv, "field 'shareBMoneyTv'"), R.id.shareBMoney_tv, "field 'shareBMoneyTv'");
    target.hehuoTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.hehuoTitle_tv, "field 'hehuoTitleTv'"), R.id.hehuoTitle_tv, "field 'hehuoTitleTv'");
    target.hehuoCountTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.hehuoCount_tv, "field 'hehuoCountTv'"), R.id.hehuoCount_tv, "field 'hehuoCountTv'");
    target.hehuoMoneyTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.hehuoMoneyTitle_tv, "field 'hehuoMoneyTitleTv'"), R.id.hehuoMoneyTitle_tv, "field 'hehuoMoneyTitleTv'");
    target.hehuoMoneyTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.hehuoMoney_tv, "field 'hehuoMoneyTv'"), R.id.hehuoMoney_tv, "field 'hehuoMoneyTv'");
    target.xiaofeiTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.xiaofeiTitle_tv, "field 'xiaofeiTitleTv'"), R.id.xiaofeiTitle_tv, "field 'xiaofeiTitleTv'");
    target.xiaofeiCountTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.xiaofeiCount_tv, "field 'xiaofeiCountTv'"), R.id.xiaofeiCount_tv, "field 'xiaofeiCountTv'");
    target.xiaofeiMoneyTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.xiaofeiMoneyTitle_tv, "field 'xiaofeiMoneyTitleTv'"), R.id.xiaofeiMoneyTitle_tv, "field 'xiaofeiMoneyTitleTv'");
    target.xiaofeiMoneyTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.xiaofeiMoney_tv, "field 'xiaofeiMoneyTv'"), R.id.xiaofeiMoney_tv, "field 'xiaofeiMoneyTv'");
    target.fenhongPaimingTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fenhongPaimingTitle_tv, "field 'fenhongPaimingTitleTv'"), R.id.fenhongPaimingTitle_tv, "field 'fenhongPaimingTitleTv'");
    target.fenhongPaimingTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fenhongPaiming_tv, "field 'fenhongPaimingTv'"), R.id.fenhongPaiming_tv, "field 'fenhongPaimingTv'");
    target.fenhongMoneyTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fenhongMoneyTitle_tv, "field 'fenhongMoneyTitleTv'"), R.id.fenhongMoneyTitle_tv, "field 'fenhongMoneyTitleTv'");
    target.fenhongMoneyTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fenhongMoney_tv, "field 'fenhongMoneyTv'"), R.id.fenhongMoney_tv, "field 'fenhongMoneyTv'");
    // The last two targets are LinearLayouts rather than TextViews, so the cast class has to match
    // the field's declared type or castView fails for that id.
    target.banLiGkLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.banLiGk_ll, "field 'banLiGkLl'"), R.id.banLiGk_ll, "field 'banLiGkLl'");
    target.yysFunctionLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.yysFunction_ll, "field 'yysFunctionLl'"), R.id.yysFunction_ll, "field 'yysFunctionLl'");
  }

  @Override
  public void unbind(T target) {
    target.totalTitleTv = null;
    target.totalMoneyTv = null;
    target.shareTitleTv = null;
    target.shareCountTv = null;
    target.shareMoneyTitleTv = null;
    target.shareMoneyTv = null;
    target.shareBTitleTv = null;
    target.shareBCountTv = null;
    target.shareBMoneyTitleTv = null;
    target.shareBMoneyTv = null;
    target.hehuoTitleTv = null;
    target.hehuoCountTv = null;
    target.hehuoMoneyTitleTv = null;
    target.hehuoMoneyTv = null;
    target.xiaofeiTitleTv = null;
    target.xiaofeiCountTv = null;
    target.xiaofeiMoneyTitleTv = null;
    target.xiaofeiMoneyTv = null;
    target.fenhongPaimingTitleTv = null;
    target.fenhongPaimingTv = null;
    target.fenhongMoneyTitleTv = null;
    target.fenhongMoneyTv = null;
    target.banLiGkLl = null;
    target.yysFunctionLl = null;
  }
}
