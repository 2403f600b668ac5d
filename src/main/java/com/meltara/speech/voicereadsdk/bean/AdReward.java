package com.meltara.speech.voicereadsdk.bean;

import java.io.Serializable;

/**
 * A reward as the host names it: an amount and a name such as "金币".
 */
public class AdReward implements Serializable {
    public float icpm;
    public float rewardCount;
    public String rewardName;

    public AdReward(float icpm) {
        this.icpm = icpm;
    }

    public AdReward(float rewardCount, String rewardName) {
        this.rewardCount = rewardCount;
        this.rewardName = rewardName;
    }

    public float getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(float rewardCount) {
        this.rewardCount = rewardCount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    /**
     * The text shown to the user, e.g. "30金币".
     */
    public String getRewardInfo() {
        String count = rewardCount == (int) rewardCount ? String.valueOf((int) rewardCount) : String.valueOf(rewardCount);
        return count + (rewardName == null ? "" : rewardName);
    }
}
