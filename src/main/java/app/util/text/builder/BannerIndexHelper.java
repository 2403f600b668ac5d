package app.util.text.builder;

/**
 * Text builder helper: a StringBuilder started with a prefix.
 */
public final class BannerIndexHelper {

    private BannerIndexHelper() {}

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }
}
