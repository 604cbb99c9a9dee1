/*
 * Connects ReleaseGoodsActivity's layout views to its fields and sends their clicks to it. bind
 * looks up each required view by resource id, casts it to the field's type and stores it on the
 * target. Four of those views also get a click listener that forwards to target.onViewClicked.
 * unbind clears the same eleven fields, so it must be kept in step with bind when a view is added
 * or removed.
 */
package com.galrevia.swql.view.activity.MMine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;
import com.galrevia.swql.widget.EditTextView;
import com.galrevia.swql.widget.IconTextView;

/**
 * The type parameter is bounded by ReleaseGoodsActivity, so the same binder can fill in a subclass
 * of the activity.
 */
public class ReleaseGoodsActivity$$ViewBinder<T extends ReleaseGoodsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is missing from the layout, and the quoted
        // description is used in that error to name the field. castView then checks the type
        // against the field.
        target.goodsPicListLl = finder.castView(finder.findRequiredView(source, R.id.goodsPicList_ll, "field 'goodsPicListLl'"), R.id.goodsPicList_ll, "field 'goodsPicListLl'");
        View view;
        // One lookup is held in the local view so that it can serve both the field assignment and
        // the click listener.
        view = finder.findRequiredView(source, R.id.uploadGoodsPic_ll, "field 'uploadGoodsPicLl' and method 'onViewClicked'");
        target.uploadGoodsPicLl = finder.castView(view, R.id.uploadGoodsPic_ll, "field 'uploadGoodsPicLl'");
        // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks, so a double tap on
        // a button fires the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All four listeners call the same method, which picks its action by switching on
                // the clicked view's id.
                target.onViewClicked(clickedView);
            }
        });
        target.picTipsTv = finder.castView(finder.findRequiredView(source, R.id.picTips_tv, "field 'picTipsTv'"), R.id.picTips_tv, "field 'picTipsTv'");
        target.titleEt = finder.castView(finder.findRequiredView(source, R.id.title_et, "field 'titleEt'"), R.id.title_et, "field 'titleEt'");
        target.specEtv = finder.castView(finder.findRequiredView(source, R.id.spec_etv, "field 'specEtv'"), R.id.spec_etv, "field 'specEtv'");
        view = finder.findRequiredView(source, R.id.category_itv, "field 'categoryItv' and method 'onViewClicked'");
        target.categoryItv = finder.castView(view, R.id.category_itv, "field 'categoryItv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.stockEtv = finder.castView(finder.findRequiredView(source, R.id.stock_etv, "field 'stockEtv'"), R.id.stock_etv, "field 'stockEtv'");
        target.priceEtv = finder.castView(finder.findRequiredView(source, R.id.price_etv, "field 'priceEtv'"), R.id.price_etv, "field 'priceEtv'");
        view = finder.findRequiredView(source, R.id.changeType_itv, "field 'changeTypeItv' and method 'onViewClicked'");
        target.changeTypeItv = finder.castView(view, R.id.changeType_itv, "field 'changeTypeItv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.freightEtv = finder.castView(finder.findRequiredView(source, R.id.freight_etv, "field 'freightEtv'"), R.id.freight_etv, "field 'freightEtv'");
        view = finder.findRequiredView(source, R.id.sureFaBu_tv, "field 'sureFaBuTv' and method 'onViewClicked'");
        target.sureFaBuTv = finder.castView(view, R.id.sureFaBu_tv, "field 'sureFaBuTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
              target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // These nulls drop the binder's references to the views so the activity no longer holds
        // them once unbound.
        target.goodsPicListLl = null;
        target.uploadGoodsPicLl = null;
        target.picTipsTv = null;
        target.titleEt = null;
        target.specEtv = null;
        target.categoryItv = null;
        target.stockEtv = null;
        target.priceEtv = null;
        target.changeTypeItv = null;
        target.freightEtv = null;
        target.sureFaBuTv = null;
    }
}
