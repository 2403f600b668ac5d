/*
 * Holds one shared MainThreadSchedule for the whole process in a static field.
 */
package app.schedule;

import com.meltara.speech.voicereadsdk.senduobus.Schedule;

public final class MainScheduler {
    public static Schedule instance = new MainThreadSchedule();

}
