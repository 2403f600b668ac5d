/*
 * Listener with one method that takes a String and one no-argument method.
 */
package app.callback;

public interface SearchCallback {
    void onSearch(String keyword);

    void onSearchClear();
}
