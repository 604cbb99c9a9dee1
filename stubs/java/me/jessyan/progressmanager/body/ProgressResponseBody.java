/*
 * Counts bytes as the delegate's source is read and, via the handler, gives every listener the one
 * shared ProgressInfo once 150 ms have passed since the last report, at end of stream, or when the
 * count reaches the length; read errors go to each onError and are rethrown.
 */
package me.jessyan.progressmanager.body;

import android.os.Handler;
import android.os.SystemClock;

import java.io.IOException;
import java.util.List;

import me.jessyan.progressmanager.ProgressListener;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Stand-in for ProgressManager 1.5 ProgressResponseBody: a response body that reports to its
 * listeners, on the handler's thread, how much of it has been read.
 */
public class ProgressResponseBody extends ResponseBody {

    /**
     * Least time between two reports, in ms.
     */
    private static final long REFRESH_TIME = 150;

    private final Handler handler;
    private final ResponseBody delegate;
    private final ProgressListener[] listeners;
    private final ProgressInfo progressInfo = new ProgressInfo(System.currentTimeMillis());
    private BufferedSource bufferedSource;

    public ProgressResponseBody(Handler handler, ResponseBody delegate, List<ProgressListener> listeners) {
        this.handler = handler;
        this.delegate = delegate;
        this.listeners = listeners.toArray(new ProgressListener[0]);
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ForwardingSource(delegate.source()) {
                private long totalBytesRead;
                private long lastRefreshTime;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead;
                    try {
                        bytesRead = super.read(sink, byteCount);
                    } catch (IOException e) {
                        for (ProgressListener listener : listeners) {
                            listener.onError(progressInfo.getId(), e);
                        }
                        throw e;
                    }
                    if (progressInfo.getContentLength() == 0) {
                        progressInfo.setContentLength(contentLength());
                    }
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastRefreshTime >= REFRESH_TIME || bytesRead == -1
                            || totalBytesRead == progressInfo.getContentLength()) {
                        lastRefreshTime = now;
                        progressInfo.setCurrentBytes(totalBytesRead);
                        progressInfo.setFinish(bytesRead == -1 && totalBytesRead == progressInfo.getContentLength());
                        for (ProgressListener listener : listeners) {
                            handler.post(() -> listener.onProgress(progressInfo));
                        }
                    }
                    return bytesRead;
                }
            });
        }
        return bufferedSource;
    }
}
