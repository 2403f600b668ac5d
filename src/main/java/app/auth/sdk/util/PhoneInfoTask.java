package app.auth.sdk.util;

import android.os.SystemClock;

import java.util.TimerTask;

import app.common.util.AuthSdkUtils;
import app.login.report.LoginReporter;

/**
 * The phone-info request's timeout: when no result came in time, it ends as failure 1031.
 */
public class PhoneInfoTask extends TimerTask {
    public final String operatorName;
    public final int type;
    public final long startTime;
    public final long reportTime;
    public final long reportRealTime;

    public PhoneInfoTask(String operatorName, int type, long startTime, long reportTime, long reportRealTime) {
        this.operatorName = operatorName;
        this.type = type;
        this.startTime = startTime;
        this.reportTime = reportTime;
        this.reportRealTime = reportRealTime;
    }

    @Override
    public void run() {
        LoginReporter.getInstance().reportError(1031, operatorName,
                AuthSdkUtils.formatResult(1031, "timeout", "getPhoneInfo timeout"), type, "1031", "timeout",
                SystemClock.uptimeMillis() - startTime, reportTime, reportRealTime, false);
    }
}
