package app.login.sdk.net;

/**
 * The answer of a request of the carrier one-click login: its body, or a failure.
 */
public abstract class RequestCallback {
    public abstract void onResponse(String body);

    public abstract void onFailure(String errorMsg, String fallback);
}
