/*
 * Connects the views of the search-list screen to the fields and the click handler of a
 * SearchListActivity instance. bind looks up each view by resource id in the given source, casts
 * it to the field's declared type and stores it on the target. For the clickable views it also
 * installs a debounced listener that forwards to the single shared onViewClicked method, which
 * branches on the view id. unbind later drops the stored references. The quoted field and method
 * names are used only in the messages ButterKnife builds when a lookup or cast fails.
 */
package com.galrevia.swql.view.activity.MHomepage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galrevia.shop.R;

public class SearchListActivity$$ViewBinder<T extends SearchListActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes binding
     * fail at that point instead of leaving a null field. The one view variable is reused
     * throughout, so each setOnClickListener attaches to the view looked up just before it.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onViewClicked'");
        target.backTv = finder.castView(view, R.id.back_tv, "field 'backTv'");
        // DebouncingOnClickListener drops clicks that arrive before it resets, so a fast double
        // tap on back reaches onViewClicked once. The same wrapper is used for every clickable
        // view below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'onViewClicked'");
        target.searchEt = finder.castView(view, R.id.search_et, "field 'searchEt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The search text view and the cart badge get fields but no listener, so taps on them
        // never reach onViewClicked.
        view = finder.findRequiredView(source, R.id.search_tv, "field 'searchTv'");
        target.searchTv = finder.castView(view, R.id.search_tv, "field 'searchTv'");
        view = finder.findRequiredView(source, R.id.shopCount_tv, "field 'shopCountTv'");
        target.shopCountTv = finder.castView(view, R.id.shopCount_tv, "field 'shopCountTv'");
        view = finder.findRequiredView(source, R.id.shop_fl, "field 'shopFl' and method 'onViewClicked'");
        target.shopFl = finder.castView(view, R.id.shop_fl, "field 'shopFl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The drawer panel and the drawer layout are stored so the activity can size the panel and
        // open and close it programmatically.
        view = finder.findRequiredView(source, R.id.screenlayout, "field 'screenlayout'");
        target.screenlayout = finder.castView(view, R.id.screenlayout, "field 'screenlayout'");
        view = finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'");
        target.drawerLayout = finder.castView(view, R.id.drawerLayout, "field 'drawerLayout'");
        view = finder.findRequiredView(source, R.id.sort_rb1, "field 'sortRb1'");
        target.sortRb1 = finder.castView(view, R.id.sort_rb1, "field 'sortRb1'");
        view = finder.findRequiredView(source, R.id.sort_rg, "field 'sortRg'");
        target.sortRg = finder.castView(view, R.id.sort_rg, "field 'sortRg'");
        view = finder.findRequiredView(source, R.id.screen_tv, "field 'screenTv' and method 'onViewClicked'");
        target.screenTv = finder.castView(view, R.id.screen_tv, "field 'screenTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // sortViewLl is the anchor the activity drops the sort popup under. categoryGl is the grid
        // the activity fills with category checkboxes at runtime.
        view = finder.findRequiredView(source, R.id.sortView_ll, "field 'sortViewLl'");
        target.sortViewLl = finder.castView(view, R.id.sortView_ll, "field 'sortViewLl'");
        view = finder.findRequiredView(source, R.id.category_gl, "field 'categoryGl'");
        target.categoryGl = finder.castView(view, R.id.category_gl, "field 'categoryGl'");
        view = finder.findRequiredView(source, R.id.frame_recycleView, "field 'frameRecycleView'");
        target.frameRecycleView = finder.castView(view, R.id.frame_recycleView, "field 'frameRecycleView'");
        view = finder.findRequiredView(source, R.id.minPrice_et, "field 'minPriceEt'");
        target.minPriceEt = finder.castView(view, R.id.minPrice_et, "field 'minPriceEt'");
        view = finder.findRequiredView(source, R.id.maxPrice_et, "field 'maxPriceEt'");
        target.maxPriceEt = finder.castView(view, R.id.maxPrice_et, "field 'maxPriceEt'");
        view = finder.findRequiredView(source, R.id.open_iv, "field 'openIv'");
        target.openIv = finder.castView(view, R.id.open_iv, "field 'openIv'");
        view = finder.findRequiredView(source, R.id.openCategory_ll, "field 'openCategoryLl' and method 'onViewClicked'");
        target.openCategoryLl = finder.castView(view, R.id.openCategory_ll, "field 'openCategoryLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The reset and confirm buttons are bound for clicks only. No field holds them, which is
        // why unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.reset_tv, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.sure_tv, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Sets to null exactly the seventeen fields that bind assigned. It does not touch the click
     * listeners attached in bind.
     */
    @Override
    public void unbind(T target) {
        target.backTv = null;
        target.searchEt = null;
        target.searchTv = null;
        target.shopCountTv = null;
        target.shopFl = null;
        target.screenlayout = null;
        target.drawerLayout = null;
        target.sortRb1 = null;
        target.sortRg = null;
        target.screenTv = null;
        target.sortViewLl = null;
        target.categoryGl = null;
        target.frameRecycleView = null;
        target.minPriceEt = null;
        target.maxPriceEt = null;
        target.openIv = null;
        target.openCategoryLl = null;
    }
}
