package com.bumptech.glide;

import android.support.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.galrevia.shop.GlideRequests;

import java.util.Collections;
import java.util.Set;

/**
 * Stands in for the GeneratedAppGlideModuleImpl that Glide's annotation processor generates into
 * the app. Glide looks this class up by name when it starts and builds every request manager with
 * its factory, so each one is a {@link GlideRequests}.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    GeneratedAppGlideModuleImpl() {
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return GlideRequests::new;
    }
}
