package app.login.auth.listener;

/**
 * Listener of a clause row of the one-click login page.
 */
public interface ClauseListener {
}
