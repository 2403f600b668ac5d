package com.calsavan.comic.mvvm.model.bean;

/** A comic category (comic/category). */
public class Category {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
