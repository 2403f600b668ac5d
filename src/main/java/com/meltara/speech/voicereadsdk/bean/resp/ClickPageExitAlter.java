package com.meltara.speech.voicereadsdk.bean.resp;

/**
 * The texts of the prompt that asks a user leaving the red-packet page to stay.
 */
public class ClickPageExitAlter extends AdvertQaFailTip {
    public String giveTip;

    public String getGiveTip() {
        return giveTip;
    }
}
