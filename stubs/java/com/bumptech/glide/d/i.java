package com.bumptech.glide.d;

import android.graphics.Bitmap;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

/**
 * Stand-in for Glide 4.x MultiTransformation under its obfuscated name d.i: the transformations
 * applied in the order given.
 */
public class i extends MultiTransformation<Bitmap> {

    @SafeVarargs
    public i(Transformation<Bitmap>... transformations) {
        super(transformations);
    }
}
