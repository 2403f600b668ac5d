package com.meltara.speech.voicereadsdk.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertInteract;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.widget.LollipopFixedWebView;

import app.ui.callback.ExitClickListener;
import app.ui.callback.InteractVideoClickListener;
import app.ui.callback.IntroduceWebViewClient;
import app.ui.callback.ShowLandingViewRunnable;
import app.voice.reading.BaseActivity2;
import tracking.ClickTracker;
import voice.animation.AnimationHelper;
import voicesdk.util.VoiceUtils;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * The interaction ad's page: the ad's web page, whose requests are watched for the interaction's
 * keywords, and a button to its strategy video, pointed at by a tip after a while.
 */
public class SpeechVoiceIntroduceWebViewActivity extends BaseActivity2 {

    public SingleAdDetailResult adDetail;
    public AdvertInteract advertInteract;
    public int interactIndex;
    public boolean keywordReported;
    public LollipopFixedWebView webView;
    public View tipView;
    public View anchorView;
    public View closeView;
    public Runnable showTipTask;
    public AnimationHelper.AnimationHolder tipAnimation;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adDetail = getIntent().getParcelableExtra("data");
        advertInteract = adDetail.advertInteract;
        setContentView(R.layout.xlx_voice_activity_introduce_web_view);
        webView = findViewById(R.id.xlx_voice_web_view);
        tipView = findViewById(R.id.xlx_voice_tv_interact_tip);
        anchorView = findViewById(R.id.xlx_voice_tv_strategy_video);
        closeView = findViewById(R.id.xlx_voice_iv_close);
        anchorView.setOnClickListener(new InteractVideoClickListener(this));
        closeView.setOnClickListener(new ExitClickListener());
        webView.setWebViewClient(new IntroduceWebViewClient(this));
        VoiceUtils.setupWebView(webView);
        ClickTracker.loadUrl(webView, adDetail.adUrl);
        showTipTask = new ShowLandingViewRunnable(this);
        handler.postDelayed(showTipTask, 3000);
    }

    /** The page's address. Its web client asks from the web view's own thread; the web view answers on the main one. */
    public String getCurrentUrl() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return webView.getUrl();
        }
        FutureTask<String> url = new FutureTask<>(webView::getUrl);
        handler.post(url);
        try {
            return url.get(1, TimeUnit.SECONDS);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    @Override
    public void onDestroy() {
        if (showTipTask != null) {
            handler.removeCallbacks(showTipTask);
        }
        if (tipAnimation != null) {
            tipAnimation.reset();
        }
        super.onDestroy();
    }
}
