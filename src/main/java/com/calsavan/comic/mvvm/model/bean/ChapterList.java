package com.calsavan.comic.mvvm.model.bean;

/**
 * A chapter in a comic's chapter list.
 */
public class ChapterList {
    private String work_id;
    private String chapter_id;
    private String title;
    private int _read;

    public String getWork_id() {
        return work_id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public String getTitle() {
        return title;
    }

    public int get_read() {
        return _read;
    }

    public void set_read(int _read) {
        this._read = _read;
    }
}
