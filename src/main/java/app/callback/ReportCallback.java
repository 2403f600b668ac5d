/*
 * Declares four void methods that take Strings, ints and a boolean in different combinations.
 */
package app.callback;

public interface ReportCallback {
    void reportEvent(String category, String action, int value, int type);

    void reportPage(String pageId);

    void reportToggle(String key, boolean enabled);

    void reportDetail(String comicId, String pageId, String source);
}
