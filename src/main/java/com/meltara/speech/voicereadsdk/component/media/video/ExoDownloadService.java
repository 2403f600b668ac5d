package com.meltara.speech.voicereadsdk.component.media.video;

import android.app.Notification;
import android.content.Context;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.Scheduler;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Downloads the ad videos into the SDK's video cache, in the background (no notification).
 */
public class ExoDownloadService extends DownloadService {

    public ExoDownloadService() {
        super(FOREGROUND_NOTIFICATION_ID_NONE);
    }

    /**
     * The one DownloadManager of the video cache.
     */
    public static class ManagerHolder {
        private static DownloadManager manager;

        public static synchronized DownloadManager getDownloadManager(Context context) {
            if (manager == null) {
                Context app = context.getApplicationContext();
                StandaloneDatabaseProvider database = new StandaloneDatabaseProvider(app);
                SimpleCache cache = new SimpleCache(new File(app.getCacheDir(), "xlx_voice_video"), new NoOpCacheEvictor(), database);
                manager = new DownloadManager(app, database, cache, new DefaultHttpDataSource.Factory(), Executors.newSingleThreadExecutor());
            }
            return manager;
        }
    }

    @Override
    protected DownloadManager getDownloadManager() {
        return ManagerHolder.getDownloadManager(this);
    }

    @Override
    protected Scheduler getScheduler() {
        return null;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        return null;
    }
}
