package com.calsavan.comic.mvvm.model.bean.comment;

/** One row of comment/comment_list. */
public class CommentList {
    private Comment comment;

    public Comment getComment() {
        return comment;
    }
}
