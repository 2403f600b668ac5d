/*
 * Listener with one no-argument method and one that takes a String.
 */
package app.callback;

public interface LogoutCallback {
    void onLogout();

    void onLogoutWith(String source);
}
