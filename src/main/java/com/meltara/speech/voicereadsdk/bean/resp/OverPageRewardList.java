package com.meltara.speech.voicereadsdk.bean.resp;

/**
 * One reward step of a result page: its text and its button text.
 */
public class OverPageRewardList {
    public String message;
    public String button;

    public String getMessage() {
        return message;
    }

    public String getButton() {
        return button;
    }
}
