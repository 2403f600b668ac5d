package app.login.report;

import android.content.Context;
import android.os.SystemClock;

import com.cmic.sso.sdk.auth.AuthnHelper;

import org.json.JSONObject;

import app.auth.callback.AuthSdk;
import app.util.text.builder.TextHelper;

/**
 * The login (token) step of the carrier one-click login: its outcome goes to the app's login
 * listener through {@link AuthSdk#reportFailure}, a token as code 1000 with {"token": ...}.
 */
public class ThemeManager {

    /** Installed by AuthSdk.init. */
    public interface Listener {
    }

    public static volatile ThemeManager instance;

    public Listener listener;
    public Context context;
    public AuthnHelper authnHelper;
    public String appId;

    public static ThemeManager getInstance() {
        if (instance == null) {
            synchronized (ThemeManager.class) {
                if (instance == null) {
                    instance = new ThemeManager();
                }
            }
        }
        return instance;
    }

    /**
     * The login step: China Mobile's authorisation page gives a token for the pre-fetched number,
     * which CmccTokenListener hands to the app's login listener.
     */
    public void login(String operator, long startTime) {
        authnHelper.loginAuth(appId, "", new CmccTokenListener(this, operator, true, startTime,
                SystemClock.uptimeMillis(), System.currentTimeMillis()));
    }

    public void reportError(int code, String bizId, String message, int type, String codeText, String detail,
                            long startTime, long sendTime, long tokenTime) {
        AuthSdk.getInstance().reportFailure(code, bizId, type, "1", "0", message,
                TextHelper.formatTime(tokenTime, ""), startTime, sendTime, codeText, detail, false, false);
    }

    public static void reportToken(ThemeManager manager, String bizId, String status, String token, boolean quitAuth,
                                   long startTime, long sendTime, long tokenTime) {
        String result;
        try {
            result = new JSONObject().put("token", token).toString();
        } catch (Exception e) {
            result = token;
        }
        AuthSdk.getInstance().reportFailure(1000, bizId, 4, "1", status, result,
                TextHelper.formatTime(tokenTime, ""), startTime, sendTime, "1000", "success", false, false);
        if (quitAuth && manager.authnHelper != null) {
            manager.authnHelper.quitAuthActivity();
        }
    }
}
