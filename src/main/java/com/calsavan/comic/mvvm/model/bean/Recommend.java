package com.calsavan.comic.mvvm.model.bean;

import java.util.List;

/** A home recommendation block; styleType picks its card. */
public class Recommend {
    private String id;
    private String title;
    private int styleType;
    private List<Comic> list;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<Comic> getList() {
        return list;
    }

    public int getStyleType() {
        return styleType;
    }
}
