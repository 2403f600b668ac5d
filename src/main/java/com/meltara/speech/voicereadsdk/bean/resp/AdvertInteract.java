package com.meltara.speech.voicereadsdk.bean.resp;

import java.util.List;

/**
 * An interaction ad: the steps to do on its page, each recognised by keywords in the page's
 * requests, and a strategy video that shows how.
 */
public class AdvertInteract {
    public String videoUrl;
    public List<Interact> interacts;

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<Interact> getInteracts() {
        return interacts;
    }

    public static class Interact {
        public List<String> keywords;

        public List<String> getKeywords() {
            return keywords;
        }
    }
}
