package app.login.report;

import android.content.Context;

import com.cmic.sso.sdk.auth.AuthnHelper;

/**
 * Settings holder of the carrier one-click login, filled by AuthSdk.init.
 */
public class SdkConfig2 {

    /** Installed by AuthSdk.init. */
    public interface Callback {
    }

    public Callback listener;
    public AuthnHelper authnHelper;

    public static volatile SdkConfig2 instance;

    public Context context;
    public String appId;

    public static SdkConfig2 getInstance() {
        if (instance == null) {
            synchronized (SdkConfig2.class) {
                if (instance == null) {
                    instance = new SdkConfig2();
                }
            }
        }
        return instance;
    }
}
