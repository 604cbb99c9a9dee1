package com.bumptech.glide.g;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * Stand-in for Glide 4.x RequestOptions under its obfuscated name g.g.
 */
public final class g {

    private g() {
    }

    /**
     * bitmapTransform(Transformation).
     */
    public static RequestOptions a(Transformation<Bitmap> transformation) {
        return RequestOptions.bitmapTransform(transformation);
    }
}
