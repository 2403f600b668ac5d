package app.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.MessageDigest;
import java.util.Timer;

/**
 * Helpers of the carrier one-click login: its settings (preferences file "auth_sdk"), text checks,
 * result messages and the shared phone-info timeout timer.
 */
public final class AuthSdkUtils {

    /** Times out a phone-info request; one for all requests, cancelled when a result arrives. */
    public static Timer timer;

    private AuthSdkUtils() {}

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("auth_sdk", Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key, long fallback) {
        return prefs(context).getLong(key, fallback);
    }

    public static int getInt(Context context, String key, int fallback) {
        return prefs(context).getInt(key, fallback);
    }

    public static String getString(Context context, String key, String fallback) {
        return prefs(context).getString(key, fallback);
    }

    public static boolean getBoolean(Context context, String key, boolean fallback) {
        return prefs(context).getBoolean(key, fallback);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void saveString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    public static boolean isValid(String text) {
        return !isEmpty(text) && !"null".equals(text);
    }

    /** A result as JSON text: its code, message and inner detail. */
    public static String formatResult(int code, String message, String detail) {
        try {
            return new JSONObject().put("innerCode", code).put("innerDesc", message).put("detail", detail).toString();
        } catch (JSONException e) {
            return message;
        }
    }

    public static String buildError(int code, String message, String detail) {
        return formatResult(code, message, detail);
    }

    public static String errorMessage(int code, String message, String detail) {
        return formatResult(code, message, detail);
    }

    /** The message of a carrier answer. */
    public static String getMessage(JSONObject result) {
        return result.optString("resultMsg", result.optString("resultDesc"));
    }

    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** A request ended: its timeout no longer applies. */
    public static synchronized void resetState() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
