/*
 * Handles one ad's app download-and-install flow. A click does one of three things: it opens the
 * installed app, installs an APK that has finished downloading, or starts a download through
 * ApkDownloader. Events are reported to the ad service along the way. Handlers are cached per
 * ad/package pair in a shared static map, so repeated clicks reuse the same flags and receiver.
 * Adding the first listener hooks up progress forwarding and registers a PACKAGE_ADDED receiver,
 * and removing the last listener unregisters it.
 */
package app.download.install;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;

import com.meltara.speech.voicereadsdk.bean.DownloadInfo;
import com.meltara.speech.voicereadsdk.bean.req.BaseAppInfo;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.api.AdApi;
import app.api.ReportApi;
import app.request.RequestParams;
import voicesdk.banner.VoiceSdkHelper;
import voicesdk.util.VoiceUtils;

public class AppDownloadHandler {
    /**
     * Keyed by what VoiceSdkHelper.buildKey makes of adId, "&" and packageName. Entries are never
     * removed here.
     */
    public static Map<String, AppDownloadHandler> instances = new ConcurrentHashMap<>();
    /**
     * The application context is kept so that a cached handler does not hold on to an Activity.
     */
    public final Context appContext;

    public final String adId;
    public final String packageName;
    public String logId = "";
    public String tagId = "";
    public ApkDownloader downloader;
    public Runnable pendingRunnable;
    public PackageAddedReceiver installReceiver;
    /**
     * When true, installApk registers the receiver even with no listeners. The receiver then
     * unregisters itself once it sees the install, if no listeners remain.
     */
    public boolean installWatch = false;
    public List<InstallListener> listeners = new ArrayList<>();

    /**
     * Makes sure the start-monitor report is posted only once, until removeListener resets it.
     */
    public boolean downloadStarted = false;
    /**
     * Makes sure the click and app-info reports are sent only once per listener cycle.
     * removeListener resets it.
     */
    public boolean clickReported = false;

    public AppDownloadHandler(Context context, String adId, String sessionId, String packageName) {
        this.appContext = context.getApplicationContext();
        this.adId = adId;
        this.packageName = packageName;
        this.logId = sessionId;
        this.downloader = new ApkDownloader(context);
        this.installReceiver = new PackageAddedReceiver();
    }


    /**
     * Only the key arguments matter on later calls. A cached handler is returned unchanged, even
     * if a different sessionId or context is passed.
     */
    public static AppDownloadHandler getInstance(Context context, String adId, String sessionId, String packageName) {
        String key = VoiceSdkHelper.buildKey(adId, "&", packageName);
        AppDownloadHandler instance = instances.get(key);
        if (instance == null) {
            instance = new AppDownloadHandler(context, adId, sessionId, packageName);
            instances.put(key, instance);
        }
        return instance;
    }

    public boolean isInstalled() {
        return VoiceUtils.hasLaunchIntent(appContext, packageName);
    }


    /**
     * True only when the downloader reports status -2 for the resolved save path.
     */
    public boolean isDownloadError() {
        String savePath = downloader.resolveSavePath(getSavePath());
        return downloader.getStatus(savePath) == -2;
    }


    /**
     * Statuses 1, 2, 3 and 6 count as in progress. Any other status, including -2 and -3, counts
     * as not downloading.
     */
    public boolean isDownloading() {
        String savePath = downloader.resolveSavePath(getSavePath());
        int status = downloader.getStatus(savePath);
        return status == 1
                || status == 6
                || status == 2
                || status == 3;
    }

    public void handleDownloadClick(SingleAdDetailResult adDetail, boolean isLandingPage) {
        String eventName = isLandingPage ? "landing_download_click" : "confirm_download_click";
        handleAdClick(adDetail, eventName);
    }

    /**
     * Does nothing while a download is running. Otherwise it reports once, adopts any non-empty
     * logId or tagId from the ad detail, and then takes exactly one action.
     */
    public void handleAdClick(SingleAdDetailResult adDetail, String eventName) {
        if (isDownloading()) {
            return;
        }
        if (!clickReported) {
            // This report uses the handler's own adId, while the BaseAppInfo below uses
            // adDetail.adId.
            ReportApi.reportEventWithParams(eventName, Collections.singletonMap("adId", adId));

            BaseAppInfo baseAppInfo = new BaseAppInfo();
            baseAppInfo.setAdId(adDetail.adId);
            baseAppInfo.setTitleId(adDetail.titleId);
            baseAppInfo.setLogId(adDetail.logId);
            baseAppInfo.setSloganId(adDetail.sloganId);
            baseAppInfo.setPageId(adDetail.pageId);
            baseAppInfo.setFromPage("3");
            VoiceUtils.reportAppInfo(baseAppInfo);
            clickReported = true;
        }

        if (!TextUtils.isEmpty(adDetail.logId)) {
            this.logId = adDetail.logId;
        }
        if (!TextUtils.isEmpty(adDetail.tagId)) {
            this.tagId = adDetail.tagId;
        }
        // The order sets precedence: an installed app wins over a finished APK, and a finished APK
        // wins over downloading again.
        if (isInstalled()) {

            openLandingPage(adDetail.isUrlScheme, adDetail.adUrl);
        } else if (isReadyToInstall()) {

            installDownloadedApk();
        } else {

            DownloadInfo downloadInfo = new DownloadInfo();
            downloadInfo.setTitle(adDetail.adName);
            downloadInfo.setUrl(adDetail.downloadUrl);
            downloadInfo.setDescription(adDetail.adContent);
            downloadInfo.setAdId(adDetail.adId);
            downloadInfo.setPackageName(adDetail.packageName);
            downloadInfo.setLogId(adDetail.logId);
            startDownload(downloadInfo);
        }
    }

    /**
     * Ready only when the saved file passes VoiceSdkHelper.isValidFile and the downloader status
     * is -3.
     */
    public boolean isReadyToInstall() {
        String savePath = downloader.resolveSavePath(getSavePath());
        int status = downloader.getStatus(savePath);
        return VoiceSdkHelper.isValidFile(savePath) && status == -3;
    }


    /**
     * The foreground path starts the installer from the host activity with request code 4978, so
     * the result returns to that activity. Otherwise the installer is started from the application
     * context. An invalid file skips the launch, but the install result is still posted and the
     * method still returns true.
     */
    public boolean installApk(Activity host, boolean isFront) {
        ReportApi.reportEventWithParams("install_start_monitor", Collections.singletonMap("pkage", packageName));
        if (isFront && host != null) {
            String pkg = this.packageName;
            String savePath = downloader.resolveSavePath(getSavePath());
            if (VoiceSdkHelper.isValidFile(savePath)) {
                try {
                    Intent installIntent = VoiceUtils.createInstallIntent(host, savePath);
                    // EXTRA_RETURN_RESULT asks the package installer to report back to
                    // startActivityForResult.
                    installIntent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
                    installIntent.putExtra(Intent.EXTRA_INSTALLER_PACKAGE_NAME, pkg);
                    host.startActivityForResult(installIntent, 4978);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } else {
            Context context = this.appContext;
            String savePath = downloader.resolveSavePath(getSavePath());
            if (VoiceSdkHelper.isValidFile(savePath)) {
                try {
                    context.startActivity(VoiceUtils.createInstallIntent(context, savePath));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        AdApi adApi = AdApi.AdApiHolder.instance;
        HashMap params = new HashMap<>();
        params.put("logId", this.logId);
        params.put("tagId", this.tagId);
        params.put("packageName", this.packageName);
        VoiceSdkHelper.execute(adApi.service.postInstallResult(RequestParams.of(params)));
        // When listeners exist, addListener has already registered the receiver. Without
        // listeners, it is registered only in installWatch mode.
        if (listeners.isEmpty()) {
            if (installWatch) {
                registerPackageReceiver();
            }
        }
        return true;
    }


    /**
     * Always takes the application-context path, so no activity result is delivered.
     */
    public boolean installDownloadedApk() {
        installApk(null, false);
        return true;
    }

    /**
     * Tries the ad URL as a deep link first. If starting it throws, it falls back to the package's
     * launch intent.
     */
    public void openLandingPage(boolean isDeeplink, String adUrl) {
        if (isDeeplink) {
            try {
                Intent intent = new Intent();
                // Starting an activity from the application context requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(adUrl));
                appContext.startActivity(intent);
                return;
            } catch (Throwable e) {
                // fall back to launching the installed app
            }
        }
        Intent launchIntent = appContext.getPackageManager().getLaunchIntentForPackage(packageName);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(launchIntent);
    }

    /**
     * The first listener installs a ProgressForwarder and registers the receiver; later listeners
     * are just appended. Duplicates are kept, so a listener added twice gets each callback twice.
     */
    public void addListener(InstallListener listener) {
        if (listeners.isEmpty()) {
            downloader.progressListener = new ProgressForwarder(this);
            registerPackageReceiver();
        }
        listeners.add(listener);
    }

    /**
     * Resets both report flags on every call, even when the listener was not found. The pending
     * runnable is dropped and the receiver unregistered only when a real removal empties the list.
     */
    public void removeListener(InstallListener listener) {
        boolean removed = listeners.remove(listener);
        clickReported = false;
        downloadStarted = false;
        if (removed && listeners.isEmpty()) {
            pendingRunnable = null;
            try {
                if (installReceiver.registered) {
                    // The flag is cleared before unregistering, so a throwing unregister still
                    // allows a later registration.
                    installReceiver.registered = false;
                    appContext.unregisterReceiver(installReceiver);
                }
            } catch (Throwable e) {
                // the receiver may already be unregistered
            }
        }
    }

    /**
     * Builds the name as adId followed by the MD5 hex of the package name. For example, ad "42"
     * gives "42" plus 32 hex characters, so each ad/package pair gets its own file.
     */
    public final String getSavePath() {
        return adId + VoiceUtils.md5Hex(packageName);
    }

    /**
     * True if the final file exists, a temp file exists, or the status is -3. A partial download
     * therefore also counts.
     */
    public boolean isApkDownloaded() {
        String savePath = downloader.resolveSavePath(getSavePath());
        return new File(savePath).exists() || downloader.hasTempFile(savePath) || downloader.getStatus(savePath) == -3;
    }

    /**
     * Checking the registered flag prevents double registration; the flag is set before
     * registerReceiver is called.
     */
    public final void registerPackageReceiver() {
        if (!installReceiver.registered) {
            installReceiver.registered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addDataScheme("package");
            appContext.registerReceiver(installReceiver, filter);
        }
    }

    /**
     * logId is always overwritten, even with an empty value, but tagId is replaced only when
     * non-empty. The download is skipped if one is already in progress.
     */
    public void startDownload(DownloadInfo downloadInfo) {
        logId = downloadInfo.getLogId();
        if (!TextUtils.isEmpty(downloadInfo.getTagId())) {
            tagId = downloadInfo.getTagId();
        }
        if (!downloadStarted) {
            downloadStarted = true;
            AdApi adApi = AdApi.AdApiHolder.instance;
            HashMap params = new HashMap<>();
            params.put("logId", logId);
            params.put("tagId", tagId);
            VoiceSdkHelper.execute(adApi.service.postStartMonitor(RequestParams.of(params)));
        }
        String savePath = downloader.resolveSavePath(getSavePath());
        if (!isDownloading()) {
            downloadInfo.setSavePath(savePath);
            downloader.download(downloadInfo);
        }
    }

    /**
     * onInstalled is called from the package receiver with this handler's package name.
     */
    public interface InstallListener {
        void onStart();

        void onProgress(int progressPercent);

        void onInstalled(String pkgName);
    }

    /**
     * An inner class, so it reads the outer handler's package name, ids and listeners.
     */
    public class PackageAddedReceiver extends BroadcastReceiver {
        public boolean registered;

        @Override
        public void onReceive(Context context, Intent broadcastIntent) {
            if (Intent.ACTION_PACKAGE_ADDED.equals(broadcastIntent.getAction())) {
                String uriString = broadcastIntent.getDataString();
                // Strips the "package:" prefix, so "package:com.x.y" becomes "com.x.y". Any other
                // string is compared unchanged.
                String pkgName = (!TextUtils.isEmpty(uriString) && uriString.startsWith("package:"))
                        ? uriString.substring("package:".length())
                        : uriString;
                if (TextUtils.equals(packageName, pkgName)) {
                    AdApi adApi = AdApi.AdApiHolder.instance;
                    HashMap params = new HashMap<>();
                    params.put("logId", logId);
                    params.put("tagId", tagId);
                    params.put("packageName", packageName);
                    VoiceSdkHelper.execute(adApi.service.postLandingInstall(RequestParams.of(params)));
                    ReportApi.reportEventWithParams("landing_install_monitor", Collections.singletonMap("pkage", packageName));
                    for (InstallListener listener : listeners) {
                        listener.onInstalled(packageName);
                    }
                    // Unregisters itself only in installWatch mode with no listeners. Otherwise it
                    // stays registered until the last removeListener.
                    if (listeners.isEmpty() && installWatch && registered) {
                        registered = false;
                        appContext.unregisterReceiver(this);
                    }
                    // Passes 100 for all three progress values once the install is seen.
                    DownloadProgressTracker.updateProgress(packageName, 100, 100, 100);
                }
            }
        }
    }
}
