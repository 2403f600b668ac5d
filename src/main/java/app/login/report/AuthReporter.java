package app.login.report;

import android.content.Context;
import android.os.SystemClock;

import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONObject;

import app.auth.callback.AuthSdk;
import app.auth.sdk.util.TaskRunner;
import app.common.util.AuthSdkUtils;
import app.util.text.builder.TextHelper;

/**
 * The phone-info (pre-fetch) step of the carrier one-click login and its outcome, handed to
 * {@link AuthSdk#finishReport}.
 */
public class AuthReporter {

    /** Installed by AuthSdk.init. */
    public interface Listener {
    }

    public static volatile AuthReporter instance;

    public Listener listener;
    public String appId;
    public Context context;

    public static AuthReporter getInstance() {
        if (instance == null) {
            synchronized (AuthReporter.class) {
                if (instance == null) {
                    instance = new AuthReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Starts a pre-fetch of the SIM's number through China Mobile's SDK: 1022 with its answer (the
     * masked number), else failure 1023, and the app keeps its other logins. Other carriers' SIMs
     * end as 1023 too: only China Mobile's login step is in the app.
     */
    public void reportStart(int type, long startTime, long realTime) {
        String operator = TaskRunner.getOperatorName(context);
        if (!"CMCC".equals(operator)) {
            report(1023, type, AuthSdkUtils.buildError(1023, "no number from the carrier", operator), "1023",
                    operator, SystemClock.uptimeMillis() - startTime, realTime);
            return;
        }
        AuthnHelper.getInstance(context).getPhoneInfo(appId, "", new TokenListener() {
            @Override
            public void onGetTokenComplete(int requestCode, JSONObject result) {
                long elapsed = SystemClock.uptimeMillis() - startTime;
                if (result.optInt("resultCode") == 103000) {
                    reportSuccess(type, "pre-fetch ok", false, result.toString(), elapsed, realTime);
                } else {
                    report(1023, type, AuthSdkUtils.buildError(1023, result.optString("desc"), operator), "1023",
                            operator, elapsed, realTime);
                }
            }
        });
    }

    /** A pre-fetch or init failure. */
    public void report(int code, int requestType, String message, String codeText, String detail, long elapsed, long initTime) {
        AuthSdk.getInstance().finishReport(code, TaskRunner.getOperatorName(context), requestType, "1", "0", message,
                TextHelper.formatTime(initTime, ""), elapsed, elapsed, codeText, detail, false, false);
    }

    public void reportSuccess(int requestType, String message, boolean popup, String result, long elapsed, long initTime) {
        AuthSdk.getInstance().finishReport(1022, TaskRunner.getOperatorName(context), requestType, "1", "1", result,
                TextHelper.formatTime(initTime, ""), elapsed, elapsed, "1022", message, popup, popup);
    }

    /** The settings arrived: the init listener hears it. */
    public void onInitSuccess(Context context) {
        AuthSdk.dispatchPreloadResult(AuthSdk.getInstance(), 1022, AuthSdkUtils.formatResult(1022, "init ok", "init ok"));
    }

    /** The message of a settings answer, or the answer itself. */
    public static String parseError(AuthReporter reporter, String body) {
        try {
            return new JSONObject(body).optString("retMsg", body);
        } catch (Exception e) {
            return body;
        }
    }
}
