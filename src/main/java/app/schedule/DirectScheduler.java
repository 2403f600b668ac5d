/*
 * Holds one shared DirectSchedule for the whole process in a static field.
 */
package app.schedule;

import com.meltara.speech.voicereadsdk.senduobus.Schedule;

public final class DirectScheduler {
    public static Schedule instance = new DirectSchedule();
}
