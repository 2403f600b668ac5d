/*
 * SdkConfig2 callback installed by AuthSdk.init; it holds only its owning AuthSdk.
 */
package app.auth.callback;

import app.login.report.SdkConfig2;

public class SdkConfigCallback implements SdkConfig2.Callback {
    public final AuthSdk owner;

    public SdkConfigCallback(AuthSdk owner) {
        this.owner = owner;
    }
}
