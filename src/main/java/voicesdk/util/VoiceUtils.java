package voicesdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.meltara.speech.voicereadsdk.bean.resp.RetryInstallResult;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.utils.IVoiceImageLoad;

import java.io.File;
import java.util.Collections;

import app.api.ReportApi;
import app.download.install.GlideImageLoader;
import app.player.control.ExoPlaybackController;
import app.player.control.PlaybackController;

/**
 * The voice SDK's shared helpers: its preferences, player, image loader, permissions and toasts.
 */
public class VoiceUtils {

    private static PlaybackController playbackController;
    private static IVoiceImageLoad imageLoader;

    private static Context context() {
        return SpeechVoiceSdk.getAdManger().getContext();
    }

    public static SharedPreferences getPrefs() {
        return context().getSharedPreferences("voice_read_sdk", Context.MODE_PRIVATE);
    }

    /**
     * The one sound player of the SDK pages.
     */
    public static synchronized PlaybackController getPlaybackController() {
        if (playbackController == null) {
            playbackController = new ExoPlaybackController();
        }
        return playbackController;
    }

    public static synchronized IVoiceImageLoad getImageLoader() {
        if (imageLoader == null) {
            imageLoader = new GlideImageLoader();
        }
        return imageLoader;
    }

    public static boolean hasPermission(String permission) {
        return context().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasLaunchIntent(Context context, String packageName) {
        return context.getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    /**
     * Where the recognizer writes the recording of the current press.
     */
    public static String getTempVoicePath(Activity activity) {
        return new File(activity.getCacheDir(), "voice_temp.pcm").getAbsolutePath();
    }

    public static void reportVoiceAuth(boolean granted) {
        ReportApi.reportEventWithParams("voice_auth_click", Collections.singletonMap("issuccess", granted ? 0 : 1));
    }

    public static void openPermissionSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static void showToastIfEnabled(String message) {
        Toast.makeText(context(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stops the host's AutoSize screen adaptation for SDK pages; without AutoSize there is nothing
     * to stop.
     */
    public static void stopAutoSize(Activity activity) {
        try {
            Class<?> configClass = Class.forName("me.jessyan.autosize.AutoSizeConfig");
            Object config = configClass.getMethod("getInstance").invoke(null);
            configClass.getMethod("stop", Activity.class).invoke(config, activity);
        } catch (Exception ignored) {
        }
    }

    /**
     * Tells the user an earlier app install can be finished.
     */
    public static void showRetryInstallTip(Activity activity, RetryInstallResult result, View root) {
        Toast.makeText(activity, result.getPackageName(), Toast.LENGTH_SHORT).show();
    }
}
