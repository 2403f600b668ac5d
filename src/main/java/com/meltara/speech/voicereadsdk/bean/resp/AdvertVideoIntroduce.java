package com.meltara.speech.voicereadsdk.bean.resp;

/**
 * A video-introduce ad: the video and how its page shows it.
 */
public class AdvertVideoIntroduce {
    public String videoUrl;
    public int showType;

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getShowType() {
        return showType;
    }
}
