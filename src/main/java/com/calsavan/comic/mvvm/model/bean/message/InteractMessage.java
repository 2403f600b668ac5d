package com.calsavan.comic.mvvm.model.bean.message;

public class InteractMessage {
    private String id;
    private int isRead;
    private String username;
    private String content;
    private String time;
    private String commentId;
    private String replyId;

    public String getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getUsername() {
        return username;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
