package com.meltara.speech.voicereadsdk.entrance;

import com.meltara.speech.voicereadsdk.bean.AdReward;

/**
 * A VoiceAdListener whose methods do nothing, for hosts that override only some.
 */
public abstract class SimpleVoiceAdListener implements VoiceAdListener {
    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onAdError(int errorCode) {
    }

    @Override
    public void onRewardVerify(String logId, float icpm, int stepNum) {
    }

    @Override
    public AdReward getRewardInfo(float icpm, AdReward adReward, int stepNum) {
        return adReward;
    }
}
