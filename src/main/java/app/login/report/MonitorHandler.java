package app.login.report;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler of {@link PhoneStateMonitor}'s thread.
 */
public class MonitorHandler extends Handler {
    public final PhoneStateMonitor monitor;

    public MonitorHandler(PhoneStateMonitor monitor, Looper looper) {
        super(looper);
        this.monitor = monitor;
    }
}
