package me.jessyan.progressmanager.body;

/**
 * Stand-in for ProgressManager 1.5 ProgressInfo: the progress of one transfer. The same object is
 * updated as the transfer goes on.
 */
public class ProgressInfo {

    private final long id;
    private long currentBytes;
    private long contentLength;
    private boolean finish;

    ProgressInfo(long id) {
        this.id = id;
    }

    /**
     * Tells transfers apart: a later transfer has a larger id.
     */
    public long getId() {
        return id;
    }

    /**
     * The body length, or -1 when the server gave none.
     */
    public long getContentLength() {
        return contentLength;
    }

    public boolean isFinish() {
        return finish;
    }

    /**
     * Percent done, 0 while the length is unknown.
     */
    public int getPercent() {
        if (currentBytes <= 0 || contentLength <= 0) {
            return 0;
        }
        return (int) ((100 * currentBytes) / contentLength);
    }

    void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    void setFinish(boolean finish) {
        this.finish = finish;
    }
}
