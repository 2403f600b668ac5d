// Stand-in for the China Mobile one-click login SDK (com.cmic.sso.sdk, not served): this device has
// no carrier SIM, so no authorisation page is ever opened and no phone-number token is made.
package com.cmic.sso.sdk.auth;

import android.content.Context;

import com.cmic.sso.sdk.AuthThemeConfig;

public class AuthnHelper {

    private static AuthnHelper instance;

    /** The page look set by the app; kept for a page that never opens here. */
    public AuthThemeConfig themeConfig;

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        return instance;
    }

    public void setAuthThemeConfig(AuthThemeConfig config) {
        themeConfig = config;
    }

    /** Closes the authorisation page: none is open here. */
    public void quitAuthActivity() {
    }
}
