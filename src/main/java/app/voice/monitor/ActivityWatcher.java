package app.voice.monitor;

import android.app.Activity;

/**
 * Watches a reading page; it keeps the page it was made for.
 */
public class ActivityWatcher {

    public final Activity activity;

    public ActivityWatcher(Activity activity) {
        this.activity = activity;
    }
}
