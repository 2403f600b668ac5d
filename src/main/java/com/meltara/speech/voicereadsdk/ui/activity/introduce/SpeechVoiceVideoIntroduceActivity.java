package com.meltara.speech.voicereadsdk.ui.activity.introduce;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.ui.widget.DownloadProgressButton;

import app.ui.introduce.BaseVideoAdActivity;
import voice.animation.AnimationHelper;
import voice.animation.AnimationHelper.AnimationHolder;
import voicesdk.util.VoiceUtils;

/**
 * The ad's introduction video ({@code advertVideoIntroduce}) above the advertised app's card and download
 * button; then its slogan is read on the slogan page.
 */
public class SpeechVoiceVideoIntroduceActivity extends BaseVideoAdActivity {

    public DownloadProgressButton downloadButton;

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_activity_video_introduce;
    }

    @Override
    public void initViews() {
        downloadButton = findViewById(R.id.xlx_voice_tv_download);
        downloadButton.setOnClickListener(v -> VoiceUtils.onDownloadClick(this, adDetail, overPage, pageConfig));
    }

    @Override
    public AnimationHolder createLoadingTask(OverPageResult result) {
        return downloadHandler.isDownloading() ? null : AnimationHelper.shake(downloadButton);
    }

    @Override
    public void showProgress(int progress) {
        downloadButton.setProgress(progress);
    }

    @Override
    public void showButtonText(String text) {
        downloadButton.setText(text);
    }
}
