/*
 * Runs a blocking OkHttp call inside Observable.fromCallable and passes the response body, or the
 * failure, to the given Observer.
 */
package com.frame.net;

import com.frame.base.BaseModel;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：在调用线程上请求url，把响应体交给observer写入filePath/fileName（进度由ProgressManager按url通知）
 */
public class DownloadModel {

    @SuppressWarnings("unchecked")
    public void download(long downloadId, String url, String filePath, String fileName, Observer observer) {
        // With no scheduler set, fromCallable runs the call on the thread that calls download,
        // during subscribe; an IOException from execute or from below reaches the observer's
        // onError.
        Observable.fromCallable(() -> {
            Response response = BaseModel.getClient().newCall(new Request.Builder().url(url).build()).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                // The failed response is closed before throwing so its connection is released; a
                // successful body is passed on still open, and the observer has to close it.
                response.close();
                throw new IOException("download failed: " + response.code());
            }
            return body;
        }).subscribe(observer);
    }
}
