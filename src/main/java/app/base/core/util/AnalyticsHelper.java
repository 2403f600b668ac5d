package app.base.core.util;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import com.calsavan.comic.app.App;

import org.json.JSONObject;

import java.util.List;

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

    /** The parsed value; null for text that doesn't parse. */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Keeps the checkout counters as JSON in the prefs file "checkoutCounters", under the same key. */
    public static void saveCounters(List<?> counters) {
        App.getContextGlobal().getSharedPreferences("checkoutCounters", Context.MODE_PRIVATE).edit()
                .putString("checkoutCounters", new Gson().toJson(counters)).apply();
    }

    /** The value as JSON text (a JSONObject as itself). */
    public static String encode(Object value) {
        return value instanceof JSONObject ? value.toString() : new Gson().toJson(value);
    }
}
