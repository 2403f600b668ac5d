/*
 * Delivers a code and message to the owner's result listener once. The listener is then nulled, so
 * a second task for the same request finds nothing to notify.
 */
package app.auth.callback;

import app.auth.sdk.listener.ResultListener;

public class SyncResultTask implements Runnable {
    public final AuthSdk owner;
    public final int code;
    public final String message;

    public void run() {
        ResultListener resultListener = this.owner.resultListener;
        if (resultListener != null) {
            resultListener.onResult(this.code, (String) this.message);
            this.owner.resultListener = null;
        }
    }

    public SyncResultTask(AuthSdk owner, int code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }
}
