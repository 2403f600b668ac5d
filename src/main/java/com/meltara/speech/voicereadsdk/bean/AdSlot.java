package com.meltara.speech.voicereadsdk.bean;

/**
 * What the host asks for: the ad resource, the reward amount and the ids of its user.
 */
public class AdSlot {
    public String resourceId;
    public int rewardAmount;
    public String userId;
    public String mediaUserId;

    public String getResourceId() {
        return resourceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getMediaUserId() {
        return mediaUserId;
    }

    public static class Builder {
        public final AdSlot slot = new AdSlot();

        public Builder resourceId(String resourceId) {
            slot.resourceId = resourceId;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
