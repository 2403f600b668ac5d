package com.calsavan.comic.mvvm.model.bean.comment;

import java.util.List;

/** Reply of comment/replies_list: one page of a comment's replies and their total. */
public class ReplyList {
    private List<Comment> list;
    private int total;

    public List<Comment> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
