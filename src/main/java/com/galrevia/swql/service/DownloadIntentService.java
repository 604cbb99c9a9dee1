/*
 * Downloads a file named by the starting intent on the IntentService worker thread and installs it
 * as an app when done, with a status bar notification showing progress. The intent's extras supply
 * the URL and target path; a ProgressManager listener keyed by that URL is registered before
 * DownloadModel starts the request, so it receives progress events for that request. The Observer
 * writes the response body to disk, while the listener updates the notification and, on finish,
 * installs the file if its length matches. The static isDownloading flag is set when an intent is
 * handled and cleared on install, missing file, write failure or error.
 */
package com.galrevia.swql.service;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.frame.net.DownloadModel;
import com.galrevia.swql.util.LogUtils;
import com.galrevia.swql.util.StatusBarUtils;
import com.galrevia.swql.util.UpdateNotification;

import okhttp3.ResponseBody;

import java.io.File;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;

public class DownloadIntentService extends IntentService {
    private static final String TAG = "DownloadIntentService";

      /**
       * Latest accepted progress record: the first event sets it, and later events replace it only
       * when their id is higher.
       */
      private ProgressInfo progressInfo;//进度信息
      private UpdateNotification notification;//通知
    public static boolean isDownloading = false;
    private String downloadUrl;
    private int downloadId;
    private String downloadFileName;//文件名
    private String downloadFilePath;//文件路径
    public DownloadIntentService() {
        // IntentService runs each intent in turn on one worker thread and stops itself once its
        // queue is empty.
        super("InitializeService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
      LogUtils.logInfo(TAG,"onHandleIntent");
        // Public and static, so it can be checked without a service instance; it is reset only in
        // the listener, the write step and the error paths below.
        isDownloading = true;
        initNotification();
        startDownload(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
      LogUtils.logInfo(TAG,"onDestroy");
    }
    /**
     * 初始化通知
     * */
    private void initNotification() {
        //状态栏通知
        notification = new UpdateNotification(this);
        notification.showNotification();
    }

    /**
     * 开始下载
     * */
    private void startDownload(Intent intent) {
        // getExtras() must not be null; each key is read without a fallback.
        downloadUrl = intent.getExtras().getString("download_url");
        downloadId = intent.getExtras().getInt("download_id");
        downloadFilePath = intent.getExtras().getString("download_filepath");
        downloadFileName = intent.getExtras().getString("download_filename");
        //注册进度监听
        registerProgressListener(downloadUrl);
        //请求下载
        requestDownload(0L,downloadUrl,downloadFilePath,downloadFileName);
      LogUtils.logInfo(TAG,"downloadUrl："+downloadUrl + "---downloadId："+downloadId +
              "---mDownloadFilePath："+ downloadFilePath+ "---mDownloadFileName："+ downloadFileName);
    }

    /**
     * 注册进度监听
     * */
    private void registerProgressListener(String downloadUrl) {
        // Uses the same URL string that requestDownload fetches; a different string would leave
        // this listener without events.
        ProgressManager.getInstance().addResponseListener(downloadUrl, new ProgressListener() {
            @Override
            public void onProgress(ProgressInfo progressInfo) {
                //保存第一个进度消息
                if(DownloadIntentService.this.progressInfo == null){
                    DownloadIntentService.this.progressInfo = progressInfo;
                }
                //忽略已完成的进度小标，过滤脏数据
                if(progressInfo.getId() < DownloadIntentService.this.progressInfo.getId()){
                    return;
                }else if(progressInfo.getId() > DownloadIntentService.this.progressInfo.getId()){
                    DownloadIntentService.this.progressInfo = progressInfo;
                }
                notification.showProgressNotification(DownloadIntentService.this.progressInfo.getPercent());
                if (DownloadIntentService.this.progressInfo.isFinish()){
                    StatusBarUtils.setStatusBarExpanded(DownloadIntentService.this,false);
                    //进度100回调时，文件可能还未写入本地文件
                    File apkFile = new File(downloadFilePath + downloadFileName);
                    if(apkFile.exists()){
                        // Installs only when the bytes on disk equal the reported content length;
                        // with 1048576 expected and 1000000 on disk it only logs, and
                        // isDownloading stays true.
                        if(DownloadIntentService.this.progressInfo.getContentLength() == apkFile.length()){
                            //执行安装
                            AppUtils.installApp(apkFile);
                            isDownloading = false;
                            LogUtils.logInfo(TAG,"真正下载完成："+DownloadIntentService.this.progressInfo.getContentLength()+":"+apkFile.length());
                        }else{
                            LogUtils.logInfo(TAG,"下载完成，有可能文件还没及时写入内存："+DownloadIntentService.this.progressInfo.getContentLength()+":"+apkFile.length());
                        }

                    }else{
                        isDownloading = false;
                        LogUtils.logInfo(TAG, "安装失败，文件不存在");
                    }

                }else {
                    LogUtils.logInfo(TAG,"已下载："+DownloadIntentService.this.progressInfo.getPercent());
                }
            }

            @Override
            public void onError(long id, Exception e) {
                // Removes the progress notification on failure.
                notification.cancelNotification();
                isDownloading = false;
                LogUtils.logInfo(TAG,"下载失败："+e.getMessage());
            }
        });
    }

    /**
     *请求下载
     * */
    private void requestDownload(final long downloadId, final String url, final String filePath, final String fileName) {
        new DownloadModel().download(downloadId, url, filePath,fileName, new Observer() {

            @Override
            public void onSubscribe(Disposable d) {
              LogUtils.logInfo(TAG,"onSubscribe");
            }

            @Override
            public void onNext(Object value) {
                // DownloadModel is expected to emit a ResponseBody; any other type fails this
                // cast.
                writeResponseToFile((ResponseBody)value);
            }

            @Override
            public void onError(Throwable e) {
                try {
                    // Sends the failure to the listeners registered for this URL, so the
                    // listener's onError also removes the notification.
                    ProgressManager.getInstance().notifyOnErorr(url, (Exception) e);
                } catch (Exception ex) {
                    ProgressManager.getInstance().notifyOnErorr(url, (Exception) e);
                }
                isDownloading = false;
                LogUtils.logInfo(TAG,"onError："+e.getMessage());
            }

            @Override
            public void onComplete() {
              LogUtils.logInfo(TAG,"onComplete");
            }

            /**
             * 写文件流数据
             * */
            public void writeResponseToFile(ResponseBody body) {
                // writeFileFromIS returns false when the write fails; only that case clears the
                // flag here.
                if(FileIOUtils.writeFileFromIS(new File(filePath, fileName), body.byteStream())){
                    LogUtils.logInfo(TAG,"onNext：下载中");
                }else{
                    isDownloading = false;
                    LogUtils.logInfo(TAG,"onNext：下载失败");
                }
            }
        });
    }

}
