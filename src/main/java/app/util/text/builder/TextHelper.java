package app.util.text.builder;

import android.content.Context;

import java.util.List;

/**
 * Text builder helper: a StringBuilder started with a prefix.
 */
public final class TextHelper {

    private TextHelper() {}

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    /** An exception's result message: the builder's text and the exception, under its code and name. */
    public static String formatException(Exception e, StringBuilder builder, int code, String name) {
        return app.common.util.AuthSdkUtils.formatResult(code, name, builder.append(e).toString());
    }

    /** A time in milliseconds as yyyy-MM-dd HH:mm:ss.SSS; the fallback for 0 or less. */
    public static String formatTime(long millis, String fallback) {
        return millis <= 0 ? fallback
                : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", java.util.Locale.US).format(new java.util.Date(millis));
    }

    /** A numbered resource's name: the prefix and the number. */
    public static String resourceName(String prefix, int number) {
        return prefix + number;
    }

    /** Appends a field's value, its closing quote and the next field's opening. */
    public static StringBuilder appendField(StringBuilder builder, String value, char quote, String next) {
        return builder.append(value).append(quote).append(next);
    }

    /** Appends the last field's value, its closing quote and the closing mark; the whole text. */
    public static String appendFieldEnd(StringBuilder builder, String value, char quote, char end) {
        return builder.append(value).append(quote).append(end).toString();
    }

    /** a + b, a null b written as "null". */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** The two texts joined. */
    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** A page's cache key (preferences file and entry): its class name and what it caches. */
    public static String createKey(Class<?> page, StringBuilder builder, String what) {
        return builder.append(page.getSimpleName()).append('_').append(what).toString();
    }

    public static String buildKey(Class<?> page, StringBuilder builder, String what) {
        return createKey(page, builder, what);
    }

    /**
     * Caches value under key in the preferences file fileName (mode as for getSharedPreferences);
     * the other texts only name the arguments.
     */
    public static void track(Context context, String contextName, String fileName, String titleName, String title,
                             String contentName, String content, int mode, String key, String value) {
        context.getSharedPreferences(fileName, mode).edit().putString(key, value).apply();
    }

    /** The id of the resource name of type defType in defPackage, 0 if none; the other texts only name the arguments. */
    public static int getIdentifier(Object view, String viewName, Context context, String contextName, Object view2,
                                    String view2Name, Context context2, String context2Name, String name,
                                    String defType, String defPackage) {
        return context.getResources().getIdentifier(name, defType, defPackage);
    }

    /** The list's last index; the fallback for a null list. */
    public static int lastIndexOrDefault(List<?> list, int fallback) {
        return list == null ? fallback : list.size() - 1;
    }

    /** An index counted from the end of the list: size + offset. */
    public static int offsetIndex(List<?> list, int offset) {
        return list.size() + offset;
    }
}
