/*
 * Single no-argument listener method that returns nothing.
 */
package app.callback;

public interface VoidCallback {
    void onDone();
}
