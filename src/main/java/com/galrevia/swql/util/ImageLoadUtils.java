/*
 * Wraps Glide requests for image views and manages Glide's caches. The six load methods each start
 * from GlideUtils.withContext and use one drawable as both placeholder and error. They differ in
 * animation, sizing, bitmap conversion, transformations and caching. The cache helpers clear
 * Glide's disk and memory caches on the threads Glide demands, measure and delete the
 * image_manager_disk_cache folder with recursive file walks, and format byte counts for display.
 */
package com.galrevia.swql.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.galrevia.shop.GlideUtils;
import com.galrevia.shop.R;

import jp.wasabeef.glide.transformations.CropTransformation;

import java.io.File;
import java.math.BigDecimal;

public class ImageLoadUtils {

    public static void loadImage(Context context, Object url, ImageView imageView) {
        // skipMemoryCache(false) keeps the memory cache in use, so a repeated url can be shown
        // without decoding it again.
        GlideUtils.withContext(context)
                .load(url)
                .placeholder(R.drawable.img_loading_error)
                .error(R.drawable.img_loading_error)
                .skipMemoryCache(false)
                .into(imageView);
    }

    public static void loadImageNoAnimate(Context context, Object url, ImageView imageView) {
        // dontAnimate turns off any transition, so the loaded image replaces the placeholder at
        // once.
        GlideUtils.withContext(context)
                .load(url)
                .placeholder(R.drawable.img_loading_error)
                .error(R.drawable.img_loading_error)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 图片加载 指定长宽
     * load image by resize
     *
     * @param context   Context
     * @param url       loading url
     * @param imageView loading target
     * @param width     limited width
     * @param height    limited height
     */
    public static void loadImageSized(Context context, Object url, ImageView imageView, int width, int height) {
        // override decodes at width by height pixels instead of the view's measured size.
        GlideUtils.withContext(context)
                .load(url)
                .placeholder(R.drawable.img_loading_error)
                .error(R.drawable.img_loading_error)
                .override(width, height)
                .into(imageView);
    }

    public static void loadCircleImage(Context context, Object url, final ImageView imageView) {
        GlideUtils.withContext(context)
                .asBitmap()
                .load(url)
                .thumbnail(0.1f)
                .placeholder(R.drawable.img_loading_error)
                .error(R.drawable.img_loading_error)
                .dontAnimate()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap bm) {
                        // Each delivered bitmap, thumbnail included, is wrapped in a circular
                        // RoundedBitmapDrawable, so the view shows it clipped to a circle by the
                        // drawable rather than by a Glide transformation.
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bm);
                        drawable.setCircular(true);
                        imageView.setImageDrawable(drawable);
                    }
                });
    }

    /**
     * 组合变换后加载图片
     */
    public static void loadImageTransformed(final Context context, final ImageView imageView, Object url, int width, int height, CropTransformation.CropType scaleType) {
        // DiskCacheStrategy.NONE writes nothing to disk. The transformations run in order:
        // CenterCrop first, then CropTransformation cuts a width by height region placed by
        // scaleType.
        GlideUtils.withContext(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.img_loading_error)
                .error(R.drawable.img_loading_error)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                        new CropTransformation(width, height, scaleType))))
                .into(imageView);
    }

    /**
     * 显示gif动画图片
     */
    public static void loadGif(Context context, Object url, ImageView imageView) {
        // asGif decodes the source as an animated GIF drawable instead of a still image.
        GlideUtils.withContext(context)
                .asGif()
                .load(url)
                .placeholder(R.drawable.img_loading_error)
                .error(R.drawable.img_loading_error)
                .into(imageView);
    }

    /**
     * 控制图片的异步加载
     * toggle image async loading
     *
     * @param context
     * @param type    类型
     */
    public static void toggleImageRequests(Context context, int type) {
        // Only type 0 pauses requests for this context, and any other value resumes them.
        if (type == 0) {
            Glide.with(context).pauseRequests();
        } else {
            Glide.with(context).resumeRequests();
        }
    }

    /**
     * 清除缓存
     * clear disk cache
     */
    public static void clearDiskCache(final Context context) {
        try {
            // Glide refuses to clear its disk cache on the main thread. From there the call moves
            // to a new thread and this method returns before clearing finishes; on any other
            // thread it runs inline.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除内存缓存
     * clear memory cache
     */
    public static void clearMemoryCache(Context context) {
        try {
            // Glide's memory cache may only be cleared on the main thread, so from any other
            // thread this does nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) { // UI thread
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除缓存
     */
    public static void clearImageCache(Context context) {
        clearDiskCache(context);
        clearMemoryCache(context);
        // Removes the image_manager_disk_cache folder under the external cache directory,
        // including the folder itself.
        deleteDirectory(context.getExternalCacheDir() + "/image_manager_disk_cache", true);
    }

    /**
     * 获取缓存大小
     */
    public static String getImageCacheSize(Context context) {
        try {
            // Measures the folder under the internal cache directory. Any failure is printed and
            // an empty string is returned.
            long total = getFolderSize(new File(context.getCacheDir() + "/image_manager_disk_cache"));
            return formatFileSize(total);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取指定文件夹内所有文件大小的和
     *
     * @param file file
     * @return size
     * @throws Exception 抛出异常
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a missing folder or a plain file, which throws in the
            // loop. The catch then returns the size counted so far, which is 0 for a missing
            // folder.
            File[] fileList = file.listFiles();
            for (File aFileList : fileList) {
                if (aFileList.isDirectory()) {
                    // Subfolders are summed recursively, so the total covers files at any depth.
                    size = size + getFolderSize(aFileList);
                } else {
                    size = size + aFileList.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 递归删除文件夹
     * @param filePath 路径
     * @param deleteThisPath 是否删除该路径本身
     */
    public static void deleteDirectory(String filePath, boolean deleteThisPath) {
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                // Children are deleted first, depth first, so a folder is already emptied by the
                // time its own deletion is tried.
                if (file.isDirectory()) {// 处理目录
                    File files[] = file.listFiles();
                    for (File f : files) {
                        deleteDirectory(f.getAbsolutePath(), true);
                    }
                }
                // A folder is deleted only when nothing is left in it, so a child that could not
                // be deleted keeps its parent folders in place.
                if (deleteThisPath) {
                    if (!file.isDirectory()) {
                        // 如果是文件，删除
                        file.delete();
                    } else {
                        // 目录
                        if (file.listFiles().length == 0) {
                            // 目录下没有文件或者目录，删除
                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * 格式化单位
     *
     * @param size size
     * @return 带单位的文件大小
     */
    public static String formatFileSize(double size) {
        // Each step divides by 1024 and returns at the first unit below 1. For example, 1536 bytes
        // gives 1.5 KB, printed as "1.50KB", while 500 bytes stays as "500.0Byte" because the
        // double is concatenated directly.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString gives BigDecimal the short decimal form, which is then
            // rounded half up to two places.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

}
