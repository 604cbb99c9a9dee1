/*
 * Scales the source by the larger target-to-source ratio so it covers the target, centres it
 * across, offsets it vertically by crop type and draws it into a pooled bitmap; the cache key,
 * equals and hashCode use width, height and crop type.
 */
package jp.wasabeef.glide.transformations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Stand-in for glide-transformations 3.x CropTransformation: scales the
 * bitmap to cover width x height and crops it at the top, centre or bottom.
 */
public class CropTransformation extends BitmapTransformation {

    public enum CropType {
        TOP, CENTER, BOTTOM
    }

    private static final String ID = "jp.wasabeef.glide.transformations.CropTransformation.1";

    private final int width;
    private final int height;
    private final CropType cropType;

    /**
     * A width or height of 0 keeps the bitmap's own.
     */
    public CropTransformation(int width, int height, CropType cropType) {
        this.width = width;
        this.height = height;
        this.cropType = cropType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = width == 0 ? toTransform.getWidth() : width;
        int h = height == 0 ? toTransform.getHeight() : height;
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = pool.get(w, h, config);
        bitmap.setHasAlpha(true);

        float scale = Math.max((float) w / toTransform.getWidth(), (float) h / toTransform.getHeight());
        float scaledWidth = scale * toTransform.getWidth();
        float scaledHeight = scale * toTransform.getHeight();
        float left = (w - scaledWidth) / 2;
        float top;
        if (cropType == CropType.TOP) {
            top = 0;
        } else if (cropType == CropType.BOTTOM) {
            top = h - scaledHeight;
        } else {
            top = (h - scaledHeight) / 2;
        }
        new Canvas(bitmap).drawBitmap(toTransform, null, new RectF(left, top, left + scaledWidth, top + scaledHeight), null);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + width + height + cropType).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CropTransformation && ((CropTransformation) o).width == width && ((CropTransformation) o).height == height && ((CropTransformation) o).cropType == cropType;
    }

    @Override
    public int hashCode() {
        return (ID + width + height + cropType).hashCode();
    }
}
