/*
 * Holds one shared AsyncIfMainSchedule for the whole process in a static field.
 */
package app.schedule;

import com.meltara.speech.voicereadsdk.senduobus.Schedule;

public final class AsyncIfMainScheduler {
    public static Schedule instance = new AsyncIfMainSchedule();
}
