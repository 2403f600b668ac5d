// Stand-in for the China Mobile one-click login SDK (com.cmic.sso.sdk, not served): a token request's answer.
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}
