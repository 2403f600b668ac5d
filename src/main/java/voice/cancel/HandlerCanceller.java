/*
 * Removes a posted runnable from its handler. The runnable is held weakly, so this canceller does
 * not keep it alive; once it has been collected, cancel does nothing.
 */
package voice.cancel;

import android.os.Handler;

import java.lang.ref.WeakReference;

public class HandlerCanceller implements Cancelable {
    public final Handler handler;
    public final WeakReference<Runnable> runnableRef;

    public HandlerCanceller(Handler handler,  Runnable runnable) {
        this.handler = handler;
        runnableRef = new WeakReference<>(runnable);
    }

    @Override
    public void cancel() {
        Runnable runnable = runnableRef.get();
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }
}
