package com.calsavan.comic.mvvm.model.bean.dto.convert;

import com.calsavan.comic.mvvm.model.bean.ChapterDetails;

import java.util.List;

/**
 * A chapter queued for download: its comic, id, title, page images, number, rank and status.
 */
public class DownloadComicBean {
    private String workId;
    private String chapter_id;
    private List<ChapterDetails.Content> content;
    private String title;
    private Integer position;
    private int priority;
    private Integer status;

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public List<ChapterDetails.Content> getContent() {
        return content;
    }

    public void setContent(List<ChapterDetails.Content> content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
