package app.login.report;

import android.content.Context;

import com.cmic.sso.sdk.auth.AuthnHelper;

import app.auth.callback.AuthSdk;
import app.util.text.builder.TextHelper;

/**
 * Outcomes of the phone-info step of the carrier one-click login, handed to
 * {@link AuthSdk#finishReport}; a retry starts the step again.
 */
public class LoginReporter {

    /** Installed by AuthSdk.init. */
    public interface Listener {
    }

    public static volatile LoginReporter instance;

    public Listener listener;
    public Context context;
    public AuthnHelper authnHelper;
    public int mode;

    public static LoginReporter getInstance() {
        if (instance == null) {
            synchronized (LoginReporter.class) {
                if (instance == null) {
                    instance = new LoginReporter();
                }
            }
        }
        return instance;
    }

    public void retryPhoneInfo(int type, String message, long startTime, long realTime) {
        AuthReporter.getInstance().reportStart(type, startTime, realTime);
    }

    public void reportError(int code, String operator, String message, int type, String codeText, String detail,
                            long elapsed, long startTime, long realTime, boolean popup) {
        AuthSdk.getInstance().finishReport(code, operator, type, "1", "0", message,
                TextHelper.formatTime(realTime, ""), startTime, elapsed, codeText, detail, popup, popup);
    }

    public void reportFailure(int code, String operator, String message, int type, String codeText, String detail,
                              long elapsed, long startTime, long realTime, boolean popup) {
        reportError(code, operator, message, type, codeText, detail, elapsed, startTime, realTime, popup);
    }

    public void reportSuccess(int code, String operator, String message, String uuid, String bizId, int type,
                              long elapsed, long startTime, long realTime, boolean popup, String detail) {
        AuthSdk.getInstance().finishReport(code, operator, type, "1", "1", message,
                TextHelper.formatTime(realTime, ""), startTime, elapsed, String.valueOf(code), detail, popup, popup);
    }
}
