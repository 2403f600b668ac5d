package com.meltara.speech.voicereadsdk.ui.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.AdReward;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import app.ui.callback.ExitClickListener;
import app.ui.callback.RewardCounterUpdateListener;
import app.voice.reading.BaseActivity2;
import voice.reward.RewardCache;

/**
 * One reward of a multiple-reward ad: its amount counts up from zero; closing ends the ad.
 */
public class SpeechVoiceMultipleRewardSingleActivity extends BaseActivity2 {

    public SingleAdDetailResult adDetail;
    public TextView rewardAmountView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adDetail = getIntent().getParcelableExtra("data");
        setContentView(R.layout.xlx_voice_activity_multiple_reward);
        AdReward reward = RewardCache.getReward(adDetail.rewardMap, adDetail.icpmOne, 1);
        ((TextView) findViewById(R.id.xlx_voice_tv_ad_name)).setText(reward.getRewardName());
        rewardAmountView = findViewById(R.id.xlx_voice_tv_reward_amount);
        TextView close = findViewById(R.id.xlx_voice_tv_confirm);
        close.setText("关闭");
        close.setOnClickListener(new ExitClickListener());
        boolean integerMode = reward.rewardCount == (int) reward.rewardCount;
        ValueAnimator animator = ValueAnimator.ofFloat(0, reward.rewardCount);
        animator.setDuration(1000);
        animator.addUpdateListener(new RewardCounterUpdateListener(this, integerMode));
        animator.start();
    }
}
