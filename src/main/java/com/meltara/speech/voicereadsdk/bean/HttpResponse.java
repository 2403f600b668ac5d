package com.meltara.speech.voicereadsdk.bean;

/**
 * The voice service's answer envelope: {"code":200,"msg":"","data":...}.
 */
public class HttpResponse<T> {
    public int code;
    public String msg;
    public T data;

    public T getData() {
        return data;
    }
}
