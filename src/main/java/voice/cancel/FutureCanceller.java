/*
 * Cancels a future at most once: getAndSet swaps in null atomically, so repeated or concurrent
 * cancel calls find nothing, and running work is interrupted.
 */
package voice.cancel;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public class FutureCanceller extends AtomicReference<Future<?>> implements Cancelable {

    public FutureCanceller(Future<?> future) {
        super(future);
    }

    @Override
    public void cancel() {
        Future<?> future = getAndSet(null);
        if (future != null && !future.isCancelled() && !future.isDone()) {
            future.cancel(true);
        }
    }
}
