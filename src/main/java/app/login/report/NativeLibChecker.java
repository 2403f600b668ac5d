/*
 * Looks inside the installed APK for a fixed native library under each ABI the device supports,
 * and sends failure reports carrying the operator name, elapsed time and a stored uuid. A lazily
 * created singleton holds the reporter; report does nothing until that field is set.
 */
package app.login.report;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import app.auth.sdk.OperatorConfig;
import app.auth.callback.CarrierCallback;
import app.auth.sdk.util.ErrorCodes;
import app.common.util.AuthSdkUtils;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * native库查找
 */
public class NativeLibChecker extends NativeLibBase {

    /** 单例 */
    public static volatile NativeLibChecker instance;

    public interface Reporter {

    }

    public Reporter reporter;

    /**
     * Double-checked locking, where the volatile field lets other threads see a fully built
     * instance once it is set.
     */
    public static NativeLibBase getInstance() {
        if (instance == null) {
            synchronized (NativeLibChecker.class) {
                if (instance == null) {
                    instance = new NativeLibChecker();
                }
            }
        }
        return instance;
    }

    /**
     * 检查native库文件
     */
    public boolean hasNativeLib(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null || applicationInfo.sourceDir == null) {
                return false;
            }
            // The sourceDir path is the base APK, opened as a zip to read its entries.
            ZipFile zf = new ZipFile(applicationInfo.sourceDir);
            ZipEntry ze = null;
            if (Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length > 0) {
                // The ABIs come in the device's order of preference, and the loop stops at the
                // first one that has the library entry.
                for (String abi : Build.SUPPORTED_ABIS) {
                    ze = zf.getEntry("lib/" + abi + "/libShanYCore.so");
                    int logCode = ErrorCodes.code;
                    if (ze != null) {
                        break;
                    }
                }
            }
            zf.close();
            if (ze != null) {
                return true;
            } else {
                int logCode = ErrorCodes.code;
                return false;
            }
        } catch (Exception e) {
            // Any failure while opening or reading the APK gives false.
            e.getMessage();
            int logCode = ErrorCodes.code;
            return false;
        }
    }

    /**
     * 失败时上报
     */
    public final void report(int code, String errorMsg) {
        // Reads the field once so the null check and the use see the same object.
        Reporter current = reporter;
        if (current != null) {
            // Any reporter assigned here must be a CarrierCallback.
            CarrierCallback callback = (CarrierCallback) current;
            int logCode = ErrorCodes.code;
            // The time since OperatorConfig.startTime is passed for both time arguments.
            long elapsed = System.currentTimeMillis() - OperatorConfig.startTime;
            LoginReportSender.getInstance().reportResult(code, callback.operatorName, 1, "0", "0", errorMsg,
                    AuthSdkUtils.getString(callback.owner.context, "uuid", ""), elapsed, elapsed, "0", errorMsg, false, false);
        }
    }
}
