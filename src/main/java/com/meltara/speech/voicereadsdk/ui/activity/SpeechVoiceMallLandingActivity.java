package com.meltara.speech.voicereadsdk.ui.activity;

import com.meltara.speech.voicereadsdk.R;

import app.ui.callback.LandingPageActivity;

/**
 * The goods landing page after the mall reading page: buy the goods, or close once allowed.
 */
public class SpeechVoiceMallLandingActivity extends LandingPageActivity {

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_activity_mall_landing;
    }

    @Override
    public void initData() {
        closeButton = findViewById(R.id.xlx_voice_iv_close);
        shoppingButton = findViewById(R.id.xlx_voice_tv_shopping);
    }
}
