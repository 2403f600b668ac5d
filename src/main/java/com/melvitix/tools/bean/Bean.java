package com.melvitix.tools.bean;

/**
 * The server's reply wrapper: {"code": 200, "msg": "", "data": ...}.
 */
public class Bean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
