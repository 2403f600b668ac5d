// Stand-in for the China Mobile one-click login SDK (com.cmic.sso.sdk, not served). The carrier knows
// the SIM's number from its network; here it is the number the phone reports for its SIM (none without
// a SIM or without leave to read it). No authorisation page opens: loginAuth answers as the page does
// once the user confirms, with a token ("cmcc:" and the number) that the stand-in server's login_fast
// exchanges for the account.
package com.cmic.sso.sdk.auth;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.cmic.sso.sdk.AuthThemeConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {

    private static AuthnHelper instance;

    private Context context;

    /** The page look set by the app; kept for a page that never opens here. */
    public AuthThemeConfig themeConfig;

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void setAuthThemeConfig(AuthThemeConfig config) {
        themeConfig = config;
    }

    /** Pre-fetch: 103000 with the masked number ("securityphone"), or 200010 without a SIM number. */
    public void getPhoneInfo(String appId, String appKey, TokenListener listener) {
        String number = simNumber();
        listener.onGetTokenComplete(0, number == null ? noNumber()
                : answer("securityphone", number.substring(0, 3) + "****" + number.substring(number.length() - 4)));
    }

    /** The authorisation page's answer: 103000 with a token for the SIM's number. */
    public void loginAuth(String appId, String appKey, TokenListener listener) {
        String number = simNumber();
        listener.onGetTokenComplete(1, number == null ? noNumber() : answer("token", "cmcc:" + number));
    }

    /** Closes the authorisation page: none is open here. */
    public void quitAuthActivity() {
    }

    private String simNumber() {
        try {
            String number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
            return number == null || number.length() < 11 ? null : number.substring(number.length() - 11);
        } catch (SecurityException e) {
            return null;
        }
    }

    private static JSONObject answer(String key, String value) {
        try {
            return new JSONObject().put("resultCode", 103000).put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject noNumber() {
        try {
            return new JSONObject().put("resultCode", 200010).put("desc", "no SIM number");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
