package com.galrevia.swql.util.callback;

import java.io.File;

/**
 * Receives a taken or picked photo: the compressed file and the path of the source image.
 */
public interface PhotoCallback {
    void onPhotoResult(File compressed, String sourcePath);
}
