package com.galrevia.shop;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * GlideApp in the form Glide's annotation processor generates: Glide.with(..) hands out {@link GlideRequests}.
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
