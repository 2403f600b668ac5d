package com.calsavan.comic.mvvm.model.bean.comment;

/** Reply of comment/comment_detail: the comment itself. */
public class CommentDetails extends Comment {
}
