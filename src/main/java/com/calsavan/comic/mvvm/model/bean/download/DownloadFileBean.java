package com.calsavan.comic.mvvm.model.bean.download;

/** One chapter waiting in the download service's queue. */
public class DownloadFileBean {
    private String comicId;
    private String chapterId;

    public String getComicId() {
        return comicId;
    }

    public void setComicId(String comicId) {
        this.comicId = comicId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }
}
