package com.meltara.speech.voicereadsdk.bean;

/**
 * An advertised app's APK to download: where from, where to, and the ad it belongs to.
 */
public class DownloadInfo {
    public String title;
    public String url;
    public String description;
    public String adId;
    public String packageName;
    public String logId;
    public String tagId;
    public String savePath;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getLogId() {
        return logId;
    }

    public String getTagId() {
        return tagId;
    }
}
