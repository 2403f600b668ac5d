package com.calsavan.comic.mvvm.model.bean.comment;

public class Comment {
    private String id;
    private int isLike;
    private int likeCount;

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
