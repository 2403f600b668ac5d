package com.calsavan.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.calsavan.comic.mvvm.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;
import java.util.zip.ZipFile;

/**
 * The main screen asks the stand-in server for a newer version, offers it, downloads the APK on
 * "立即更新" and hands it to the package installer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {

    @Test
    public void updateNowDownloadsTheApkAndStartsTheInstaller() throws Exception {
        TestHosts.forgetFileProviderRoots();
        TestHosts.pointAtStandIn();
        TestHosts.serveBoundServices();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Dialog dialog = waitFor(ShadowDialog::getLatestDialog);
        assertEquals("V1.0.1", ((TextView) dialog.findViewById(R.id.text1)).getText().toString());
        assertEquals("修复问题", ((TextView) dialog.findViewById(R.id.text3)).getText().toString());
        TextView updateNow = dialog.findViewById(R.id.tv1);
        assertEquals("立即更新", updateNow.getText().toString());
        updateNow.performClick();

        Intent install = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.calsavan.comic.fileprovider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("comic-1.0.1.apk"));
        File apk = new File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "comic-1.0.1.apk");
        try (ZipFile zip = new ZipFile(apk)) {
            assertEquals("stand-in update 1.0.1", new String(
                    zip.getInputStream(zip.getEntry("AndroidManifest.xml")).readAllBytes(), StandardCharsets.UTF_8));
        }
        assertFalse(dialog.isShowing());
    }

    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T t = value.get();
            if (t != null) {
                return t;
            }
            Thread.sleep(50);
        }
        assertNotNull("timed out", null);
        return null;
    }
}
