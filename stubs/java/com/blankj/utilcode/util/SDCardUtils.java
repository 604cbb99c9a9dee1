package com.blankj.utilcode.util;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for AndroidUtilCode 1.22 SDCardUtils.
 */
public final class SDCardUtils {

    private SDCardUtils() {
    }

    /**
     * getSDCardPaths: the paths of the storage volumes. When the system lists none, the primary
     * external storage, which every device has, is the one path.
     */
    public static List<String> getSDCardPaths() {
        StorageManager storageManager = (StorageManager) Utils.getApp().getSystemService(Context.STORAGE_SERVICE);
        List<String> paths = new ArrayList<>();
        try {
            String[] volumes = (String[]) StorageManager.class.getMethod("getVolumePaths").invoke(storageManager);
            if (volumes != null) {
                paths.addAll(Arrays.asList(volumes));
            }
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        if (paths.isEmpty()) {
            paths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        return paths;
    }
}
