/*
 * Wires the activity's view fields to views in its inflated layout and sends the clicks of five of
 * those views into the activity's single onViewClicked method. bind looks up each ID with
 * findRequiredView, which throws with the quoted description when the view is missing, then
 * castView converts the view to the field's declared type. unbind runs after bind and sets every
 * field that bind filled back to null.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;
import com.galrevia.swql.widget.EditTextView;
import com.galrevia.swql.widget.IconTextView;
import com.galrevia.swql.widget.TextViewNotLongClick;

public class MechatAuthoActivity$$ViewBinder<T extends com.galrevia.swql.view.activity.MMine.MechatAuthoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each plain field takes two steps: the required lookup, then a checked cast; the
        // description string only appears in the error raised when either step fails.
        target.otherIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.other_Icon, "field 'otherIcon'"), R.id.other_Icon, "field 'otherIcon'");
        target.otherTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.other_title, "field 'otherTitle'"), R.id.other_title, "field 'otherTitle'");
        target.mechatNameEtv = (EditTextView) finder.castView((View) finder.findRequiredView(source, R.id.mechatName_etv, "field 'mechatNameEtv'"), R.id.mechatName_etv, "field 'mechatNameEtv'");
        target.faRenEtv = (EditTextView) finder.castView((View) finder.findRequiredView(source, R.id.faRen_etv, "field 'faRenEtv'"), R.id.faRen_etv, "field 'faRenEtv'");
        target.zhizhaoNumEtv = (EditTextView) finder.castView((View) finder.findRequiredView(source, R.id.zhizhaoNum_etv, "field 'zhizhaoNumEtv'"), R.id.zhizhaoNum_etv, "field 'zhizhaoNumEtv'");
        // For clickable views the looked-up view is kept in a local, so the same instance receives
        // both the field assignment and the click listener; the description names the field and
        // the method for the error text.
        View view = (View) finder.findRequiredView(source, R.id.zhizhaoPic_iv, "field 'zhizhaoPicIv' and method 'onViewClicked'");
        target.zhizhaoPicIv = (ImageView) finder.castView(view, R.id.zhizhaoPic_iv, "field 'zhizhaoPicIv'");
        // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a
        // double tap on the license photo does not open the photo dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                // All five listeners forward the clicked view unchanged, and the activity tells
                // them apart by view ID, so the IDs here must match the cases in onViewClicked.
                target.onViewClicked(clicked);
            }
        });
        // The photo container gets no listener; the activity only measures it to size the loaded
        // photos.
        target.zhizhaoPicLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.zhizhaoPic_ll, "field 'zhizhaoPicLl'"), R.id.zhizhaoPic_ll, "field 'zhizhaoPicLl'");
        View view2 = (View) finder.findRequiredView(source, R.id.handId_iv, "field 'handIdIv' and method 'onViewClicked'");
        target.handIdIv = (ImageView) finder.castView(view2, R.id.handId_iv, "field 'handIdIv'");
        view2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The submit view goes through the same debounced path, which limits repeated submission
        // taps.
        View view3 = (View) finder.findRequiredView(source, R.id.toSubmitAutho_tv, "field 'toSubmitAuthoTv' and method 'onViewClicked'");
        target.toSubmitAuthoTv = (TextView) finder.castView(view3, R.id.toSubmitAutho_tv, "field 'toSubmitAuthoTv'");
        view3.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view4 = (View) finder.findRequiredView(source, R.id.address_itv, "field 'addressItv' and method 'onViewClicked'");
        target.addressItv = (IconTextView) finder.castView(view4, R.id.address_itv, "field 'addressItv'");
        view4.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view5 = (View) finder.findRequiredView(source, R.id.address2_itv, "field 'address2Itv' and method 'onViewClicked'");
        target.address2Itv = (IconTextView) finder.castView(view5, R.id.address2_itv, "field 'address2Itv'");
        view5.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.addressEtv = (EditTextView) finder.castView((View) finder.findRequiredView(source, R.id.address_etv, "field 'addressEtv'"), R.id.address_etv, "field 'addressEtv'");
        target.sjQQEtv = (EditTextView) finder.castView((View) finder.findRequiredView(source, R.id.sjQQ_etv, "field 'sjQQEtv'"), R.id.sjQQ_etv, "field 'sjQQEtv'");
        target.agreeTv = (TextViewNotLongClick) finder.castView((View) finder.findRequiredView(source, R.id.agree_tv, "field 'agreeTv'"), R.id.agree_tv, "field 'agreeTv'");
        target.selectCb = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.select_cb, "field 'selectCb'"), R.id.select_cb, "field 'selectCb'");
    }
    @Override
    public void unbind(T target) {
        // unbind clears the fields only; the listeners set in bind stay on the views, and the
        // activity must not use these fields after this call.
        target.otherIcon = null;
        target.otherTitle = null;
        target.mechatNameEtv = null;
        target.faRenEtv = null;
        target.zhizhaoNumEtv = null;
        target.zhizhaoPicIv = null;
        target.zhizhaoPicLl = null;
        target.handIdIv = null;
        target.toSubmitAuthoTv = null;
        target.addressItv = null;
        target.address2Itv = null;
        target.addressEtv = null;
        target.sjQQEtv = null;
        target.agreeTv = null;
        target.selectCb = null;
    }
}
