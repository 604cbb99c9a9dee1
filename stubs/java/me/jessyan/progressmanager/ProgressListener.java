package me.jessyan.progressmanager;

import me.jessyan.progressmanager.body.ProgressInfo;

/**
 * Stand-in for ProgressManager 1.5 ProgressListener; called on the main thread.
 */
public interface ProgressListener {

    void onProgress(ProgressInfo progressInfo);

    /**
     * id is the ProgressInfo id of the failed transfer, or -1 when the error is reported from outside.
     */
    void onError(long id, Exception e);
}
