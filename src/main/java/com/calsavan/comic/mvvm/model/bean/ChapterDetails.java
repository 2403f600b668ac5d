package com.calsavan.comic.mvvm.model.bean;

import java.util.List;

/** A chapter's pages (the decoded payload of v/comic/chapter_detail). */
public class ChapterDetails {
    private List<Content> content;
    private String title;
    private String work_thumb;
    private String work_title;

    public List<Content> getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getWork_thumb() {
        return work_thumb;
    }

    public String getWork_title() {
        return work_title;
    }

    /** One page of the chapter. */
    public static class Content {
        private String id;
        private int position;
        private int count;
        private String url;

        public String getId() {
            return id;
        }

        public int getPosition() {
            return position;
        }

        public int getCount() {
            return count;
        }

        /** The page image. */
        public String getUrl() {
            return url;
        }

        /** A downloaded page points at its file. */
        public void setUrl(String url) {
            this.url = url;
        }
    }
}
