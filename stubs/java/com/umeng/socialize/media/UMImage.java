package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for Umeng Share UMImage: an image from a drawable or a URL.
 */
public class UMImage {

    private final int drawableRes;
    private final String url;

    public UMImage(Context context, int drawableRes) {
        this.drawableRes = drawableRes;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.drawableRes = 0;
        this.url = url;
    }
}
