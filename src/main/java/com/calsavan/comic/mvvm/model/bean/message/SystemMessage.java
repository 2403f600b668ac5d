package com.calsavan.comic.mvvm.model.bean.message;

public class SystemMessage {
    private String id;
    private int isRead;

    public String getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
