package com.calsavan.comic.mvvm.model.bean;

/** A server ad entry (POST ad). */
public class AD {
    private String icon;
    /** Where a click on the ad leads. */
    private String url;

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }
}
