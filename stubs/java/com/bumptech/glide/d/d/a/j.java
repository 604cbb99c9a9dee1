package com.bumptech.glide.d.d.a;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Stand-in for Glide 4.x CenterCrop under its obfuscated name d.d.a.j.
 */
public class j extends CenterCrop {
}
