package com.blankj.utilcode.util;

import java.io.File;

/**
 * Stand-in for AndroidUtilCode 1.22 FileUtils.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * getFileByPath, or null for a blank path.
     */
    public static File getFileByPath(String filePath) {
        return isSpace(filePath) ? null : new File(filePath);
    }

    /**
     * getDirLength: the total size of the files under dir, or -1 when dir is no directory.
     */
    public static long getDirLength(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return -1;
        }
        long len = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                len += file.isDirectory() ? getDirLength(file) : file.length();
            }
        }
        return len;
    }

    private static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
