package app.auth.sdk.listener;

/**
 * Hears one result of the carrier one-click login: its code and message.
 */
public interface LoginListener {
    void onResult(int code, String message);
}
