package com.meltara.speech.voicereadsdk.ui.activity.introduce;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.ui.widget.DownloadProgressButton;

import java.util.Arrays;

import app.download.install.AppDownloadHandler;
import app.ui.callback.ExitClickListener;
import app.ui.callback.VoicePlayPage;
import app.ui.introduce.ActivityStatusListener;
import app.ui.introduce.DownloadClickListener;
import voice.animation.AnimationHelper.AnimationHolder;
import voice.animation.AnimationHelper;
import ui.adapter.IntroImageList;
import ui.animation.SloganLauncher;
import ui.animation.VoicePageBase;
import voicesdk.util.VoiceUtils;

/**
 * The full-page sound ad: the advertised app's icon, name and text, with its download button, while the
 * ad's voice introduction plays; then its slogan is read on the slogan page.
 */
public class SpeechVoiceSoundFullActivity extends VoicePlayPage {

    public DownloadProgressButton downloadButton;
    public AnimationHolder loadingTask;
    public AppDownloadHandler downloadHandler;
    public ActivityStatusListener installListener;

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_activity_sound_full;
    }

    @Override
    public void initData() {
        downloadHandler = AppDownloadHandler.getInstance(this, adDetail.adId, adDetail.logId, adDetail.packageName);
        installListener = new ActivityStatusListener(this);
        downloadHandler.addListener(installListener);
    }

    @Override
    public void initViews() {
        VoiceUtils.getImageLoader().loadImage(this, adDetail.iconUrl, (ImageView) findViewById(R.id.xlx_voice_detail_ad_icon));
        ((TextView) findViewById(R.id.xlx_voice_tv_ad_name)).setText(adDetail.adName);
        downloadButton = findViewById(R.id.xlx_voice_tv_download);
        downloadButton.setOnClickListener(new DownloadClickListener(this));
        findViewById(R.id.xlx_voice_iv_close).setOnClickListener(new ExitClickListener());
    }

    @Override
    public void setupContent() {
        ((TextView) findViewById(R.id.xlx_voice_detail_ad_content)).setText(adDetail.adContent);
        RecyclerView introList = findViewById(R.id.xlx_voice_rv_intro);
        introList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        presenter.steps = Arrays.asList(new VoicePageBase(this, introList, findViewById(R.id.xlx_voice_tv_count_down),
                        findViewById(R.id.xlx_voice_tv_skip), adDetail, new IntroImageList(), adPresenter, true),
                new SloganLauncher(this, this, adDetail));
    }

    @Override
    public void onResultLoaded(OverPageResult result) {
        if (result != null && result.getButtonMsg() != null) {
            downloadButton.setText(result.getButtonMsg());
        }
        if (loadingTask == null && !downloadHandler.isDownloading()) {
            loadingTask = AnimationHelper.shake(downloadButton);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        downloadHandler.removeListener(installListener);
        if (loadingTask != null) {
            loadingTask.reset();
        }
    }
}
