/*
 * Listener with one no-argument method and one that takes a String and two ints.
 */
package app.callback;

public interface ProgressCallback {
    void onStart();

    void onProgress(String path, int progress, int max);
}
