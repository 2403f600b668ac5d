/*
 * Declares a single no-argument listener method with no return value.
 */
package app.callback;

public interface RefreshCallback {
    void onRefresh();
}
