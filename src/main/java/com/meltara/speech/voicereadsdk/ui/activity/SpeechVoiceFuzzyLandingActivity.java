package com.meltara.speech.voicereadsdk.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.ui.widget.DownloadProgressButton;

import app.download.install.AppDownloadHandler;
import app.ui.callback.DownloadButtonListener;
import app.ui.callback.ExitClickListener;
import app.ui.callback.FuzzyLandingClickListener;
import app.ui.introduce.ResultLoadingActivity;
import voice.animation.AnimationHelper;
import voicesdk.util.VoiceUtils;

/**
 * The landing page of an app ad: its icon, name and text, and a download button that shakes until
 * the download starts and then shows its progress.
 */
public class SpeechVoiceFuzzyLandingActivity extends ResultLoadingActivity {

    public DownloadProgressButton downloadButton;
    public AnimationHelper.AnimationHolder guideAnimation;
    public AppDownloadHandler downloadHandler;
    public DownloadButtonListener installListener;

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_activity_fuzzy_landing;
    }

    @Override
    public void initPresenter() {
        downloadHandler = AppDownloadHandler.getInstance(this, adDetail.adId, adDetail.logId, adDetail.packageName);
        installListener = new DownloadButtonListener(this);
        downloadHandler.addListener(installListener);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        VoiceUtils.getImageLoader().loadImage(this, adDetail.iconUrl, (ImageView) findViewById(R.id.xlx_voice_detail_ad_icon));
        ((TextView) findViewById(R.id.xlx_voice_tv_ad_name)).setText(adDetail.adName);
        ((TextView) findViewById(R.id.xlx_voice_detail_ad_content)).setText(adDetail.adContent);
        downloadButton = findViewById(R.id.xlx_voice_tv_download);
        downloadButton.setOnClickListener(new FuzzyLandingClickListener(this));
        findViewById(R.id.xlx_voice_iv_close).setOnClickListener(new ExitClickListener());
    }

    @Override
    public void onResultLoaded(OverPageResult result) {
        if (result != null && result.getButtonMsg() != null) {
            downloadButton.setText(result.getButtonMsg());
        }
        if (guideAnimation == null && !downloadHandler.isDownloading()) {
            guideAnimation = AnimationHelper.shake(downloadButton);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        downloadHandler.removeListener(installListener);
        if (guideAnimation != null) {
            guideAnimation.reset();
        }
    }
}
