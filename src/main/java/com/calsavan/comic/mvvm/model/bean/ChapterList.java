package com.calsavan.comic.mvvm.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A chapter in a comic's chapter list.
 */
public class ChapterList {
    private String work_id;
    private String chapter_id;
    private String title;
    private int _read;
    /** 1: a paid chapter (needs login, may need buying). */
    private int status;
    private int price;
    private String chapter_thumb;
    /** 1 once the chapter is bought or unlocked (free chapters too). */
    @SerializedName("is_buy")
    private int _buy;

    public String getWork_id() {
        return work_id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public int getPrice() {
        return price;
    }

    public String getChapter_thumb() {
        return chapter_thumb;
    }

    public void setChapter_thumb(String chapter_thumb) {
        this.chapter_thumb = chapter_thumb;
    }

    public int get_buy() {
        return _buy;
    }

    public void set_buy(int _buy) {
        this._buy = _buy;
    }

    /** The same flag under the name the reader uses. */
    public int getIs_buy() {
        return _buy;
    }

    public void setIs_buy(int is_buy) {
        this._buy = is_buy;
    }

    public int get_read() {
        return _read;
    }

    public void set_read(int _read) {
        this._read = _read;
    }
}
