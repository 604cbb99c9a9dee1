package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for Umeng Share UMImage under its obfuscated name h: an image from a drawable or a URL.
 */
public class h {

    private final int drawableRes;
    private final String url;

    public h(Context context, int drawableRes) {
        this.drawableRes = drawableRes;
        this.url = null;
    }

    public h(Context context, String url) {
        this.drawableRes = 0;
        this.url = url;
    }
}
