package com.meltara.speech.voicereadsdk.bean.resp;

/**
 * A browse ad: the page to browse, for how long, and the tip texts (with ${duration} and
 * ${rewardName}).
 */
public class AdvertBrowse {
    public String browseUrl;
    public int times;
    public int showSlideGuide;
    public String scrollTip;
    public String noScrollTip;
    public int closeType;
    public int closeShowTime;
    public int maxSilenceTime;

    public String getBrowseUrl() {
        return browseUrl;
    }

    public int getTimes() {
        return times;
    }

    public int isShowSlideGuide() {
        return showSlideGuide;
    }

    public String getScrollTip() {
        return scrollTip;
    }

    public String getNoScrollTip() {
        return noScrollTip;
    }

    public int getCloseType() {
        return closeType;
    }

    public int getCloseShowTime() {
        return closeShowTime;
    }

    public int getMaxSilenceTime() {
        return maxSilenceTime;
    }
}
