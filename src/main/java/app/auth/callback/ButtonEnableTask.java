/*
 * Delivers a code and message to the owner's preload listener, then makes the owner's button
 * clickable again. Unlike the other result tasks, it leaves the listener set, so it can fire
 * repeatedly.
 */
package app.auth.callback;

import app.auth.sdk.listener.PreloadListener;

public class ButtonEnableTask implements Runnable {
    public final AuthSdk owner;
    public final int code;
    public final String message;

    public ButtonEnableTask(AuthSdk owner, int code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }

    public void run() {
        PreloadListener preloadListener = this.owner.preloadListener;
        if (preloadListener != null) {
            preloadListener.onResult(this.code, (String) this.message);
            this.owner.button.setClickable(true);
        }
    }
}
