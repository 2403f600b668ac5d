package com.meltara.speech.voicereadsdk.bean.resp;

/**
 * The texts of the prompt that asks a user leaving a quiz ad to stay.
 */
public class AdvertQaQuitTip extends AdvertQaFailTip {
    public String readTip;
    public String giveTip;

    public String getReadTip() {
        return readTip;
    }

    public String getGiveTip() {
        return giveTip;
    }
}
