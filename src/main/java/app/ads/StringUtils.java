package app.ads;

/**
 * Where the app's hidden strings and payloads pass: the text is used as it is (no decoder here; the
 * resources and the server hold plain text). The two-argument forms answer the default for a null text.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String withDefault(String text, String defaultText) {
        return text != null ? text : defaultText;
    }

    public static String orDefault(String text, String defaultText) {
        return withDefault(text, defaultText);
    }

    public static String format(String text, String defaultText) {
        return withDefault(text, defaultText);
    }

    public static String convert(String text, String defaultText) {
        return withDefault(text, defaultText);
    }

    public static String defaultIfNull(String text, String defaultText) {
        return withDefault(text, defaultText);
    }

    public static String defaultText(String text, String defaultText) {
        return withDefault(text, defaultText);
    }

    public static String orEmpty(String text, String defaultText) {
        return withDefault(text, defaultText);
    }

    public static String defaultIfEmpty(String text, String defaultText) {
        return withDefault(text, defaultText);
    }

    public static String nullToDefault(String text, String defaultText) {
        return withDefault(text, defaultText);
    }

    public static String defaultString(String text, String defaultText) {
        return withDefault(text, defaultText);
    }

    public static String valueOrDefault(String text, String defaultText) {
        return withDefault(text, defaultText);
    }

    public static String string(String text, String defaultText) {
        return withDefault(text, defaultText);
    }

    /** A payload the server sends as text (for example the chapter list JSON). */
    public static String decode(String text) {
        return text;
    }
}
