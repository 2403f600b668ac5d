package voicesdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.meltara.speech.voicereadsdk.bean.req.BaseAppInfo;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.RetryInstallResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceAppPermissionActivity;
import com.meltara.speech.voicereadsdk.utils.IVoiceImageLoad;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;

import app.api.AdApi;
import app.dialog.RetryInstallDialog;
import app.api.ReportApi;
import app.request.RequestParams;
import app.download.install.AppDownloadHandler;
import app.download.install.GlideImageLoader;
import app.player.control.ExoPlaybackController;
import app.player.control.PlaybackController;
import voicesdk.banner.VoiceSdkHelper;

/**
 * The voice SDK's shared helpers: its preferences, player, image loader, permissions and toasts.
 */
public class VoiceUtils {

    private static PlaybackController playbackController;
    private static IVoiceImageLoad imageLoader;

    /**
     * Set while an introduction's image list must not be scrolled by hand.
     */
    public static boolean recyclerLocked;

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

    /**
     * A player of its own, for a sound played beside the page's player.
     */
    public static PlaybackController createPlayer() {
        PlaybackController player = new ExoPlaybackController();
        player.attach(context());
        return player;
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

    public static void loadImage2(Context context, String url, ImageView view) {
        getImageLoader().loadImage(context, url, view);
    }

    public static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hands a downloaded APK to the package installer.
     */
    public static Intent createInstallIntent(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }

    public static void reportAppInfo(BaseAppInfo info) {
        VoiceSdkHelper.execute(AdApi.AdApiHolder.instance.service.reportAppInfo(RequestParams.of(info)));
    }

    public static void reportAdClose(String adId) {
        VoiceSdkHelper.execute(AdApi.AdApiHolder.instance.service.reportAdClose(RequestParams.of(Collections.singletonMap("adId", adId))));
    }

    /**
     * Shows text with the part highlight (when it is in the text) in the given colour.
     */
    public static void setHighlightText(TextView view, String text, String highlight, String color) {
        SpannableString span = new SpannableString(text);
        int at = TextUtils.isEmpty(highlight) ? -1 : text.indexOf(highlight);
        if (at >= 0) {
            span.setSpan(new ForegroundColorSpan(Color.parseColor(color)), at, at + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(span);
    }

    /**
     * The id of a video in the video cache.
     */
    public static String toCacheKey(String url) {
        return md5Hex(url);
    }

    public static int dpToPxSdk(float dp) {
        return (int) (dp * context().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void reportEventWithTag(String logId, String tagId) {
        reportLog(logId, tagId);
    }

    /**
     * Lets an SDK page draw under a transparent status bar.
     */
    public static void setTransparentStatusBar(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * A download button of an ad page: downloads, installs or opens the advertised app, reporting
     * the click under eventName. A download of an app that lists its permissions waits for their
     * confirmation.
     */
    public static void handleDownloadClick(Activity activity, AppDownloadHandler handler, OverPageResult overPage,
                                           SingleAdDetailResult adDetail, boolean landing, String eventName) {
        if (!showsPermissions(activity, handler, adDetail)) {
            handler.handleAdClick(adDetail, eventName);
        }
    }

    /**
     * The landing page's download button.
     */
    public static void onDownloadClick(Activity activity, SingleAdDetailResult adDetail, OverPageResult overPage,
                                       PageConfig pageConfig) {
        AppDownloadHandler handler = AppDownloadHandler.getInstance(activity, adDetail.adId, adDetail.logId, adDetail.packageName);
        if (!showsPermissions(activity, handler, adDetail)) {
            handler.handleDownloadClick(adDetail, true);
        }
    }

    /**
     * Opens the permission page (its confirmation starts the download) when a download would start
     * for an app that lists permissions.
     */
    private static boolean showsPermissions(Activity activity, AppDownloadHandler handler, SingleAdDetailResult adDetail) {
        if (adDetail.appPermissions == null || adDetail.appPermissions.isEmpty() || handler.isDownloading()
                || handler.isInstalled() || handler.isReadyToInstall()) {
            return false;
        }
        activity.startActivity(new Intent(activity, SpeechVoiceAppPermissionActivity.class).putExtra("data", adDetail));
        return true;
    }

    public static void setupWebView(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
    }

    public static void reportLog(String logId, String message) {
        Log.i("VoiceUtils", logId + " " + message);
    }

    /**
     * Offers to finish an earlier app install.
     */
    public static void showRetryInstallTip(Activity activity, RetryInstallResult result, View root) {
        new RetryInstallDialog(activity, result).show();
    }
}
