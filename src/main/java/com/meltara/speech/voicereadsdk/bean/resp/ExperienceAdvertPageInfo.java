package com.meltara.speech.voicereadsdk.bean.resp;

import java.util.List;

/**
 * The page info of an experience (multiple-reward) ad.
 */
public class ExperienceAdvertPageInfo {
    public List<GuideListDTO> guideList;
    public SecondReward secondReward;

    public List<GuideListDTO> getGuideList() {
        return guideList;
    }

    public SecondReward getSecondReward() {
        return secondReward;
    }

    /**
     * One step of the guide to the reward ("install", "open", ...).
     */
    public static class GuideListDTO {
        public String title;

        public String getTitle() {
            return title;
        }
    }

    /**
     * The texts offered when the first try failed; ${rewardName} stands for the reward.
     */
    public static class SecondReward {
        public String secondGiveUpTip;
        public String secondButton;
        public String secondRewardTip;
        public List<String> secondGuideTip;

        public String getSecondGiveUpTip() {
            return secondGiveUpTip;
        }

        public String getSecondButton() {
            return secondButton;
        }

        public String getSecondRewardTip() {
            return secondRewardTip;
        }

        public List<String> getSecondGuideTip() {
            return secondGuideTip;
        }
    }
}
