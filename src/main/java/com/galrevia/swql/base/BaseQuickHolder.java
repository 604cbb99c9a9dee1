package com.galrevia.swql.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.adapter.BaseViewHolder;
import com.galrevia.swql.util.ImageLoadUtils;

/**
 * Stands in for the missing app row holder: the framework holder plus image loading by URL and
 * styled text. Every holder the adapters create is one of these.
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
        view.setText(text, TextView.BufferType.SPANNABLE);
    }
}
