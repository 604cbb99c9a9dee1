package com.bumptech.glide;

import android.app.Activity;

import com.bumptech.glide.request.FutureTarget;

import java.io.File;

/**
 * Stand-in for Glide 4.x Glide under its obfuscated name f_2, with the chain the code calls on it
 * (with(Activity).download(model).downloadOnly(width, height)); hands on to the real Glide.
 */
public final class f_2 {

    private f_2() {
    }

    /**
     * Glide.with(Activity).
     */
    public static Manager a(Activity activity) {
        return new Manager(Glide.with(activity));
    }

    /**
     * The RequestManager.
     */
    public static final class Manager {

        private final RequestManager requestManager;

        Manager(RequestManager requestManager) {
            this.requestManager = requestManager;
        }

        /**
         * download(Object).
         */
        public FileRequest b(Object model) {
            return new FileRequest(requestManager.download(model));
        }
    }

    /**
     * The RequestBuilder of a download.
     */
    public static final class FileRequest {

        private final RequestBuilder<File> builder;

        FileRequest(RequestBuilder<File> builder) {
            this.builder = builder;
        }

        /**
         * downloadOnly(int, int): the file Glide keeps in its disk cache.
         */
        @SuppressWarnings("deprecation")
        public FutureTarget<File> d(int width, int height) {
            return builder.downloadOnly(width, height);
        }
    }
}
