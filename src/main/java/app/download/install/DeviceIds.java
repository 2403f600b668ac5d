/*
 * Collects device identifiers: a comma-joined list of telephony IDs, a lazily cached device ID and
 * an OAID fetched asynchronously. The two cached values are volatile statics filled under a lock
 * on the class, so concurrent first callers start the work only once per check.
 */
package app.download.install;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.meltara.speech.voicereadsdk.oaid.IGetter;
import com.meltara.speech.voicereadsdk.oaid.impl.OAIDFactory;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class DeviceIds {

    public static volatile String oaid;
    public static volatile String deviceId;

    @SuppressLint("MissingPermission")
    public static String collectImei(Context context) {
        TelephonyManager telephonyManager;
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        StringBuilder imei = new StringBuilder();
        //getDeviceId()
        try {
            String did0 = telephonyManager.getDeviceId();
            if (did0 != null) {
                imei.append(did0);
            }
        } catch (Exception e) {

        }
        //getImei(int)
        try {
            // getImei(int) is looked up by reflection at run time, so devices without it fall into
            // the catch block.
            String did1 = (String) telephonyManager.getClass().getMethod("getImei", int.class).invoke(telephonyManager, 0);
            if (!imei.toString().contains(did1)) {
                imei.append(",");
                imei.append(did1);
            }
        } catch (Exception e) {

        }
        //getImei(int)
        try {
            String did2 = (String) telephonyManager.getClass().getMethod("getImei", int.class).invoke(telephonyManager, 1);
            if (!imei.toString().contains(did2)) {
                imei.append(",");
                imei.append(did2);
            }
        } catch (Exception e) {

        }
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        //getDeviceId(int)
        try {
            String did3 = (String) telephonyManager.getClass().getMethod("getDeviceId", int.class).invoke(telephonyManager, 1);
            if (!imei.toString().contains(did3)) {
                imei.append(",");
                imei.append(did3);
            }

        } catch (Exception e) {

        }
        //getDeviceId(int)
        try {
            String did4 = (String) telephonyManager.getClass().getMethod("getDeviceId", int.class).invoke(telephonyManager, 2);
            if (!imei.toString().contains(did4)) {
                imei.append(",");
                imei.append(did4);
            }

        } catch (Exception e) {

        }
        return imei.toString();
    }

    public static String getDeviceId(Context context) {
        // Double-checked locking: the unlocked read is cheap, and the volatile field makes a value
        // written inside the lock visible to other threads. An empty result counts as unset, so
        // the lookup runs again on the next call.
        if (TextUtils.isEmpty(deviceId)) {
            synchronized (DeviceIds.class) {
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = LaunchUtils.getMinorUuid(context);
                }
            }
        }
        return deviceId;
    }

    public static String getOaid(Context context, boolean block) {
        // The value is null until a callback runs. Each call made before then starts another
        // request.
        if (oaid == null) {
            synchronized (DeviceIds.class) {
                if (oaid == null) {
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    OAIDFactory.create(context).doGet(new IGetter() {
                        @Override
                        public void onOAIDGetComplete(String value) {
                            Log.i("MyLogger", "onOAIDGetComplete: " + value);
                            // An error stores an empty string instead of null, so later calls do
                            // not request again.
                            oaid = value;
                            countDownLatch.countDown();
                        }

                        @Override
                        public void onOAIDGetError(Exception error) {
                            Log.i("MyLogger", "onOAIDGetError");
                            oaid = "";
                            countDownLatch.countDown();
                        }
                    });
                    // When block is true, the caller waits at most 300 ms while holding the class
                    // lock, so other first callers wait too. After a timeout the method returns
                    // "", and a late callback still fills oaid for later calls.
                    if (block) {
                        try {
                            countDownLatch.await(300, TimeUnit.MILLISECONDS);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
        return oaid == null ? "" : oaid;
    }


}
