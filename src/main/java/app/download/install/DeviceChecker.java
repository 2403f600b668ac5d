package app.download.install;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Emulator checks for the SDK login. Each check throws CheckException naming what gave the
 * emulator away.
 */
public class DeviceChecker {

    /** The checks that failed, by message. */
    public static List<String> checkList = new ArrayList<>();

    public static void checkBuild() throws CheckException {
        failIf(Build.FINGERPRINT != null && Build.FINGERPRINT.startsWith("generic"), "fingerprint " + Build.FINGERPRINT);
    }

    public static void checkHardware() throws CheckException {
        failIf("goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE), "hardware " + Build.HARDWARE);
    }

    public static void checkProduct() throws CheckException {
        failIf(Build.PRODUCT != null && Build.PRODUCT.startsWith("sdk"), "product " + Build.PRODUCT);
    }

    public static void checkModel() throws CheckException {
        failIf(Build.MODEL != null && Build.MODEL.contains("Emulator"), "model " + Build.MODEL);
    }

    public static void checkTelephony(Context context) throws CheckException {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        failIf(telephonyManager != null && "Android".equals(telephonyManager.getNetworkOperatorName()), "operator Android");
    }

    public static void checkFiles() throws CheckException {
        failIf(new File("/dev/qemu_pipe").exists(), "qemu pipe");
    }

    public static void checkPackages(Context context) throws CheckException {
        failIf(context.getPackageManager().getLaunchIntentForPackage("com.bluestacks.home") != null, "bluestacks");
    }

    public static void checkProperties() throws CheckException {
        failIf("1".equals(System.getProperty("ro.kernel.qemu")), "ro.kernel.qemu");
    }

    private static void failIf(boolean failed, String message) throws CheckException {
        if (failed) {
            checkList.add(message);
            throw new CheckException(message);
        }
    }

    public static class CheckException extends Exception {
        public CheckException(String message) {
            super(message);
        }
    }

    public static class CheckResult {
        public final int code;
        public final String message;

        public CheckResult(int code) {
            this(code, "");
        }

        public CheckResult(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
