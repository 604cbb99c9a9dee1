package com.galrevia.shop;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * GlideRequest in the form Glide's annotation processor generates: the builder {@link GlideRequests} hands out.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
