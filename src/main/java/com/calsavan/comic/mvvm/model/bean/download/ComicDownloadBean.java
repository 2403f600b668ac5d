package com.calsavan.comic.mvvm.model.bean.download;

/** Reply of my/download_handle: downloads used and the notice kind. */
public class ComicDownloadBean {
    private String download_num;
    private String notice;

    public String getDownload_num() {
        return download_num;
    }

    public String getNotice() {
        return notice;
    }
}
