package com.meltara.speech.voicereadsdk.component.media.video;

import android.content.Context;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;

/**
 * The video cache of a page, through ExoPlayer's DownloadManager (ExoDownloadService).
 */
public class ExoVideoTask implements VideoTask {

    public final Context context;
    public DownloadListener downloadListener;

    public ExoVideoTask(Context context) {
        this.context = context;
    }

    /**
     * Hands the manager's download changes on to a Callback.
     */
    public static class DownloadListener implements DownloadManager.Listener {
        public final Callback callback;

        public DownloadListener(Callback callback) {
            this.callback = callback;
        }

        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
            if (download.state == Download.STATE_COMPLETED) {
                callback.onCompleted(download.request.id);
            } else if (download.state == Download.STATE_FAILED) {
                callback.onFailed();
            } else {
                callback.onProgress((int) download.getBytesDownloaded(), (int) download.getPercentDownloaded());
            }
        }
    }
}
