package com.galrevia.shop;

import android.support.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

/**
 * GlideOptions in the form Glide's annotation processor generates: the options {@link GlideRequests} keeps.
 */
public final class GlideRequestOptions extends RequestOptions {

    /**
     * Copies every option set in other onto these options (RequestOptions.apply).
     */
    @NonNull
    public GlideRequestOptions setApply(@NonNull RequestOptions other) {
        return (GlideRequestOptions) apply(other);
    }
}
