/*
 * Holds one shared PoolSchedule for the whole process in a static field.
 */
package app.schedule;

import com.meltara.speech.voicereadsdk.senduobus.Schedule;

public final class BackgroundScheduler {
    public static Schedule instance = new PoolSchedule();
}
