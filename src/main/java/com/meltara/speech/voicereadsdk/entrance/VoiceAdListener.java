package com.meltara.speech.voicereadsdk.entrance;

import com.meltara.speech.voicereadsdk.bean.AdReward;

/**
 * What the host hears of a voice ad: shown, closed, failed, and the reward to grant.
 */
public interface VoiceAdListener {
    void onAdShow();

    void onAdClose();

    void onAdError(int errorCode);

    void onRewardVerify(String logId, float icpm, int stepNum);

    AdReward getRewardInfo(float icpm, AdReward adReward, int stepNum);
}
