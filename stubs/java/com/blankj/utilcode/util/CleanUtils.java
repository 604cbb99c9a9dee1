package com.blankj.utilcode.util;

import android.os.Environment;

import java.io.File;

/**
 * Stand-in for AndroidUtilCode 1.22 CleanUtils.
 */
public final class CleanUtils {

    private CleanUtils() {
    }

    /**
     * cleanInternalCache: empties the app's cache directory.
     */
    public static boolean cleanInternalCache() {
        return deleteFilesInDir(Utils.getApp().getCacheDir());
    }

    /**
     * cleanExternalCache: empties the app's external cache directory when external storage is mounted.
     */
    public static boolean cleanExternalCache() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && deleteFilesInDir(Utils.getApp().getExternalCacheDir());
    }

    private static boolean deleteFilesInDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() ? !file.delete() : !deleteDir(file)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean deleteDir(File dir) {
        return deleteFilesInDir(dir) && dir.delete();
    }
}
