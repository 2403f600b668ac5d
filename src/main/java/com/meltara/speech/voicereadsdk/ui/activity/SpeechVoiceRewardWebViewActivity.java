/*
 * Shows an ad landing page in a web view and runs a reward countdown while the user browses it.
 * onCreate reads the ad details from the launching intent, loads the browse URL and fills in the
 * tip text. startCountDown updates the tip once a second and, when it finishes, asks the server to
 * check the reward. startSilenceTimer pauses the countdown and shows a swipe guide if the page
 * stays unscrolled while more content remains. onPause cancels both timers and records which were
 * active, so onResume restarts them from where they stopped; rewardState survives recreation
 * through the saved instance state.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertBrowse;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.widget.LollipopFixedWebView;

import java.util.HashMap;

import voicesdk.util.VoiceUtils;
import app.api.AdApi;
import app.api.ReportApi;
import app.voice.reading.BaseActivity2;
import app.ui.callback.BrowseCheckCallback;
import app.voice.sdk.callback.BrowseWebViewClient;
import app.ui.callback.ExitClickListener;
import app.request.RequestParams;
import voice.reward.RewardCache;
import tracking.ClickTracker;

public class SpeechVoiceRewardWebViewActivity extends BaseActivity2 {

    /**
     * Fallback for rewardState when the saved bundle has no stored value.
     */
    public static final int DEFAULT_STATE = 0;

    public LollipopFixedWebView webView;
    public TextView browseTipView;
    public View guideLayout;
    public View fullMask;
    public View portionMask;
    public View gestureView;
    public View closeView;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public SingleAdDetailResult detailResult;
    public AdvertBrowse advertBrowse;

    /**
     * onCreate treats 3 as a reward already granted; the countdown sets it to 1 when it finishes.
     */
    public int rewardState;
    public boolean slideGuideShown;

    public CountDownTimer countDownTimer;
    public boolean timerWasRunning;
    /**
     * Milliseconds left, refreshed on each tick so a restarted timer resumes from that point; set
     * to -1 on finish so startCountDown never starts again.
     */
    public long remainingTime;

    public Runnable silenceRunnable;
    public boolean silenceWasPending;

    public boolean browseFinished = false;

    private ObjectAnimator guideAnimator;

    /**
     * Returns true only if a timer was actually cancelled; onPause keeps that result to decide
     * whether onResume restarts the countdown.
     */
    public static boolean cancelCountDown(SpeechVoiceRewardWebViewActivity speechVoiceRewardWebViewActivity) {
        CountDownTimer countDownTimer = speechVoiceRewardWebViewActivity.countDownTimer;
        boolean z = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            speechVoiceRewardWebViewActivity.countDownTimer = null;
            z = true;
        }
        return z;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires a "data" extra; detailResult and advertBrowse are used without null checks
        // throughout the activity.
        detailResult = getIntent().getParcelableExtra("data");
        advertBrowse = detailResult.advertBrowse;

        setContentView(R.layout.xlx_voice_activity_reward_web_view);

        webView = findViewById(R.id.xlx_voice_web_view);
        browseTipView = findViewById(R.id.xlx_voice_tv_browse_tip);
        guideLayout = findViewById(R.id.xlx_voice_layout_guide);
        fullMask = findViewById(R.id.xlx_voice_mask_full);
        portionMask = findViewById(R.id.xlx_voice_mask_portion);
        gestureView = findViewById(R.id.xlx_voice_iv_gesture);

        closeView = findViewById(R.id.xlx_voice_iv_close);

        closeView.setOnClickListener(new ExitClickListener());

        if (savedInstanceState != null) {
            // Restores the reward state so a recreated activity does not offer the countdown again
            // after a grant.
            rewardState = savedInstanceState.getInt("STATE_REWARD_SUCCESS", DEFAULT_STATE);
        }

        slideGuideShown = advertBrowse.isShowSlideGuide() == 1;

        webView.setWebViewClient(new BrowseWebViewClient(this));
        VoiceUtils.setupWebView(webView);
        ClickTracker.loadUrl(webView, advertBrowse.getBrowseUrl());

        // State 3: the reward was already granted before the activity was recreated.
        if (rewardState == 3) {
            showRewardTip();
        } else {
            // getTimes is in seconds: 15 gives a 15000 ms timer and a first tip showing 15.
            remainingTime = advertBrowse.getTimes() * 1000L;
            updateTip(advertBrowse.getTimes());
        }

        ReportApi.reportEvent("browse_page_view");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both cancel helpers return whether something was pending, which is exactly what onResume
        // needs to restart.
        timerWasRunning = cancelCountDown(this);
        silenceWasPending = cancelSilenceTask();
    }

    /**
     * Returns the value passed in, so a caller can set the flag and test it in one expression.
     */
    public static boolean setSlideGuideShown(SpeechVoiceRewardWebViewActivity activity, boolean shown) {
        activity.slideGuideShown = shown;
        return shown;
    }

    public final void updateTip(long remainTime) {
        // The tip text depends on whether the ad asks for a slide guide.
        String browseTip = advertBrowse.isShowSlideGuide() == 1 ? advertBrowse.getScrollTip()
                : advertBrowse.getNoScrollTip();
        String rewardName = RewardCache.getReward(detailResult.rewardMap,
                detailResult.icpmOne, 1).getRewardInfo();
        // Fills the ${duration} and ${rewardName} placeholders, then renders the result as HTML,
        // so the ad's tip text may carry markup.
        String tip = browseTip.replace("${duration}", String.valueOf(remainTime))
                .replace("${rewardName}", rewardName);
        browseTipView.setText(Html.fromHtml(tip));

        // With closeType 1 the close button appears once the seconds left drop to closeShowTime
        // (for example 5 shows it at 5, 4, ...); nothing here hides it again.
        if (advertBrowse.getCloseType() == 1
                && remainTime <= advertBrowse.getCloseShowTime()) {
            closeView.setVisibility(View.VISIBLE);
        }
    }

    public final void showGuide(boolean showFullMask) {
        // Prevents a second report and a restarted animation while the guide is already up.
        if (guideLayout.getVisibility() == View.VISIBLE) return;

        ReportApi.reportEvent("browse_guide_page_view");

        guideLayout.setVisibility(View.VISIBLE);
        // The full mask covers the page; otherwise only the portion mask is visible and the full
        // mask is removed from layout.
        fullMask.setVisibility(showFullMask ? View.VISIBLE : View.GONE);
        portionMask.setVisibility(showFullMask ? View.INVISIBLE : View.VISIBLE);

        // The gesture icon moves from 20 px below to 20 px above its place while turning from -60
        // to 10 degrees, once per second, forever until cancelled.
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 20, -20);
        PropertyValuesHolder rotation = PropertyValuesHolder.ofFloat(View.ROTATION, -60, 10);
        // Cancels the previous animator so two animations never drive the same view.
        if (guideAnimator != null) guideAnimator.cancel();
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(gestureView, translationY, rotation);
        ofPropertyValuesHolder.setDuration(1000);
        ofPropertyValuesHolder.setRepeatCount(ValueAnimator.INFINITE);
        ofPropertyValuesHolder.start();
        guideAnimator = ofPropertyValuesHolder;
    }

    public final boolean cancelSilenceTask() {
        Runnable silenceRunnable = this.silenceRunnable;
        if (silenceRunnable != null) {
            handler.removeCallbacks(silenceRunnable);
            this.silenceRunnable = null;
            return true;
        }
        return false;
    }

    public final void showRewardTip() {
        closeView.setVisibility(View.VISIBLE);
        browseTipView.setTextColor(Color.parseColor("#FFE556"));
        browseTipView.setText(String.format("恭喜获得%s！",
                RewardCache.getReward(detailResult.rewardMap,
                        detailResult.icpmOne, 1).getRewardInfo()));
    }

    public final void startSilenceTimer() {
        // Replaces any pending silence task, so only one delayed check is ever queued.
        cancelSilenceTask();
        silenceRunnable = new Runnable() {
            @Override
            public void run() {
                // The user has not scrolled for a while although the page can still scroll: pause and guide.
                if (webView.canScrollVertically(1)) {
                    cancelCountDown(SpeechVoiceRewardWebViewActivity.this);
                    showGuide(false);
                }
            }
        };
        // getMaxSilenceTime is in seconds: 8 posts the check 8000 ms later.
        handler.postDelayed(silenceRunnable, advertBrowse.getMaxSilenceTime() * 1000);
    }

    public final void startCountDown() {
        // Never starts a second timer, and never starts once time has run out (0) or the countdown
        // has finished (-1).
        if (countDownTimer != null || remainingTime <= 0) return;

        countDownTimer = new CountDownTimer(remainingTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingTime = millisUntilFinished;
                // Integer division truncates, so 9600 ms left shows 9 in the tip.
                updateTip(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Cleared first so a later onPause does not report a running timer and onResume
                // does not restart it.
                countDownTimer = null;
                remainingTime = -1;
                cancelSilenceTask();

                rewardState = 1;

                AdApi adApi = AdApi.AdApiHolder.instance;
                String logId = detailResult.logId;
                HashMap map = new HashMap<>();
                map.put("logId", logId);
                // The result is handled by BrowseCheckCallback, which is given this activity.
                adApi.service.checkBrowseReward(RequestParams.of(map))
                        .enqueue(new BrowseCheckCallback(SpeechVoiceRewardWebViewActivity.this));
            }
        }.start();
    }

    // Back only navigates the web history; it never leaves the page.
    @Override
    public void onBackPressed() {
        // With no web history, back does nothing, so the user can leave only through the close
        // button.
        if (webView.canGoBack()) webView.goBack();
    }

    @Override
    public void onDestroy() {
        if (guideAnimator != null) guideAnimator.cancel();
        // Clears the web view's cache, including files on disk, before the activity is torn down.
        webView.clearCache(true);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only timers that were running at pause are restarted; startCountDown resumes from
        // remainingTime, not from the full duration.
        if (timerWasRunning) {
            timerWasRunning = false;
            startCountDown();
        }

        if (silenceWasPending) {
            silenceWasPending = false;
            // Restarts the full silence delay, not the part that was left at pause.
            startSilenceTimer();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored before super so it goes into the same bundle that onCreate reads back on
        // recreation.
        outState.putInt("STATE_REWARD_SUCCESS", rewardState);
        super.onSaveInstanceState(outState);
    }
}
