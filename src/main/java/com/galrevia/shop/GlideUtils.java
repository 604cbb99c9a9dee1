package com.galrevia.shop;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Stands in for the GlideApp that Glide's annotation processor generates. Glide builds every
 * request manager through the factory of com.bumptech.glide.GeneratedAppGlideModuleImpl, so
 * Glide.with(..) hands out {@link GlideRequests}.
 */
public final class GlideUtils {

    private GlideUtils() {
    }

    @NonNull
    public static GlideRequests withContext(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests withActivity(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }
}
