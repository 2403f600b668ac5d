package speech.login;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.WindowManager;

import com.meltara.speech.voicereadsdk.bean.AdSlot;
import com.meltara.speech.voicereadsdk.bean.VoiceConfig;
import com.meltara.speech.voicereadsdk.bean.req.LoginParams;
import com.meltara.speech.voicereadsdk.bean.resp.LoginResult;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;

import app.api.AdApi;
import app.download.install.DeviceChecker;
import app.download.install.DeviceIds;
import app.download.install.InstalledAppReporter;
import app.download.install.SingletonHolder;
import app.net.ApiError;
import app.net.ResultCallback;
import app.request.RequestParams;
import voicesdk.banner.VoiceSdkHelper;
import voicesdk.util.VoiceUtils;

/**
 * Collects permission flags, device ids, environment checks and display details into LoginParams
 * and sends the login. On success it caches the session fields in preferences.
 */
public class LoginHelper {

    public void login(Context context, AdSlot adSlot, ResultCallback<LoginResult> callback) {
        VoiceConfig voiceConfig = SpeechVoiceSdk.getAdManger().getVoiceConfig();

        // Each flag is sent as 1 or 0.
        int audioPermission = VoiceUtils.hasPermission(android.Manifest.permission.RECORD_AUDIO) ? 1 : 0;
        int phonePermission = VoiceUtils.hasPermission(android.Manifest.permission.READ_PHONE_STATE) ? 1 : 0;
        int storagePermission = VoiceUtils.hasPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ? 1 : 0;

        String sign = "";
        // Fingerprint of the first signing certificate: SHA-1 as uppercase hex pairs joined by
        // colons, so bytes 0x0A and 0xFF give "0A:FF". Any failure, including no signatures,
        // leaves it empty.
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            byte[] signatureBytes = signatures[0].toByteArray();
            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
            byte[] digest = messageDigest.digest(signatureBytes);
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                String s = Integer.toHexString(digest[i] & 0xFF).toUpperCase(Locale.US);
                // Pads single-digit values so every byte is exactly two characters.
                if (s.length() == 1) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(s);
                stringBuffer.append(":");
            }
            sign = stringBuffer.toString();
            // Drops the trailing colon. SHA-1 gives 20 bytes, so the result is 59 characters.
            sign = sign.substring(0, sign.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            sign = "";
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            sign = "";
        }

        String packageName = context.getPackageName();
        String imei = "";
        // The IMEI is read only with the phone permission. Errors leave it empty.
        if (phonePermission == 1) {
            try {
                imei = DeviceIds.collectImei(context);
            } catch (Throwable ignored) {}
        }
        String androidId = Settings.System.getString(context.getContentResolver(), "android_id");
        String pseudoId = DeviceIds.getOaid(context, true);
        String cuid = DeviceIds.getDeviceId(context);

        // Device environment checks; a CheckException carries the failed check's message
        List<String> checkList = DeviceChecker.checkList;
        // Code 1 means a check threw CheckException (its message is sent) or Build.SERIAL is null.
        // Code 0 means every check passed or an unexpected exception occurred.
        DeviceChecker.CheckResult checkResult;
        try {
            DeviceChecker.checkBuild();
            DeviceChecker.checkHardware();
            DeviceChecker.checkProduct();
            DeviceChecker.checkModel();
            // The remaining checks run only when Build.SERIAL is non-null.
            if (Build.SERIAL != null) {
                DeviceChecker.checkTelephony(context);
                DeviceChecker.checkFiles();
                DeviceChecker.checkPackages(context);
                DeviceChecker.checkProperties();
                BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
                if (bluetoothManager == null || bluetoothManager.getAdapter() == null) {
                    throw new DeviceChecker.CheckException("not support bluetooth");
                }
                if (((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(Sensor.TYPE_LIGHT) == null) {
                    throw new DeviceChecker.CheckException("light sensor is null");
                }
                checkResult = new DeviceChecker.CheckResult(0);
            } else {
                checkResult = new DeviceChecker.CheckResult(1);
            }
        } catch (Exception e) {
            // Only CheckException counts as a failed check. Any other exception yields code 0.
            if (e instanceof DeviceChecker.CheckException) {
                String message = e.getMessage();
                checkResult = new DeviceChecker.CheckResult(1, message);
            } else {
                checkResult = new DeviceChecker.CheckResult(0);
            }
        }

        String appId = voiceConfig.getAppId();
        String appSecret = voiceConfig.getAppSecret();
        String advertisingId = adSlot.getMediaUserId();
        String advertId = adSlot.getResourceId();
        String phoneModel = Build.MODEL;
        String manufacturer = Build.BRAND;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // -1 is sent when no window manager is available. The real size includes system bars.
        int showWidth = -1, showHeight = -1;
        if (windowManager != null) {
            Point point = new Point();
            windowManager.getDefaultDisplay().getRealSize(point);
            showWidth = point.x;
            showHeight = point.y;
        }
        String version = Build.VERSION.RELEASE;
        boolean isSimReady;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int state = telephonyManager.getSimState();
            // An absent or unknown SIM, or any error reading its state, gives false.
            isSimReady = (state != TelephonyManager.SIM_STATE_ABSENT && state != TelephonyManager.SIM_STATE_UNKNOWN);
        } catch (Throwable e) {
            isSimReady = false;
        }
        boolean isUsb = false;
        try {
            // A non-zero setting means ADB is enabled. Errors leave it false.
            isUsb = Settings.Secure.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) > 0;
        } catch (Exception ignored) {}

        LoginParams loginParams = new LoginParams(imei, pseudoId, appId, appSecret, advertisingId, storagePermission,
                phonePermission, audioPermission, cuid, androidId, advertId, phoneModel, manufacturer,
                showWidth, showHeight, version, packageName, sign, isSimReady, isUsb, checkResult.code, checkResult.message);

        StringBuilder builder = VoiceSdkHelper.createBuilder("login:");
        String text = builder.append(loginParams.toString()).toString();
        VoiceConfig voiceConfig2 = SpeechVoiceSdk.getAdManger().getVoiceConfig();
        // The full parameter text is logged only in debug mode.
        if (voiceConfig2 != null && voiceConfig2.isDebug()) {
            Log.i("-VOICE-", text);
        }

        AdApi.AdApiHolder.instance.service.login(RequestParams.of(loginParams))
                .enqueue(new ResultCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        LoginResult loginResult = (LoginResult) data;
                        // Values are written before the caller is notified, so it can read the
                        // token at once. apply persists in the background, but the in-memory
                        // preferences update immediately.
                        SharedPreferences.Editor editor = VoiceUtils.getPrefs().edit();
                        editor.putString("speech_token", loginResult.getToken());
                        editor.putBoolean("speech_is_new_user", loginResult.isNewUser());
                        editor.putString("speech_track_id", loginResult.getTrackId());
                        editor.putString("channel_app_name", loginResult.getResourceName());
                        editor.putString("channel_app_logo", loginResult.getResourceLogo());
                        editor.apply();
                        callback.onSuccess(loginResult);
                        // The package check runs only when the server asks for it, and only after
                        // the caller has been notified.
                        if (loginResult.getCheckPackage() == 1) {
                            SingletonHolder singletonHolder = SingletonHolder.InstanceHolder.instance;
                            AdApi.AdApiHolder.instance.service.checkPackage(RequestParams.of(null))
                                    .enqueue(new InstalledAppReporter(singletonHolder, context));
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        callback.onError(error);
                    }
                });
    }
}
