/*
 * Schedule that makes sure a task runs on the Android main thread. A caller already on the main
 * looper runs the task inline and gets null; other callers have it posted and get a canceller.
 */
package app.schedule;

import android.os.Handler;
import android.os.Looper;

import com.meltara.speech.voicereadsdk.senduobus.Schedule;
import voice.cancel.Cancelable;
import voice.cancel.HandlerCanceller;

public class MainThreadSchedule implements Schedule {
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public Cancelable submit(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return null;
        } else {
            // The handler is bound to the main looper, so the runnable runs later on that thread;
            // the canceller keeps the handler and runnable so the post can be removed.
            handler.post(runnable);
            return new HandlerCanceller(handler, runnable);
        }
    }
}
