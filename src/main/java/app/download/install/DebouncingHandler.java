package app.download.install;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one action every 100 ms on the main thread (PollingTask) until cancelPending.
 */
public class DebouncingHandler extends Handler {
    public final AtomicBoolean pendingFlag = new AtomicBoolean(false);
    public Runnable pendingTask;

    public DebouncingHandler() {
        super(Looper.getMainLooper());
    }

    public void postDebounced(Runnable action) {
        cancelPending();
        pendingFlag.set(true);
        pendingTask = new PollingTask(this, action);
        post(pendingTask);
    }

    public void cancelPending() {
        pendingFlag.set(false);
        if (pendingTask != null) {
            removeCallbacks(pendingTask);
            pendingTask = null;
        }
    }
}
