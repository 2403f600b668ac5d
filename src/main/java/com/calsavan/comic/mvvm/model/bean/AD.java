package com.calsavan.comic.mvvm.model.bean;

/** A server ad entry (POST ad). */
public class AD {
    private String icon;

    public String getIcon() {
        return icon;
    }
}
