package app.schedule;

import android.os.Looper;

import com.meltara.speech.voicereadsdk.senduobus.Schedule;
import voice.cancel.Cancelable;
import voice.cancel.FutureCanceller;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class AsyncIfMainSchedule implements Schedule {
    /**
     * A separate pool from PoolSchedule's, so the two never share threads.
     */
    public ExecutorService executor = Executors.newCachedThreadPool();

    @Override
    public Cancelable submit(Runnable runnable) {
        // off the main thread the task runs inline, on it the task goes to the pool
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Future<?> future = executor.submit(runnable);
            return new FutureCanceller(future);
        }
        // Callers get a Cancelable only for tasks sent to the pool.
        runnable.run();
        return null;
    }
}
