// Stand-in for the China Mobile one-click login SDK (com.cmic.sso.sdk, not served): clicks on the
// authorisation page's login button.
package com.cmic.sso.sdk.auth;

import android.content.Context;

import org.json.JSONObject;

public interface LoginClickListener {
    void onLoginClickStart(Context context, JSONObject object);

    void onLoginClickComplete(Context context, JSONObject object);
}
