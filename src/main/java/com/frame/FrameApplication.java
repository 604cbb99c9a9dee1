/*
 * Keeps the application Context in a static field at startup and makes sure each directory listed
 * in AppConfig exists.
 */
package com.frame;

import android.app.Application;
import android.content.Context;

import com.frame.config.AppConfig;

import java.io.File;

/**
 * 框架的Application：保存全局Context，创建应用目录
 */
public class FrameApplication extends Application {

    /**
     * The application context, set in onCreate; it is null until the application has been created.
     */
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        initFolder();
    }

    /**
     * 创建AppConfig中的各个目录
     */
    public static void initFolder() {
        // An existing directory is skipped, and mkdirs also creates any missing parent
        // directories, so calling initFolder again does no harm.
        String[] dirs = {AppConfig.BASE_DIR, AppConfig.PHOTO_DIR, AppConfig.FILE_DIR, AppConfig.CACHE_DIR,
                AppConfig.ERROR_DIR, AppConfig.IMAGE_DIR};
        for (String dir : dirs) {
            File file = new File(dir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
    }
}
