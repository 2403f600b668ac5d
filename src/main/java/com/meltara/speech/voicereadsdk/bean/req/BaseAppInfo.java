package com.meltara.speech.voicereadsdk.bean.req;

/**
 * The ad an app click came from, reported to the voice service.
 */
public class BaseAppInfo {
    public String adId;
    public String titleId;
    public String logId;
    public String sloganId;
    public String pageId;
    public String tagId;
    public String fromPage;

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public void setSloganId(String sloganId) {
        this.sloganId = sloganId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }
}
