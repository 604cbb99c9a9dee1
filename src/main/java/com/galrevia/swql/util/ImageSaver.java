/*
 * Saves a network image into the app's photo directory. saveImage first asks for both storage
 * permissions; once they are granted, an AsyncTask fetches the original-size file through Glide's
 * download cache, copies it into AppConfig.PHOTO_DIR with the extension taken from the URL, and
 * broadcasts a media scan for the copy. The outcome travels through two static fields: the
 * background step writes savedSuccessfully and savedPath, and onPostExecute reads them on the main
 * thread to show the path. These fields are shared by every save in the process, not kept per
 * task.
 */
package com.galrevia.swql.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.frame.config.AppConfig;
import com.frame.util.ToastUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {

    private static String savedPath = "";
    private static boolean savedSuccessfully;

    public static void saveImage(FragmentActivity activity, String imageUrl) {
        requestPermissionAndSave(activity, imageUrl);
    }

    /**
     * 下载网络图片，将保存在本地的图片复制到目标目录
     *
     * @param pImageUrl 网络图片路径
     */
    private static void downloadAndSave(Activity activity, String pImageUrl) {
        new AsyncTask<Void, Integer, File>() {

            @Override
            protected File doInBackground(Void... params) {
                File file = null;
                // Reset at the start of each run so that a success left by an earlier save is not
                // reported for this one.
                savedSuccessfully = false;
                try {
                    //获取缓存图片及路径
                    file = Glide.with(activity)
                            .download(pImageUrl)
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get();

                    //创建图片保存目录
                    File imgDir = new File(AppConfig.PHOTO_DIR);
                    if (!imgDir.exists()) {
                        imgDir.mkdirs();
                    }

                    //复制缓存图片
                    String segment = Uri.parse(pImageUrl).getLastPathSegment();
                    // The extension is the last path segment from its final dot on, dot included:
                    // a URL ending in photo.jpg gives .jpg, and a segment with no dot, or no
                    // segment at all, gives an empty suffix.
                    String endStr = segment != null && segment.lastIndexOf(".") >= 0
                            ? segment.substring(segment.lastIndexOf(".")) : "";
                    boolean b = copyFile(activity, file.getPath(), imgDir.getPath(), endStr);
                    if (b) {
                        savedSuccessfully = true;
                        // Must build the same name that copyFile wrote: the directory, the cache
                        // file's own name and the URL extension.
                        savedPath = imgDir.getPath() + file.getPath().substring(file.getPath().lastIndexOf(File.separator)) + endStr;
                    } else {
                        savedSuccessfully = false;
                    }
                    //刷新图库
                    Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(new File(savedPath)));
                    activity.sendBroadcast(scannerIntent);
                } catch (Exception e) {
                    //保存失败
                }
                return file;
            }

            @Override
            protected void onPostExecute(File file) {
                //notify result
                if (savedSuccessfully) {
                    ToastUtil.show(activity, "图片保存成功，保存路径：\n" + savedPath);
                }
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
            }
        }.execute();
    }


    /**
     * 复制单个文件
     *
     * @param oldPath String 缓存文件路径
     * @param newPath String 复制后所在目录
     */
    private static boolean copyFile(Activity activity, String oldPath, String newPath, String endWith) {
        boolean b = false;
        File oldFile = new File(oldPath);
        if (!oldFile.exists()) {
            return false;
        }
        // The target keeps the cache file's name, leading separator included from lastIndexOf,
        // with the extension appended: a cache file /c/f with suffix .png becomes newPath/f.png.
        String s = newPath + oldPath.substring(oldPath.lastIndexOf(File.separator));
        String destPath = s + endWith;
        // Opening an output stream on the source would truncate it before it is read, so copying a
        // file onto itself stops here.
        if (destPath.equals(oldPath)) {
            return false;
        }
        File newFile = new File(destPath);
        // An existing copy is never overwritten; the user is told, and false is returned so no
        // success toast follows.
        if (newFile.exists() && newFile.isFile()) {
            ToastUtil.show(activity, "图片已存在");
            return false;
        }
        new File(newPath).mkdirs();
        FileInputStream input = null;
        FileOutputStream output = null;
        try {
            input = new FileInputStream(oldPath);
            output = new FileOutputStream(newFile);
            byte[] buffer = new byte[1024];
            int hasRead = 0;
            // read returns -1 only at end of stream and may fill less than the buffer, so only
            // hasRead bytes are written each turn.
            while ((hasRead = input.read(buffer)) != -1) {
                output.write(buffer, 0, hasRead);
            }
            b = true;
            input.close();
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(input);
            closeQuietly(output);
        }
        return b;
    }

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    @SuppressLint("CheckResult")
    private static void requestPermissionAndSave(final FragmentActivity activity, String imageUrl) {
        //请求权限
        RxPermissions rxPermissions = new RxPermissions(activity);
        // requestEachCombined emits a single Permission that is granted only if both permissions
        // are.
        rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(permission -> onPermissionResult(activity, imageUrl, permission));
    }

    /**
     * Declared to throw Exception so that it fits the lambda passed to subscribe, whose consumer
     * may throw.
     */
    private static void onPermissionResult(FragmentActivity activity, String imageUrl, Permission permission) throws Exception {
        if (permission.granted) {
            downloadAndSave(activity, imageUrl);
        } else if (permission.shouldShowRequestPermissionRationale) {
            // 用户拒绝了该权限，没有选中『不再提示』（refuse）
            ToastUtil.show(activity, "您拒绝了权限申请");
        } else {
            // 用户拒绝了该权限，并且选中『不再提示』（never ask again）
            // 用户拒绝权限的提示
            CommonUtils.showLocationPermissionTips(activity);
        }
    }
}
