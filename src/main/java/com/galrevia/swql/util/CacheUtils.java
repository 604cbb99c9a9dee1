/*
 * Reports and clears the app's cache: getCacheSize sums the byte lengths of the internal cache
 * directory and, while external storage is mounted, the external cache directory, then renders the
 * total with formatSize; clearCache empties both through CleanUtils.
 */
package com.galrevia.swql.util;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.math.BigDecimal;

@SuppressWarnings("unused")
public class CacheUtils {

    //获取缓存大小
    public static String getCacheSize(Context context) throws Exception {
        // The total is the internal cache, which already holds the image_manager_disk_cache
        // folder, plus the external cache while storage is mounted.
        long internal = FileUtils.getDirLength(context.getCacheDir());
        long external = 0;
        // 先获得外部存储的状态
        final String state = Environment.getExternalStorageState();
        // 判断外存是否已挂载
        final boolean mExternalStorageAvailable = state.equals(
                Environment.MEDIA_MOUNTED);
        // When storage is not mounted the external part stays 0, so only the internal cache is
        // counted.
        if (mExternalStorageAvailable) {
            // 获取SDCard上该应用程序的缓存目录
            File file = context.getExternalCacheDir();
            external = FileUtils.getDirLength(file);
        }
        return formatSize(internal + external);
    }

    //清除缓存
    public static void clearCache() {
        CleanUtils.cleanInternalCache();
        CleanUtils.cleanExternalCache();
    }

    //格式化字节大小
    public static String formatSize(double size) {
        // Units step by 1024 and the first unit whose value reaches 1 wins, but anything under 1
        // MB is shown in K: 1536 bytes gives 1.5, printed as 1.50K.
        double kiloByte = size / 1024;
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "K";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "M";
        }
        double teraByte = gigaByte / 1024;
        if (teraByte < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "G";
        }
        // Unlike the other branches, this builds the BigDecimal from the exact binary double
        // instead of its shortest decimal string.
        BigDecimal result4 = new BigDecimal(teraByte);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "T";
    }
}
