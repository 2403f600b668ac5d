package app.download.install;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tickTask on the main thread every period until stopped; the timing runs on its own thread.
 */
public class PollingTimer {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Runnable tickTask;
    public ScheduledExecutorService executor;

    public PollingTimer(Runnable tickTask) {
        this.tickTask = tickTask;
    }

    public void start(long periodMs) {
        stop();
        executor = Executors.newSingleThreadScheduledExecutor();
        executor.scheduleAtFixedRate(new HandlerPoster(this), 0, periodMs, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        mainHandler.removeCallbacks(tickTask);
    }
}
