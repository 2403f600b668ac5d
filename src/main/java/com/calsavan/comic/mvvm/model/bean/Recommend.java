package com.calsavan.comic.mvvm.model.bean;

/** A home recommendation block; styleType picks its card. */
public class Recommend {
    private int styleType;

    public int getStyleType() {
        return styleType;
    }
}
