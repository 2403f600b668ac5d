package com.calsavan.comic.mvvm.model.bean;

/** Reply of my/safe: what the account has set and bound (1 = yes). */
public class SafeInfo {
    private int isPwd;
    private int bindMobile;
    private int bindQQ;
    private int bindWechat;
    private String mobile;

    public int getIsPwd() {
        return isPwd;
    }

    public int getBindMobile() {
        return bindMobile;
    }

    public int getBindQQ() {
        return bindQQ;
    }

    public int getBindWechat() {
        return bindWechat;
    }

    public String getMobile() {
        return mobile;
    }
}
