/*
 * File helpers: one prepares the app folders and returns a File for a folder and a name joined as
 * given, and the other resolves a content Uri to the path held in the media DATA column.
 */
package com.galrevia.swql.util;

import android.app.Activity;
import android.content.CursorLoader;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileUtils;
import com.frame.FrameApplication;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;

public class UriPathUtils {

    //初始化文件夹并获取其中的文件
    public static File createFolderFile(String foldName, String imgName) {
        //initFolder初始化文件夹
        FrameApplication.initFolder();
        //foldName 文件夹名   imgName 文件夹里图片名
        //通过文件路径获取文件
        return FileUtils.getFileByPath(foldName + imgName);
    }

    /**
     * 根据Uri返回文件绝对路径
     */
    public static String getRealPathFromUri(Activity context, Uri uri) {
        CursorLoader loader = new CursorLoader(context);
        loader.setUri(uri);
        loader.setProjection(new String[]{MediaStore.Images.Media.DATA});
        Cursor cursor = null;
        try {
            // loadInBackground runs the query on the calling thread. A null cursor, a missing DATA
            // column or an empty result (getString after a failed moveToFirst) all end in the
            // catch, which reports the exception to Bugly and returns an empty string.
            cursor = loader.loadInBackground();
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
            return "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
