package com.meltara.speech.voicereadsdk.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import app.dialog.VoiceRewardDialog;
import app.download.install.ActivityStackManager;
import app.ui.callback.ExperienceQuitClickListener;
import app.ui.callback.ReplaceAndDismissRunnable;
import app.voice.reading.BaseActivity2;

/**
 * The landing page of a multiple-reward ad: the won reward flies from its dialog onto the page;
 * quitting ends the ad.
 */
public class SpeechVoiceMultipleRewardLandingActivity extends BaseActivity2 {

    public SingleAdDetailResult adDetail;
    public ImageView rewardTargetView;
    public final RewardTransition rewardTransition = new RewardTransition();

    /**
     * Puts the image of one view into another and hides the first.
     */
    public static class RewardTransition {
        public void replace(View from, View to) {
            if (from instanceof ImageView && to instanceof ImageView) {
                ((ImageView) to).setImageDrawable(((ImageView) from).getDrawable());
            }
            from.setVisibility(View.INVISIBLE);
            to.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adDetail = getIntent().getParcelableExtra("data");
        setContentView(R.layout.xlx_voice_activity_multiple_reward);
        ((TextView) findViewById(R.id.xlx_voice_tv_ad_name)).setText(adDetail.adName);
        rewardTargetView = findViewById(R.id.xlx_voice_iv_reward_target);
        TextView quit = findViewById(R.id.xlx_voice_tv_confirm);
        quit.setText("退出");
        quit.setOnClickListener(new ExperienceQuitClickListener(this));
        VoiceRewardDialog dialog = new VoiceRewardDialog(this);
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new ReplaceAndDismissRunnable(this, dialog), 1500);
    }

    public void quitExperience() {
        ActivityStackManager.InstanceHolder.INSTANCE.finishAll();
    }
}
