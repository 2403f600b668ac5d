package app.auth.sdk.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the app's activities for the carrier one-click login: when the last started one stops
 * (the app goes to the background), each listener hears it.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static ActivityTracker instance;

    /** Hears the app going to the background. */
    public interface LogBtnClickListener {
        void onBackground();
    }

    public final List<LogBtnClickListener> listeners = new ArrayList<>();
    private int started;

    public ActivityTracker(Object unused) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started <= 0) {
            started = 0;
            List<LogBtnClickListener> copy;
            synchronized (listeners) {
                copy = new ArrayList<>(listeners);
            }
            for (LogBtnClickListener listener : copy) {
                if (listener != null) {
                    listener.onBackground();
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
