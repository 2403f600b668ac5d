/*
 * Delivers a result code and message to the owner's callback listener at most once: run() calls
 * the listener if one is set, then clears it so any later task finds null.
 */
package app.auth.callback;

import app.auth.sdk.listener.CallbackListener;

public class AuthResultTask implements Runnable {
    public final AuthSdk owner;
    public final int code;
    public final String message;

    public void run() {
        CallbackListener callback = this.owner.callbackListener;
        if (callback != null) {
            callback.onResult(this.code, (String) this.message);
            this.owner.callbackListener = null;
        }
    }

    public AuthResultTask(AuthSdk owner, int code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }
}
