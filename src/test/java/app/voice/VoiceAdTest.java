package app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.speech.EventManagerFactory;
import com.calsavan.comic.TestHosts;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.AdSlot;
import com.meltara.speech.voicereadsdk.bean.QaSpeechVoiceResult;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.component.media.video.ExoDownloadService;
import com.meltara.speech.voicereadsdk.component.media.video.ExoVideoPlayer;
import com.meltara.speech.voicereadsdk.ui.activity.InteractiveStrategyVideoActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceIntroduceWebViewActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMallActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMallLandingActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceRewardWebViewActivity;
import com.meltara.speech.voicereadsdk.ui.activity.introduce.SpeechVoiceSoundFullActivity;
import com.meltara.speech.voicereadsdk.ui.activity.introduce.SpeechVoiceVideoIntroduceActivity;
import com.meltara.speech.voicereadsdk.ui.activity.mutual.SpeechVoiceOpenActivity;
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
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.AdApi;
import app.base.core.event.EventMessage;
import app.main.core.ui.home.util.voice.LogBtnClickListener;
import app.net.ApiError;
import app.net.ResultCallback;
import app.request.RequestParams;
import app.voice.ad.VoiceAdLoader;
import app.voice.ui.anim.CrashReporter;
import miledex.speech.session.AdVoiceHandler;
import miledex.speech.session.QaResultCallback;
import miledex.speech.session.VoiceSession;
import speech.login.OverPageResultCallback;
import stubs.server.VoiceEndpoints;
import voicesdk.util.VoiceUtils;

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
    private ActivityController<SpeechVoiceMallActivity> mallController;
    private final List<ActivityController<?>> otherPages = new ArrayList<>();

    /** Android destroys a finished page, which releases its recognizer; Robolectric needs telling. */
    @After
    public void tearDown() {
        EventBus.getDefault().unregister(host);
        if (pageController != null) {
            pageController.pause().stop().destroy();
        }
        if (mallController != null) {
            mallController.pause().stop().destroy();
        }
        for (ActivityController<?> page : otherPages) {
            page.pause().stop().destroy();
        }
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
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

    static void read(Activity page, String said) throws InterruptedException {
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

    @Test
    public void theNextAdLoaderOpensAnotherReadingPage() throws Exception {
        SpeechVoiceSloganReadActivity page = open();
        VoiceAdLoader.InstanceHolder.instance.loadAdDetail(page, page.adDetail.tagId, "再读一条", null);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(SpeechVoiceSloganReadActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(page.isFinishing());
        assertEquals("再读一条", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCrashInTheSdkIsUploadedAndHandedOn() throws Exception {
        open();
        CrashReporter reporter = (CrashReporter) Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> handedOn = new ArrayList<>();
        reporter.defaultHandler = (t, e) -> handedOn.add(e);
        reporter.uncaughtException(Thread.currentThread(), new IllegalStateException("in com.meltara.speech.voicereadsdk.Page"));
        waitFor(() -> VoiceEndpoints.events().stream().anyMatch(e -> e.startsWith("error:java.lang.IllegalStateException")));
        assertTrue(VoiceEndpoints.events().stream().anyMatch(e -> e.startsWith("error:java.lang.IllegalStateException")));
        assertEquals(1, handedOn.size());
    }

    /** The host asks for a voice ad of the given debug ad type; the page the SDK starts. */
    Intent openDebugType(int advertType, Class<? extends Activity> page) throws Exception {
        SpeechVoiceSdk.getAdManger().mVoiceConfig.setDebugAdvertType(advertType);
        try {
            TestHosts.pointAtStandIn();
            EventBus.getDefault().register(host);
            Activity hostActivity = Robolectric.buildActivity(Activity.class).setup().get();
            SpeechVoiceSdk.getAdManger().loadVoiceAd(hostActivity,
                    new AdSlot.Builder().resourceId("YOUR_AD_RESOURCE_ID").setRewardAmount(10000).build(),
                    new LogBtnClickListener(hostActivity));
            Intent[] started = new Intent[1];
            waitFor(() -> (started[0] = shadowOf(hostActivity).getNextStartedActivity()) != null);
            assertEquals(page.getName(), started[0].getComponent().getClassName());
            return started[0];
        } finally {
            SpeechVoiceSdk.getAdManger().mVoiceConfig.setDebugAdvertType(0);
        }
    }

    /** Type 2 is a goods ad: the mall page. */
    SpeechVoiceMallActivity openMall() throws Exception {
        mallController = Robolectric.buildActivity(SpeechVoiceMallActivity.class,
                openDebugType(2, SpeechVoiceMallActivity.class)).setup();
        return mallController.get();
    }

    <T extends Activity> T show(int advertType, Class<T> page) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(page, openDebugType(advertType, page)).setup();
        otherPages.add(controller);
        return controller.get();
    }

    /** Type 3 is a browse ad: once its page has loaded, 15 s of browsing are checked and rewarded. */
    @Test
    public void browsingTheAdPageForItsTimeRewardsTheHost() throws Exception {
        SpeechVoiceRewardWebViewActivity page = show(3, SpeechVoiceRewardWebViewActivity.class);
        assertTrue("the host's loading box goes", host.codes.contains(702));
        assertTrue(page.browseTipView.getText().toString().startsWith("浏览15秒"));
        assertEquals(View.GONE, page.closeView.getVisibility());
        shadowOf(page.webView).getWebViewClient().onPageFinished(page.webView, page.advertBrowse.getBrowseUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        waitFor(() -> host.codes.contains(701));
        assertTrue("the host gets the reward", host.codes.contains(701));
        assertTrue(page.browseTipView.getText().toString().startsWith("恭喜获得"));
        assertEquals(View.VISIBLE, page.closeView.getVisibility());
        assertTrue(VoiceEndpoints.events().contains("browse_page_view"));
    }

    /** Type 5 is a voice introduction (its download button: AppDownloadTest); after it the slogan is read. */
    @Test
    public void theVoiceIntroductionLeadsToReadingTheSlogan() throws Exception {
        SpeechVoiceSoundFullActivity page = show(5, SpeechVoiceSoundFullActivity.class);
        assertEquals("好想来零食", ((TextView) page.findViewById(R.id.xlx_voice_tv_ad_name)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SpeechVoiceSloganReadActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
        waitFor(() -> VoiceEndpoints.events().contains("broadcast_complete"));
        assertTrue(VoiceEndpoints.events().contains("broadcast_complete"));
    }

    /** Type 6 is a video introduction: the stand-in's video plays to its end, then the slogan is read. */
    @Test
    public void theVideoIntroductionPlaysToItsEndThenTheSloganIsRead() throws Exception {
        SpeechVoiceVideoIntroduceActivity page = show(6, SpeechVoiceVideoIntroduceActivity.class);
        SimpleExoPlayer player = ((ExoVideoPlayer) page.videoPlayer).player;
        waitFor(() -> player.getDuration() == 3000);
        assertEquals("the stand-in's video is loaded", 3000, player.getDuration());
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(SpeechVoiceSloganReadActivity.class.getName(), next[0].getComponent().getClassName());
        waitFor(() -> VoiceEndpoints.events().contains("video_complete"));
        assertTrue(VoiceEndpoints.events().contains("video_complete"));
    }

    /** Type 7 is an interaction: following its page's link is reported, then it can be closed; its strategy video
     *  plays the stand-in's. */
    @Test
    public void theInteractionStepIsReportedAndItsStrategyVideoPlays() throws Exception {
        SpeechVoiceIntroduceWebViewActivity page = show(7, SpeechVoiceIntroduceWebViewActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, page.tipView.getVisibility());
        assertEquals(View.GONE, page.closeView.getVisibility());
        shadowOf(page.webView).getWebViewClient().shouldInterceptRequest(page.webView, page.adDetail.adUrl + "?coupon=1");
        waitFor(() -> page.closeView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.closeView.getVisibility());
        assertTrue(VoiceEndpoints.events().contains("interact:" + page.adDetail.logId));

        page.anchorView.performClick();
        Intent video = shadowOf(page).getNextStartedActivity();
        ActivityController<InteractiveStrategyVideoActivity> controller =
                Robolectric.buildActivity(InteractiveStrategyVideoActivity.class, video).setup();
        otherPages.add(controller);
        SimpleExoPlayer player = controller.get().videoPlayer.player;
        waitFor(() -> player.getDuration() == 3000);
        assertEquals("the stand-in's video is loaded", 3000, player.getDuration());
    }

    /** Type 4 is a red packet: speaking into the button opens it, which rewards the host. */
    @Test
    public void openingTheRedPacketByVoiceRewardsTheHost() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SpeechVoiceOpenActivity page = show(4, SpeechVoiceOpenActivity.class);
        assertEquals("按住说话拆红包", page.voiceImage.voiceTipView.getText().toString());
        read(page, "");
        waitFor(() -> host.codes.contains(701));
        assertTrue("the host gets the reward", host.codes.contains(701));
        assertTrue(VoiceEndpoints.events().contains("openPackage:" + page.adDetail.logId));
    }

    /** The goods page's guides play out, the slogan is read, then the goods' landing page opens. */
    @Test
    public void readingTheGoodsSloganLeadsToItsLandingPage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online); // the video cache waits for it
        SpeechVoiceMallActivity mall = openMall();
        assertEquals("【好想来零食】", mall.tvAdName.getText().toString());
        assertEquals("好想来零食大礼包", mall.mallTitle.getText().toString());
        assertEquals(2, mall.rewardAdapter.getItemCount());
        Intent cache = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(ExoDownloadService.class, cache).create().startCommand(0, 1);
        DownloadIndex index = ExoDownloadService.ManagerHolder.getDownloadManager(mall).getDownloadIndex();
        String video = VoiceUtils.toCacheKey(mall.adDetail.advertGoods.getVideoPath());
        waitFor(() -> cached(index, video));
        assertTrue("the goods' video is cached", cached(index, video));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        read(mall, VoiceEndpoints.SLOGAN);
        Intent[] next = new Intent[1];
        for (int i = 0; i < 150 && (next[0] == null || !mall.isFinishing()); i++) { // both come from a worker thread
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (next[0] == null) {
                next[0] = shadowOf(mall).getNextStartedActivity();
            }
        }
        assertNotNull("the landing page opens", next[0]);
        assertEquals(SpeechVoiceMallLandingActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(mall.isFinishing());
        assertTrue(VoiceEndpoints.events().containsAll(Arrays.asList("new_reading_page_view", "coupons_page_view")));
    }

    static boolean cached(DownloadIndex index, String id) {
        try {
            Download download = index.getDownload(id);
            return download != null && download.state == Download.STATE_COMPLETED;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The mall page hands its ad on to the landing page, as its last step does. */
    @Test
    public void theLandingPageRewardsOnceItCanBeClosedAndClosingEndsTheAd() throws Exception {
        SpeechVoiceMallActivity mall = openMall();
        Intent landing = new Intent(mall, SpeechVoiceMallLandingActivity.class).putExtra("data", mall.adDetail);
        SpeechVoiceMallLandingActivity page = Robolectric.buildActivity(SpeechVoiceMallLandingActivity.class, landing).setup().get();
        TextView buy = page.findViewById(R.id.xlx_voice_tv_shopping);
        assertEquals("去购买", buy.getText().toString());
        View close = page.findViewById(R.id.xlx_voice_iv_close);
        assertEquals(View.INVISIBLE, close.getVisibility());
        assertTrue(!host.codes.contains(701));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, close.getVisibility());
        assertTrue("the host gets the reward", host.codes.contains(701));
        buy.performClick();
        assertEquals("https://shop.example/goods/1", shadowOf(page).getNextStartedActivity().getDataString());

        close.performClick();
        assertTrue(page.isFinishing());
        assertTrue(mall.isFinishing());
        waitFor(() -> VoiceEndpoints.events().contains("landing_back_click") // the two reports travel apart
                && VoiceEndpoints.events().contains("shopping_click"));
        assertTrue(VoiceEndpoints.events().contains("shopping_click"));
        assertTrue(VoiceEndpoints.events().contains("landing_back_click"));
    }

    @Test
    public void aSessionWithoutItsAdDetailsOrItsPageTakesTheRecognitionAndTheReply() {
        VoiceSession session = new VoiceSession();
        // no ad details: reported as an error, and nothing is sent
        new AdVoiceHandler(session).submitVoiceAudio("read text");
        assertTrue(session.reported);

        // the page let go of the session (release2) before the reply came
        QaSpeechVoiceResult result = new QaSpeechVoiceResult();
        result.isCorrect = true;
        new QaResultCallback(session).onSuccess(result);
        assertSame(result, session.result);
    }

    @Test
    public void aResultPageAnswerWithoutItsPageIsAnError() throws Exception {
        open();
        Object[] heard = new Object[1];
        HashMap<String, Object> map = new HashMap<>();
        map.put("logId", "a log id the service never served");
        map.put("fromPage", 3);
        AdApi.AdApiHolder.instance.service.getAdPageInfo(RequestParams.of(map)).enqueue(new OverPageResultCallback(
                new ResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        heard[0] = data;
                    }

                    @Override
                    public void onError(ApiError error) {
                        heard[0] = error;
                    }
                }));
        waitFor(() -> heard[0] != null);

        assertTrue(heard[0] instanceof ApiError);
        assertEquals("unknown logId", ((ApiError) heard[0]).message);
    }
}
