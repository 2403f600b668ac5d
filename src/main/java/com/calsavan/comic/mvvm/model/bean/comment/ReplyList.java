package com.calsavan.comic.mvvm.model.bean.comment;

/** Reply data type of the comment API; nothing in the app reads its fields. */
public class ReplyList {
}
