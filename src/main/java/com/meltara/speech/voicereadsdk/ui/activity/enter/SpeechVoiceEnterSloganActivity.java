package com.meltara.speech.voicereadsdk.ui.activity.enter;

import android.widget.ImageView;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;

import java.util.Collections;

import app.step.Step;
import app.ui.callback.BaseVoiceActivity;
import app.ui.callback.ExitClickListener;
import app.voice.slogan.SloganFinishCallback;
import voicesdk.util.VoiceUtils;

/**
 * The way into a slogan ad: the ad's icon, name and text, and a button that goes on to reading its
 * slogan.
 */
public class SpeechVoiceEnterSloganActivity extends BaseVoiceActivity {

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_activity_fuzzy_landing;
    }

    @Override
    public void initPresenter() {
        presenter.steps = Collections.<Step>singletonList(new SloganFinishCallback(this));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        VoiceUtils.getImageLoader().loadImage(this, adDetail.iconUrl, (ImageView) findViewById(R.id.xlx_voice_detail_ad_icon));
        ((TextView) findViewById(R.id.xlx_voice_tv_ad_name)).setText(adDetail.adName);
        ((TextView) findViewById(R.id.xlx_voice_detail_ad_content)).setText(adDetail.adContent);
        ((TextView) findViewById(R.id.xlx_voice_tv_download)).setText("开始朗读");
    }

    @Override
    public void initListeners() {
        findViewById(R.id.xlx_voice_tv_download).setOnClickListener(v -> presenter.proceed());
        findViewById(R.id.xlx_voice_iv_close).setOnClickListener(new ExitClickListener());
    }
}
