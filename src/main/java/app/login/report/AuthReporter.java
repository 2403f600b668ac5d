package app.login.report;

import android.content.Context;
import android.os.SystemClock;

import org.json.JSONObject;

import app.auth.callback.AuthSdk;
import app.auth.sdk.util.TaskRunner;
import app.common.util.Assertions;
import app.util.text.builder.BannerIndexHelper;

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
     * Starts a pre-fetch of the SIM's number. The carriers' SDKs give none on a device without a
     * carrier SIM (as here), so it ends as failure 1023 and the app keeps its other logins.
     */
    public void reportStart(int type, long startTime, long realTime) {
        String operator = TaskRunner.getOperatorName(context);
        report(1023, type, Assertions.buildError(1023, "no number from the carrier", operator), "1023",
                operator, SystemClock.uptimeMillis() - startTime, realTime);
    }

    /** A pre-fetch or init failure. */
    public void report(int code, int requestType, String message, String codeText, String detail, long elapsed, long initTime) {
        AuthSdk.getInstance().finishReport(code, TaskRunner.getOperatorName(context), requestType, "1", "0", message,
                BannerIndexHelper.formatTime(initTime, ""), elapsed, elapsed, codeText, detail, false, false);
    }

    public void reportSuccess(int requestType, String message, boolean popup, String result, long elapsed, long initTime) {
        AuthSdk.getInstance().finishReport(1022, TaskRunner.getOperatorName(context), requestType, "1", "1", result,
                BannerIndexHelper.formatTime(initTime, ""), elapsed, elapsed, "1022", message, popup, popup);
    }

    /** The settings arrived: the init listener hears it. */
    public void onInitSuccess(Context context) {
        AuthSdk.dispatchPreloadResult(AuthSdk.getInstance(), 1022, Assertions.formatResult(1022, "init ok", "init ok"));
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
