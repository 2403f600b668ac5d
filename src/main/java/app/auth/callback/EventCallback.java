/*
 * AuthReporter listener installed by AuthSdk.init; it keeps a reference to its owning AuthSdk.
 */
package app.auth.callback;

import app.login.report.AuthReporter;

public class EventCallback implements AuthReporter.Listener {
    public final AuthSdk owner;

    public EventCallback(AuthSdk owner) {
        this.owner = owner;
        long currentTime = System.currentTimeMillis();
    }
}
