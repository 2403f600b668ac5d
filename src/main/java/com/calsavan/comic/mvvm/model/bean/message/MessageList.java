package com.calsavan.comic.mvvm.model.bean.message;

import java.util.List;

/** A page of messages with the unread count. */
public class MessageList<T> {
    private List<T> list;
    private Integer unread;

    public List<T> getList() {
        return list;
    }

    public Integer getUnread() {
        return unread;
    }
}
