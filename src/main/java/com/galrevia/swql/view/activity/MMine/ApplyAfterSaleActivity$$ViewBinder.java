/*
 * Looks up each view of ApplyAfterSaleActivity by resource id, casts it to the declared type of
 * the matching field and stores it there. It then hooks four of those views to the activity's
 * single onViewClicked handler. bind must run once the activity's layout is in place, because
 * every lookup is required. unbind reverses the field part by setting all twenty fields back to
 * null. The string passed with each lookup only names the field or method in the error raised when
 * a view is missing or has the wrong type.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

/**
 * The type parameter lets the same binder fill any subclass of ApplyAfterSaleActivity, because it
 * only touches fields and the handler that such a subclass inherits.
 */
public class ApplyAfterSaleActivity$$ViewBinder<T extends ApplyAfterSaleActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for the four views that need both a field and a click listener, so the found view
        // is kept before it is cast and assigned.
        View view;
        // findRequiredView throws instead of returning null when the id is absent from source, so
        // a layout lacking any of these ids fails here rather than later through a null field.
        target.nameTv = finder.castView(finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'"), R.id.name_tv, "field 'nameTv'");
        target.picIv = finder.castView(finder.findRequiredView(source, R.id.pic_iv, "field 'picIv'"), R.id.pic_iv, "field 'picIv'");
        target.titleTv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'"), R.id.title_tv, "field 'titleTv'");
        target.contentTv = finder.castView(finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'"), R.id.content_tv, "field 'contentTv'");
        target.moneyTv = finder.castView(finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'"), R.id.money_tv, "field 'moneyTv'");
        target.numberTv = finder.castView(finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'"), R.id.number_tv, "field 'numberTv'");
        target.tuikuanMoneyEt = finder.castView(finder.findRequiredView(source, R.id.tuikuanMoney_et, "field 'tuikuanMoneyEt'"), R.id.tuikuanMoney_et, "field 'tuikuanMoneyEt'");
        target.tuikuanDescEt = finder.castView(finder.findRequiredView(source, R.id.tuikuanDesc_et, "field 'tuikuanDescEt'"), R.id.tuikuanDesc_et, "field 'tuikuanDescEt'");
        target.uploadTipsTv = finder.castView(finder.findRequiredView(source, R.id.uploadTips_tv, "field 'uploadTipsTv'"), R.id.uploadTips_tv, "field 'uploadTipsTv'");
        // The description names both the field and the method because this view serves both roles;
        // the same view object is then stored in the field and given the listener.
        view = finder.findRequiredView(source, R.id.uploadPic_ll, "field 'uploadPicLl' and method 'onViewClicked'");
        target.uploadPicLl = finder.castView(view, R.id.uploadPic_ll, "field 'uploadPicLl'");
        // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the
        // main thread, so a fast double tap on upload reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The activity tells the four clickable views apart by id inside onViewClicked, so
                // each listener forwards the view it received.
                target.onViewClicked(p0);
            }
        });
        target.uploadPicListLl = finder.castView(finder.findRequiredView(source, R.id.uploadPicList_ll, "field 'uploadPicListLl'"), R.id.uploadPicList_ll, "field 'uploadPicListLl'");
        target.phoneEt = finder.castView(finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt'"), R.id.phone_et, "field 'phoneEt'");
        view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
        target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tips1Tv = finder.castView(finder.findRequiredView(source, R.id.tips1_tv, "field 'tips1Tv'"), R.id.tips1_tv, "field 'tips1Tv'");
        target.tips2Tv = finder.castView(finder.findRequiredView(source, R.id.tips2_tv, "field 'tips2Tv'"), R.id.tips2_tv, "field 'tips2Tv'");
        target.tips3Tv = finder.castView(finder.findRequiredView(source, R.id.tips3_tv, "field 'tips3Tv'"), R.id.tips3_tv, "field 'tips3Tv'");
        target.userTypeLl = finder.castView(finder.findRequiredView(source, R.id.userType_ll, "field 'userTypeLl'"), R.id.userType_ll, "field 'userTypeLl'");
        view = finder.findRequiredView(source, R.id.jujueTk_tv, "field 'jujueTkTv' and method 'onViewClicked'");
        target.jujueTkTv = finder.castView(view, R.id.jujueTk_tv, "field 'jujueTkTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sureTk_tv, "field 'sureTkTv' and method 'onViewClicked'");
        target.sureTkTv = finder.castView(view, R.id.sureTk_tv, "field 'sureTkTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mechatTypeLl = finder.castView(finder.findRequiredView(source, R.id.mechatType_ll, "field 'mechatTypeLl'"), R.id.mechatType_ll, "field 'mechatTypeLl'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to its views; the click listeners
        // set in bind stay attached to the views themselves.
        target.nameTv = null;
        target.picIv = null;
        target.titleTv = null;
        target.contentTv = null;
        target.moneyTv = null;
        target.numberTv = null;
        target.tuikuanMoneyEt = null;
        target.tuikuanDescEt = null;
        target.uploadTipsTv = null;
        target.uploadPicLl = null;
        target.uploadPicListLl = null;
        target.phoneEt = null;
        target.submitTv = null;
        target.tips1Tv = null;
        target.tips2Tv = null;
        target.tips3Tv = null;
        target.userTypeLl = null;
        target.jujueTkTv = null;
        target.sureTkTv = null;
        target.mechatTypeLl = null;
    }
}
