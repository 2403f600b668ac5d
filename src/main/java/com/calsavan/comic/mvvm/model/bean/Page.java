package com.calsavan.comic.mvvm.model.bean;

import java.util.List;

/** One page of comics (search, category, free books). */
public class Page {
    private List<Comic> list;

    public List<Comic> getList() {
        return list;
    }
}
