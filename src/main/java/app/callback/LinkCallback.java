/*
 * Listener with two methods: one takes a single String, the other takes two Strings.
 */
package app.callback;

public interface LinkCallback {
    void onLink(String url);

    void onLinkWith(String url, String title);
}
