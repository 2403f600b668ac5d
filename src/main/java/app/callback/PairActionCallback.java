/*
 * Listener with one method that takes two Strings and one no-argument method.
 */
package app.callback;

public interface PairActionCallback {
    void onPair(String first, String second);

    void onCancel();
}
