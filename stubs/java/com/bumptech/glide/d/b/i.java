package com.bumptech.glide.d.b;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Stand-in for Glide 4.x DiskCacheStrategy under its obfuscated name d.b.i; b is NONE.
 */
public final class i {

    public static final DiskCacheStrategy b = DiskCacheStrategy.NONE;

    private i() {
    }
}
