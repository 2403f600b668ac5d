/*
 * Starts a fresh authentication report. It clears the stored uuid, sets the shared login state to
 * 0 (the start branch in requestPhoneInfo), and raises the running thread to priority -20, which
 * stays on that thread afterwards. It then calls reportStart with uptime and wall-clock
 * timestamps.
 */
package app.auth.callback;

import android.os.Process;
import android.os.SystemClock;

import app.common.util.AuthSdkUtils;
import app.auth.sdk.OperatorConfig;
import app.login.report.AuthReporter;

public class ReportTask implements Runnable {
    public final AuthSdk owner;
    public final int type;

    public ReportTask(AuthSdk owner, int reportType) {
        this.owner = owner;
        this.type = reportType;
    }

    @Override
    public void run() {
        AuthSdkUtils.putString(this.owner.context, "uuid", "");
        OperatorConfig.loginState.set(0);
        Process.setThreadPriority(-20);
        AuthReporter.getInstance().reportStart(this.type, SystemClock.uptimeMillis(), System.currentTimeMillis());
    }
}
