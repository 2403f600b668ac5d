package com.calsavan.comic.mvvm.model.bean;

import java.util.List;

/** A comic (comic/detail, comic/like). */
public class Comic {
    private String id;
    private String title;
    private String author;
    private List<String> categories;
    private int heat;
    private String describe;
    private int isFollow;
    private int isEnd;
    private int isNew;
    private int free;
    private String hThumb;
    private String vThumb;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public List<String> getCategories() {
        return categories;
    }

    public int getHeat() {
        return heat;
    }

    public String getDescribe() {
        return describe;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int isEnd() {
        return isEnd;
    }

    public int getIsNew() {
        return isNew;
    }

    public int getFree() {
        return free;
    }

    public String gethThumb() {
        return hThumb;
    }

    public String getvThumb() {
        return vThumb;
    }
}
