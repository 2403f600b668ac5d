package com.meltara.speech.voicereadsdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import app.ui.callback.KeepExperienceAskClickListener;
import app.voice.reading.BaseActivity2;

/**
 * Asks to go on with the advertised app's mission; going on opens the app again.
 */
public class SpeechVoiceMultipleRewardMissionContinueActivity extends BaseActivity2 {

    public SingleAdDetailResult adDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adDetail = getIntent().getParcelableExtra("data");
        setContentView(R.layout.xlx_voice_activity_multiple_reward);
        ((TextView) findViewById(R.id.xlx_voice_tv_ad_name)).setText(adDetail.adName);
        TextView keep = findViewById(R.id.xlx_voice_tv_confirm);
        keep.setText("继续体验");
        keep.setOnClickListener(new KeepExperienceAskClickListener(this));
    }

    public static void continueExperience(SpeechVoiceMultipleRewardMissionContinueActivity activity) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.adDetail.packageName);
        if (launch != null) {
            activity.startActivity(launch);
        }
        activity.finish();
    }
}
