package com.calsavan.comic.mvvm.model.bean.dto;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A comic in the reading history: the comic id, whose history it is, the last chapter read and
 * when, and the comic's and that chapter's titles that its row shows.
 */
@Entity
public class DtoComicHistory {
    @Id
    private Long id;
    private String uid;
    private String chapterId;
    private long updateTime;
    private String title;
    private String chapterTitle;

    public DtoComicHistory(Long id, String uid, String chapterId, long updateTime, String title, String chapterTitle) {
        this.id = id;
        this.uid = uid;
        this.chapterId = chapterId;
        this.updateTime = updateTime;
        this.title = title;
        this.chapterTitle = chapterTitle;
    }

    public DtoComicHistory() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getChapterId() {
        return this.chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChapterTitle() {
        return this.chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }
}
