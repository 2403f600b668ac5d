package com.calsavan.comic.mvvm.model.bean.message;

/** Reply of my/home. */
public class MyInfo {
    private int messageCount;

    public int getMessageCount() {
        return messageCount;
    }
}
