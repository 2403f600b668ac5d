package com.calsavan.comic.mvvm.model.bean;

/** Reply of /setting. */
public class Setting {
    private int keepalive;

    public int getKeepalive() {
        return keepalive;
    }
}
