package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.calsavan.comic.TestHosts;
import com.meltara.speech.voicereadsdk.bean.AdSlot;
import com.meltara.speech.voicereadsdk.entrance.SimpleVoiceAdListener;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.ui.activity.mutual.SpeechVoiceSloganReadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.DownloadEndpoints;

/** The exit dialog over the reading page: staying keeps the page, giving up ends the ad. */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void stayingKeepsReadingAndGivingUpClosesTheAd() throws Exception {
        TestHosts.pointAtStandIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] closed = {false};
        SpeechVoiceSdk.getAdManger().loadVoiceAd(host,
                new AdSlot.Builder().resourceId("YOUR_AD_RESOURCE_ID").setRewardAmount(10000).build(),
                new SimpleVoiceAdListener() {
                    @Override
                    public void onAdClose() {
                        closed[0] = true;
                    }
                });
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertNotNull(started[0]);
        ActivityController<SpeechVoiceSloganReadActivity> controller =
                Robolectric.buildActivity(SpeechVoiceSloganReadActivity.class, started[0]).setup();
        SpeechVoiceSloganReadActivity page = controller.get();

        assertEquals(View.INVISIBLE, page.secondTipView.getVisibility());
        page.onBackPressed(); // before the reward, back offers the exit dialog
        NoviceExitDialog dialog = (NoviceExitDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        SystemClock.sleep(1000); // its buttons ignore taps in the first 800 ms of uptime
        dialog.confirmText.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(page.isFinishing());
        assertEquals("keep reading shows how to read again", View.VISIBLE, page.secondTipView.getVisibility());

        dialog = new NoviceExitDialog(page, page.adDetail.adId, null);
        dialog.show();
        assertEquals("放弃奖励", dialog.cancelText.getText().toString());
        dialog.cancelText.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(page.isFinishing());
        assertTrue("the host hears the ad close", closed[0]);
        waitFor(() -> DownloadEndpoints.reports().contains("voice/adClose " + page.adDetail.adId + " null"));
        assertTrue(DownloadEndpoints.reports().contains("voice/adClose " + page.adDetail.adId + " null"));
        controller.pause().stop().destroy();
    }
}
