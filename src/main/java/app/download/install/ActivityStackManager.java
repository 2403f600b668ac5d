/*
 * Keeps one shared stack of open activities that can be closed all at once. The single instance
 * lives in the nested holder and is created when the holder is first used. Closing first restarts
 * AutoSize when that library is present, then finishes every activity and tells the ad listener
 * that the ad closed.
 */
package app.download.install;

import android.app.Activity;

import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import java.lang.reflect.Method;
import java.util.Stack;

public class ActivityStackManager {
    /**
     * Public and unsynchronized, so callers push and pop activities directly; finishAll iterates
     * it, so it should be changed only on the main thread.
     */
    public Stack<Activity> activities = new Stack<>();

    public static class InstanceHolder {
        public static final ActivityStackManager INSTANCE = new ActivityStackManager();
    }

    public void finishAll() {
        boolean hasAutoSize;
        // The library is probed by name and called through reflection, so this class has no
        // compile-time dependency on AutoSize.
        try {
            Class.forName("me.jessyan.autosize.AutoSize");
            hasAutoSize = true;
        } catch (ClassNotFoundException clsNotFound) {
            hasAutoSize = false;
        }
        if (hasAutoSize) {
            try {
                Class<?> autoSizeConfigClz = Class.forName("me.jessyan.autosize.AutoSizeConfig");
                Object autoSizeConfig = autoSizeConfigClz.getMethod("getInstance").invoke(null);
                Method restartMethod = autoSizeConfigClz.getMethod("restart");
                restartMethod.invoke(autoSizeConfig);
            } catch (Exception e) {
            }
        }
        for (Activity activity : activities) {
            activity.finish();
        }
        // Cleared after the loop rather than popped inside it, which avoids changing the stack
        // while the for-each loop walks it.
        activities.clear();
        // The ad-close callback fires once per finishAll call, even when the stack was already
        // empty.
        if (SpeechVoiceSdk.getAdManger().getVoiceAdListener() != null) {
            SpeechVoiceSdk.getAdManger().getVoiceAdListener().onAdClose();
        }
    }
}
