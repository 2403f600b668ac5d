package app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.speech.EventManagerFactory;
import com.calsavan.comic.TestHosts;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.AdSlot;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.ui.activity.mutual.SpeechVoiceSloganReadActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.base.core.event.EventMessage;
import app.main.core.ui.home.util.voice.LogBtnClickListener;
import stubs.server.VoiceEndpoints;

/** The voice-reading ad from the host's call: the reading page, a right and a wrong reading, closing. */
@RunWith(RobolectricTestRunner.class)
public class VoiceAdTest {

    /** The EventBus messages the host's voice listener posted. */
    public static class HostEvents {
        public final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(EventMessage<?> message) {
            codes.add(message.code);
        }
    }

    private final HostEvents host = new HostEvents();
    private ActivityController<SpeechVoiceSloganReadActivity> pageController;

    /** Android destroys a finished page, which releases its recognizer; Robolectric needs telling. */
    @After
    public void tearDown() {
        EventBus.getDefault().unregister(host);
        if (pageController != null) {
            pageController.pause().stop().destroy();
        }
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The host asks for a voice ad as the welfare task does; the page the SDK opens. */
    SpeechVoiceSloganReadActivity open() throws Exception {
        TestHosts.pointAtStandIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        EventBus.getDefault().register(host);
        Activity hostActivity = Robolectric.buildActivity(Activity.class).setup().get();
        SpeechVoiceSdk.getAdManger().loadVoiceAd(hostActivity,
                new AdSlot.Builder().resourceId("YOUR_AD_RESOURCE_ID").setRewardAmount(10000).build(),
                new LogBtnClickListener(hostActivity));
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(hostActivity).getNextStartedActivity()) != null);
        assertNotNull("the reading page opens", started[0]);
        assertEquals(SpeechVoiceSloganReadActivity.class.getName(), started[0].getComponent().getClassName());
        pageController = Robolectric.buildActivity(SpeechVoiceSloganReadActivity.class, started[0]).setup();
        return pageController.get();
    }

    static void read(SpeechVoiceSloganReadActivity page, String said) throws InterruptedException {
        EventManagerFactory.setSpokenText(said);
        View button = page.findViewById(R.id.xlx_voice_detail_record_btn);
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void readingTheSloganRewardsTheHostAndClosingEndsTheAd() throws Exception {
        SpeechVoiceSloganReadActivity page = open();
        assertEquals("好想来零食", ((TextView) page.findViewById(R.id.xlx_voice_tv_ad_name)).getText().toString());
        assertEquals(VoiceEndpoints.SLOGAN, ((TextView) page.findViewById(R.id.xlx_voice_detail_ad_content)).getText().toString());
        assertTrue("shown: the host's loading box goes", host.codes.contains(702));

        read(page, VoiceEndpoints.SLOGAN);
        waitFor(() -> host.codes.contains(701));
        assertTrue("the host gets the reward", host.codes.contains(701));
        View close = page.findViewById(R.id.xlx_voice_iv_close);
        assertEquals(View.VISIBLE, close.getVisibility());

        close.performClick();
        assertTrue(page.isFinishing());
        waitFor(() -> VoiceEndpoints.events().contains("reading_close_click"));
        assertTrue(VoiceEndpoints.events().contains("reading_page_view"));
        assertTrue(VoiceEndpoints.events().contains("reading_close_click"));
    }

    @Test
    public void aWrongReadingShowsTheRetryTip() throws Exception {
        SpeechVoiceSloganReadActivity page = open();
        read(page, "好吃的零食");
        TextView tip = page.findViewById(R.id.xlx_voice_detail_ad_tip);
        waitFor(() -> "读得不对，请再读一遍".equals(tip.getText().toString()));
        assertEquals("读得不对，请再读一遍", tip.getText().toString());
        assertTrue(!host.codes.contains(701));
        assertTrue("the button can be pressed again", page.findViewById(R.id.xlx_voice_detail_record_btn).isEnabled());
    }
}
