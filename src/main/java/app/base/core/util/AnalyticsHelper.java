package app.base.core.util;

import android.util.Log;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Event helper: logs the properties of an event about to be tracked.
 */
public final class AnalyticsHelper {

    private AnalyticsHelper() {}

    public static void track(JSONObject params) {
        Log.d("AnalyticsHelper", String.valueOf(params));
    }

    public static void logJson(JSONObject params) {
        track(params);
    }

    public static void record(JSONObject params) {
        track(params);
    }

    /** Logs a named event with its properties. */
    public static void report(String event, JSONObject params) {
        Log.d("AnalyticsHelper", event + " " + params);
    }

    public static String toJson(Object value) {
        return new Gson().toJson(value);
    }

    public static <T> T fromJson(String json, com.google.gson.reflect.TypeToken<T> type) {
        return new Gson().fromJson(json, type.getType());
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /** The value as JSON text (a JSONObject as itself). */
    public static String encode(Object value) {
        return value instanceof JSONObject ? value.toString() : new Gson().toJson(value);
    }
}
