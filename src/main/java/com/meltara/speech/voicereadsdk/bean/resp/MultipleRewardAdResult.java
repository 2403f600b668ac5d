package com.meltara.speech.voicereadsdk.bean.resp;

/**
 * An ad of the multiple-reward flow: its icon, title and the texts of its "reserved" popup.
 */
public class MultipleRewardAdResult {
    public String iconUrl;
    public String adTitle;
    public String tipsThree;
    public String btnText;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getTipsThree() {
        return tipsThree;
    }

    public String getBtnText() {
        return btnText;
    }
}
