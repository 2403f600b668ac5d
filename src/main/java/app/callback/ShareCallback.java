/*
 * Listener with one method that takes a single String and one that takes two Strings and an int.
 */
package app.callback;

public interface ShareCallback {
    void onShareLink(String title);

    void onShareSent(String title, int type, String content);
}
