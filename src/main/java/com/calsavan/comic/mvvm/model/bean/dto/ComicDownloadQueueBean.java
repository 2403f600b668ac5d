package com.calsavan.comic.mvvm.model.bean.dto;

import com.calsavan.comic.mvvm.model.bean.dto.convert.DownloadComicBean;
import com.calsavan.comic.mvvm.model.bean.dto.convert.DownloadComicConverter;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A comic in the download queue, keyed by its work id, with the chapters queued for it.
 */
@Entity
public class ComicDownloadQueueBean {
    private String workId;
    private String thumb;
    private String comicTitle;
    private int priority;
    @Convert(converter = DownloadComicConverter.class, columnType = String.class)
    private List<DownloadComicBean> downloadComics = new ArrayList<DownloadComicBean>();

    public ComicDownloadQueueBean(String workId, String thumb, String comicTitle, int priority,
            List<DownloadComicBean> downloadComics) {
        this.workId = workId;
        this.thumb = thumb;
        this.comicTitle = comicTitle;
        this.priority = priority;
        this.downloadComics = downloadComics;
    }

    public ComicDownloadQueueBean() {
    }

    public String getWorkId() {
        return this.workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getThumb() {
        return this.thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getComicTitle() {
        return this.comicTitle;
    }

    public void setComicTitle(String comicTitle) {
        this.comicTitle = comicTitle;
    }

    public int getPriority() {
        return this.priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public List<DownloadComicBean> getDownloadComics() {
        return this.downloadComics;
    }

    public void setDownloadComics(List<DownloadComicBean> downloadComics) {
        this.downloadComics = downloadComics;
    }
}
