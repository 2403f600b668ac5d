package com.meltara.speech.voicereadsdk.bean.resp;

/**
 * The texts of the prompt that tells why a quiz answer failed.
 */
public class AdvertQaFailTip {
    public String title;
    public String message;
    public String tip;
    public String button;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getTip() {
        return tip;
    }

    public String getButton() {
        return button;
    }
}
