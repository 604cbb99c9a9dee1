/*
 * Wires AddShopCartDialog's views for ButterKnife. bind finds each required view by id in source,
 * casts it into the matching dialog field, and gives the close, minus, quantity field, add and
 * confirm views debounced click listeners that all call the dialog's onViewClicked. unbind clears
 * the same twelve fields, so the dialog drops its view references; bind must run before any of
 * those fields is used.
 */
package com.galrevia.swql.view.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class AddShopCartDialog$$ViewBinder<T extends AddShopCartDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the layout lacks the id, and the quoted text names the field
        // in that error.
        target.picIv = finder.castView(finder.findRequiredView(source, R.id.pic_iv, "field 'picIv'"), R.id.pic_iv, "field 'picIv'");
        target.moneyTv = finder.castView(finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'"), R.id.money_tv, "field 'moneyTv'");
        target.kucunTv = finder.castView(finder.findRequiredView(source, R.id.kucun_tv, "field 'kucunTv'"), R.id.kucun_tv, "field 'kucunTv'");
        target.alSelectPzTv = finder.castView(finder.findRequiredView(source, R.id.alSelectPz_tv, "field 'alSelectPzTv'"), R.id.alSelectPz_tv, "field 'alSelectPzTv'");
        // The text names both the field and the click method because this view fills a field and
        // also takes a click handler.
        View closeView = finder.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onViewClicked'");
        target.closeIv = finder.castView(closeView,R.id.close_iv, "field 'closeIv'");
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // been handled, so a quick double tap cannot dismiss the dialog or change the count twice.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.onViewClicked(view);
            }
        });
        target.goodsSpecLl = finder.castView(finder.findRequiredView(source, R.id.goodsSpec_ll, "field 'goodsSpecLl'"), R.id.goodsSpec_ll, "field 'goodsSpecLl'");
        // A rapid double tap here decrements only once, because each click goes through the
        // debounce before reaching onViewClicked.
        View minusView = finder.findRequiredView(source, R.id.minus_iv, "field 'minusIv' and method 'onViewClicked'");
        target.minusIv = finder.castView(minusView,R.id.minus_iv, "field 'minusIv'");
        minusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.onViewClicked(view);
            }
        });
        // The quantity field is wired as a click target as well as a field, so tapping it opens
        // the count editor through onViewClicked.
        View inputNumView = finder.findRequiredView(source, R.id.inputNum_et, "field 'inputNumEt' and method 'onViewClicked'");
        target.inputNumEt = finder.castView(inputNumView,R.id.inputNum_et, "field 'inputNumEt'");
        inputNumView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.onViewClicked(view);
            }
        });
        View addView = finder.findRequiredView(source, R.id.add_iv, "field 'addIv' and method 'onViewClicked'");
        target.addIv = finder.castView(addView,R.id.add_iv, "field 'addIv'");
        addView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.onViewClicked(view);
            }
        });
        // The confirm button uses the same debounce, so a double tap cannot call the cart listener
        // twice before the dialog is dismissed.
        View sureView = finder.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
        target.sureTv = finder.castView(sureView,R.id.sure_tv, "field 'sureTv'");
        sureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.onViewClicked(view);
            }
        });
        target.addShopCartLl = finder.castView(finder.findRequiredView(source, R.id.addShopCart_ll, "field 'addShopCartLl'"), R.id.addShopCart_ll, "field 'addShopCartLl'");
        target.itemFuwufeiLvTv = finder.castView(finder.findRequiredView(source, R.id.itemFuwufeiLv_tv, "field 'itemFuwufeiLvTv'"), R.id.itemFuwufeiLv_tv, "field 'itemFuwufeiLvTv'");
    }

    /**
     * Clears every field set in bind; the click listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.picIv = null;
        target.moneyTv = null;
        target.kucunTv = null;
        target.alSelectPzTv = null;
        target.closeIv = null;
        target.goodsSpecLl = null;
        target.minusIv = null;
        target.inputNumEt = null;
        target.addIv = null;
        target.sureTv = null;
        target.addShopCartLl = null;
        target.itemFuwufeiLvTv = null;
    }
}
