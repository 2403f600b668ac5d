/*
 * Schedule that hands every task to a cached thread pool, which grows as needed. Each submit
 * returns a FutureCanceller wrapping the pool's Future, so the caller can cancel the task.
 */
package app.schedule;

import com.meltara.speech.voicereadsdk.senduobus.Schedule;
import voice.cancel.Cancelable;
import voice.cancel.FutureCanceller;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class PoolSchedule implements Schedule {
    public ExecutorService executor = Executors.newCachedThreadPool();

    @Override
    public Cancelable submit(Runnable runnable) {
        Future<?> future = executor.submit(runnable);
        return new FutureCanceller(future);
    }
}
