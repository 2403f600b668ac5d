package app.base.core.util;

import android.util.Log;

import org.json.JSONObject;

/**
 * Event helper: logs the properties of an event about to be tracked.
 */
public final class AnalyticsHelper {

    private AnalyticsHelper() {}

    public static void track(JSONObject params) {
        Log.d("AnalyticsHelper", String.valueOf(params));
    }
}
