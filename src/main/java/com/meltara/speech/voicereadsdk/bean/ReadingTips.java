package com.meltara.speech.voicereadsdk.bean;

/**
 * A tip line of a page: its text and the part of it shown bold.
 */
public class ReadingTips {
    public String tips;
    public String tipsBold;
    public int closeWaitSecond;
    public String closeTipsTwo;

    public String getTips() {
        return tips;
    }

    public String getTipsBold() {
        return tipsBold;
    }

    public int getCloseWaitSecond() {
        return closeWaitSecond;
    }

    public String getCloseTipsTwo() {
        return closeTipsTwo;
    }
}
