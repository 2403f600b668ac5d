/*
 * Runs each task at once on the calling thread and returns null.
 */
package app.schedule;

import com.meltara.speech.voicereadsdk.senduobus.Schedule;
import voice.cancel.Cancelable;

public class DirectSchedule implements Schedule {
    @Override
    public Cancelable submit(Runnable runnable) {
        runnable.run();
        return null;
    }
}
