package app.download.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.calsavan.comic.TestHosts;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceAppPermissionActivity;
import com.meltara.speech.voicereadsdk.ui.activity.introduce.SpeechVoiceSoundFullActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import app.api.AdApi;
import app.request.RequestParams;
import stubs.server.DownloadEndpoints;

/** The advertised app: download from the voice introduction's button once its permissions are confirmed, install,
 *  and the system's "package added". */
@RunWith(RobolectricTestRunner.class)
public class AppDownloadTest {

    static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T result = value.get();
        for (int i = 0; i < 200 && (result == null || Boolean.FALSE.equals(result)); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            result = value.get();
        }
        return result;
    }

    @Test
    public void downloadingInstallsTheApkAndReportsEachStep() throws Exception {
        TestHosts.forgetFileProviderRoots();
        TestHosts.pointAtStandIn();
        SpeechVoiceSdk.getAdManger().ensureContext(RuntimeEnvironment.getApplication()); // started by the ad that led here
        AppDownloadHandler.instances.clear(); // a new process: an earlier test's handler holds that test's app
        Map<String, Object> voiceIntroduction = new HashMap<>();
        voiceIntroduction.put("resourceId", "YOUR_AD_RESOURCE_ID");
        voiceIntroduction.put("advertType", 5);
        SingleAdDetailResult ad = AdApi.AdApiHolder.instance.service.singleAdDetail(RequestParams.of(voiceIntroduction))
                .execute().body().getData();
        Application app = RuntimeEnvironment.getApplication();
        SpeechVoiceSoundFullActivity landing = Robolectric.buildActivity(SpeechVoiceSoundFullActivity.class,
                new Intent(app, SpeechVoiceSoundFullActivity.class).putExtra("data", ad)).setup().get();
        AppDownloadHandler handler = landing.downloadHandler;
        List<String> seen = new ArrayList<>();
        handler.addListener(new AppDownloadHandler.InstallListener() {
            @Override
            public void onStart() {
                seen.add("start");
            }

            @Override
            public void onProgress(int percent) {
                seen.add(percent + "%");
            }

            @Override
            public void onInstalled(String pkgName) {
                seen.add("installed " + pkgName);
            }
        });

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // clicks count from 0.8 s after boot
        landing.downloadButton.performClick();
        Intent permissions = shadowOf(landing).getNextStartedActivity(); // the app's permissions come first
        assertEquals(SpeechVoiceAppPermissionActivity.class.getName(), permissions.getComponent().getClassName());
        SpeechVoiceAppPermissionActivity confirm = Robolectric.buildActivity(SpeechVoiceAppPermissionActivity.class,
                permissions).setup().get();
        confirm.findViewById(R.id.xlx_voice_tv_confirm).performClick();
        assertTrue(confirm.isFinishing());

        Intent install = waitFor(() -> { // the introduction's end opens the slogan page meanwhile
            Intent started = shadowOf(app).getNextStartedActivity();
            return started != null && Intent.ACTION_VIEW.equals(started.getAction()) ? started : null;
        });
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.calsavan.comic.fileprovider", install.getData().getAuthority());
        assertTrue(handler.isReadyToInstall());
        assertEquals("start", seen.get(0));
        assertTrue(seen.contains("100%"));
        waitFor(() -> DownloadEndpoints.reports().contains("voice/installResult " + ad.logId + " " + ad.packageName));
        assertTrue(DownloadEndpoints.reports().contains("voice/startMonitor " + ad.logId + " null"));
        assertTrue(DownloadEndpoints.reports().contains("voice/installResult " + ad.logId + " " + ad.packageName));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getNotification(ad.packageName.hashCode());
        assertEquals("下载完成，点击安装", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + ad.packageName)));
        waitFor(() -> seen.contains("installed " + ad.packageName));
        assertTrue(seen.contains("installed " + ad.packageName));
        waitFor(() -> DownloadEndpoints.reports().contains("voice/landingInstall " + ad.logId + " " + ad.packageName));
        assertTrue(DownloadEndpoints.reports().contains("voice/landingInstall " + ad.logId + " " + ad.packageName));
    }
}
