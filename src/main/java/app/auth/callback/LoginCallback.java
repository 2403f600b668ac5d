/*
 * LoginReporter listener installed by AuthSdk.init; it holds only its owning AuthSdk.
 */
package app.auth.callback;

import app.login.report.LoginReporter;

public class LoginCallback implements LoginReporter.Listener {
    public final AuthSdk owner;

    public LoginCallback(AuthSdk owner) {
        this.owner = owner;
    }
}
