package com.calsavan.comic.mvvm.model.bean;

/** An app update: the APK url and its type (2 = forced). */
public class Version {
    private String url;
    private int type;
    /** Shown in the update dialog: the version name and the release notes. */
    private String version;
    private String content;

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }
}
