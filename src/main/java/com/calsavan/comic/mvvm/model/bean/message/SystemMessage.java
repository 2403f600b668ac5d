package com.calsavan.comic.mvvm.model.bean.message;

public class SystemMessage {
    private String id;
    private int isRead;
    private String title;
    private String content;
    private String time;

    public String getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
