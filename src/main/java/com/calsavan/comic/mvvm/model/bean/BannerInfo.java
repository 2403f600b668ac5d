package com.calsavan.comic.mvvm.model.bean;

public class BannerInfo {
    private String thumb;
    private int is_new;
    private boolean showVipIc;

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
