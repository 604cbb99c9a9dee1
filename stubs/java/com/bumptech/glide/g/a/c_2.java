package com.bumptech.glide.g.a;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Stand-in for Glide 4.x BitmapImageViewTarget under its obfuscated name g.a.c_2, where a(Bitmap)
 * is setResource(Bitmap).
 */
public class c_2 extends BitmapImageViewTarget {

    public c_2(ImageView view) {
        super(view);
    }

    @Override
    protected final void setResource(Bitmap resource) {
        a(resource);
    }

    /**
     * setResource(Bitmap): shows the bitmap in the view.
     */
    protected void a(Bitmap resource) {
        super.setResource(resource);
    }
}
