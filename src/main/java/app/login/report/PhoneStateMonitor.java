package app.login.report;

import android.content.Context;
import android.os.HandlerThread;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Watches the phone's signal for the carrier one-click login (set up by AuthSdk.init).
 */
public class PhoneStateMonitor {

    public static volatile PhoneStateMonitor instance;

    public Context context;
    public TelephonyManager telephonyManager;
    public HandlerThread thread;
    public MonitorHandler handler;
    public final PhoneStateListener phoneListener = new PhoneStateListener(Runnable::run) {
    };

    public static PhoneStateMonitor getInstance() {
        if (instance == null) {
            synchronized (PhoneStateMonitor.class) {
                if (instance == null) {
                    instance = new PhoneStateMonitor();
                }
            }
        }
        return instance;
    }
}
