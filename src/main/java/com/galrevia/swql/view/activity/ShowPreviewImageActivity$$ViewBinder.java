/*
 * Looks up the preview pager and the page-counter text by id for ButterKnife, failing with the
 * given description if either is missing; unbind clears both fields.
 */
package com.galrevia.swql.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galrevia.shop.R;
import com.galrevia.swql.widget.MyViewPager;

public class ShowPreviewImageActivity$$ViewBinder<T extends ShowPreviewImageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.vp_showImage, "field 'vpShowImage'");
        // castView converts to each field's declared type, so the layout's view with this id must
        // be a MyViewPager.
        target.vpShowImage = finder.castView(view, R.id.vp_showImage, "field 'vpShowImage'");
        view = finder.findRequiredView(source, R.id.tv_currentpage_image, "field 'tvCurrentpageImage'");
        target.tvCurrentpageImage = finder.castView(view, R.id.tv_currentpage_image, "field 'tvCurrentpageImage'");
    }

    @Override
    public void unbind(T target) {
        target.vpShowImage = null;
        target.tvCurrentpageImage = null;
    }
}
