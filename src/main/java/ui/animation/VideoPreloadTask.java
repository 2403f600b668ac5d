/*
 * Step that opens the landing activity when two conditions are met, or when a timeout passes.
 * start() creates a latch with two counts. DelayLatchTask releases one count after layerCloseTime
 * seconds. The other count is released when the ad video is already recorded as downloaded, or
 * when a download listener reports its cache key complete. LandingLaunchTask waits on the latch on
 * a pooled thread for up to max(8, layerCloseTime) seconds, then always launches the landing
 * activity with the ad detail, finishes the current activity and advances the step chain.
 */
package ui.animation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.component.media.video.ExoDownloadService;
import com.meltara.speech.voicereadsdk.component.media.video.ExoVideoTask;
import com.meltara.speech.voicereadsdk.component.media.video.VideoTask;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMallLandingActivity;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.step.Step.StepCallback;
import app.step.StepAdapter;
import app.step.StepChain;
import voicesdk.util.VoiceUtils;
import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;

/**
 * 视频落地页预加载
 */
public class VideoPreloadTask extends StepAdapter {

    public Activity activity;
    public SingleAdDetailResult adDetail;
    public VideoTask videoTask;
    public String videoPath;
    /**
     * The default of 2 is replaced in the constructor by the ad's configured layer close time.
     */
    public int layerCloseTime = 2;

    public VideoPreloadTask(Activity activity, SingleAdDetailResult adDetail, VideoTask videoTask) {
        this.activity = activity;
        this.adDetail = adDetail;
        this.videoTask = videoTask;
        videoPath = adDetail.advertGoods.getVideoPath();
        layerCloseTime = adDetail.advertGoods.getLayerCloseTime();
    }

    /**
     * A cached pool runs each submitted task on an idle or new thread, so the blocking await and
     * the sleeping delay task run concurrently.
     */
    public static final ExecutorService DOWNLOAD_EXECUTOR =
            Executors.newCachedThreadPool();

    @Override
    public void start(StepCallback callback1) {
        // One count is for the minimum display delay and one is for the video being ready.
        CountDownLatch latch = new CountDownLatch(2);
        // The timeout is at least 8 seconds: with layerCloseTime 3 the launcher waits up to 8 s,
        // and with 12 it waits up to 12 s.
        DOWNLOAD_EXECUTOR.execute(
                new LandingLaunchTask(activity,
                        adDetail,
                        latch,
                        Math.max(8, layerCloseTime),
                        callback1));
        DOWNLOAD_EXECUTOR.execute(new DelayLatchTask(latch, layerCloseTime));

        // 已有状态为 3 或 4 的下载记录时不再等待视频下载
        boolean done;
        // Looks up an existing download record by the cache key derived from videoPath; a record
        // in state 3 or 4 counts as done, and an IOException from the index counts as not done.
        DownloadManager downloadManager =
                ExoDownloadService.ManagerHolder.getDownloadManager(((ExoVideoTask) videoTask).context);
        try {
            DownloadIndex storage = downloadManager.getDownloadIndex();
            String id = VoiceUtils.toCacheKey(videoPath);
            Download task = ((DefaultDownloadIndex) storage).getDownload(id);
            done = task != null && (task.state == 3 || task.state == 4);
        } catch (IOException e) {
            e.printStackTrace();
            done = false;
        }
        // If the video is already done, its count is released immediately; otherwise a download
        // listener releases it later.
        if (done) {
            latch.countDown();
        } else {
            String cacheKey = VoiceUtils.toCacheKey(videoPath);
            VideoTask.Callback callback = new VideoTask.Callback() {
                @Override
                public void onCompleted(String id) {
                    // Events for other downloads are ignored; only the cache key of this videoPath
                    // counts down.
                    if (cacheKey.equals(id)) {
                        latch.countDown();
                    }
                }

                // A failed download leaves the video count held, so the launcher proceeds only
                // after its timeout.
                @Override
                public void onFailed() {
                }

                @Override
                public void onProgress(int position, int percentage) {
                }
            };
            ExoVideoTask exoVideoTask = (ExoVideoTask) videoTask;
            DownloadManager manager = ExoDownloadService.ManagerHolder.getDownloadManager(exoVideoTask.context);
            // 先移除上一次注册的监听
            ExoVideoTask.DownloadListener oldListener = exoVideoTask.downloadListener;
            // Only one listener per ExoVideoTask stays registered: the previous one is removed
            // before the new one is stored and added, so latches from earlier starts stop
            // receiving events.
            if (oldListener != null) {
                manager.removeListener(oldListener);
            }
            ExoVideoTask.DownloadListener listener = exoVideoTask.downloadListener =
                    new ExoVideoTask.DownloadListener(callback);
            manager.addListener(listener);
        }
    }

    /**
     * Releases one latch count after sleeping; the finally block counts down even if the sleep is
     * interrupted, so the delay can end early but never holds the count.
     */
    public static class DelayLatchTask implements Runnable {
        public CountDownLatch latch;
        public int delaySeconds;

        public DelayLatchTask(CountDownLatch latch, int seconds) {
            this.latch = latch;
            this.delaySeconds = seconds;
        }


        @Override
        public void run() {
            try {
                // Multiplying by 1000L keeps the arithmetic in long, so 3 seconds sleeps 3000 ms.
                Thread.sleep(delaySeconds * 1000L);
            } catch (Exception ignore) {
            } finally {
                latch.countDown();
            }
        }
    }

    /**
     * Waits for both latch counts or the timeout, then opens the landing page and advances the
     * step chain.
     */
    public static class LandingLaunchTask implements Runnable {
        public Activity activity;
        public SingleAdDetailResult adDetail;
        public CountDownLatch latch;
        public int timeoutSeconds;
        public StepCallback host;

        public LandingLaunchTask(
                Activity activity,
                SingleAdDetailResult adDetail,
                CountDownLatch latch, int timeout,
                StepCallback callback) {
            this.activity = activity;
            this.adDetail = adDetail;
            this.latch = latch;
            this.timeoutSeconds = timeout;
            this.host = callback;
        }

        @Override
        public void run() {
            try {
                // await returns once both counts are released or timeoutSeconds elapse; the
                // finally block runs launchLanding even if the wait is interrupted.
                latch.await(timeoutSeconds, TimeUnit.SECONDS);
            } catch (Exception ignore) {
            } finally {
                launchLanding();
            }
        }

        /**
         * Called from the executor thread; passes adDetail under the "data" extra, finishes the
         * current activity, then advances the chain, so host must be a StepChain.
         */
        public final void launchLanding() {
            Context context = activity;
            Intent intent = new Intent(context, SpeechVoiceMallLandingActivity.class);
            intent.putExtra("data", adDetail);
            context.startActivity(intent);
            activity.finish();
            ((StepChain) host).proceed();
        }
    }
}
