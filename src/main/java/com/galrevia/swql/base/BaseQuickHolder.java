/*
 * Adds two helpers to the framework holder, both finding the child view by id with the inherited
 * getView: setImageByUrl leaves the loading to ImageLoadUtils with the given context, and
 * setSpanText keeps span styling.
 */
package com.galrevia.swql.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.adapter.BaseViewHolder;
import com.galrevia.swql.util.ImageLoadUtils;

/**
 * 列表行的ViewHolder：框架的ViewHolder加上按地址加载图片和富文本，适配器创建的都是它
 */
public class BaseQuickHolder extends BaseViewHolder {

    public BaseQuickHolder(View view) {
        super(view);
    }

    public void setImageByUrl(int viewId, String url, Context context) {
        ImageView view = getView(viewId);
        ImageLoadUtils.loadImage(context, url, view);
    }

    /**
     * Sets text that carries spans (colours from HTML, for example) and keeps them.
     */
    public void setSpanText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        // SPANNABLE stores the text as a Spannable, so its spans can still be changed after
        // setting.
        view.setText(text, TextView.BufferType.SPANNABLE);
    }
}
