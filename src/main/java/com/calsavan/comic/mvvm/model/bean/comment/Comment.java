package com.calsavan.comic.mvvm.model.bean.comment;

public class Comment {
    private String id;
    private int isLike;
    private int likeCount;
    private String content;
    private String time;
    private String username;
    private String avatar;
    private int replyCount;
    /** A reply to a reply: the writer it answers. */
    private String toName;

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getToName() {
        return toName;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public String getId() {
        return id;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    /** The comment list screen reads and writes the same flag as "like". */
    public int getLike() {
        return isLike;
    }

    public void setLike(int like) {
        this.isLike = like;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }
}
