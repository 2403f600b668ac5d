/*
 * ThemeManager listener installed by AuthSdk.init; it holds only its owning AuthSdk.
 */
package app.auth.callback;

import app.login.report.ThemeManager;

public class ThemeCallback implements ThemeManager.Listener {
    public final AuthSdk owner;

    public ThemeCallback(AuthSdk owner) {
        this.owner = owner;
    }
}
