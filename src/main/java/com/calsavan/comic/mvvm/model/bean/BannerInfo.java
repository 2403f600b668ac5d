package com.calsavan.comic.mvvm.model.bean;

public class BannerInfo {
    /** The comic a click opens, unless url is set. */
    private String id;
    /** A link a click opens instead of a comic. */
    private String url;
    private String title;
    private String thumb;
    private int is_new;
    private boolean showVipIc;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public int is_new() {
        return is_new;
    }

    public boolean isShowVipIc() {
        return showVipIc;
    }
}
