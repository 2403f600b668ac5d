package com.meltara.speech.voicereadsdk.bean;

/**
 * The recognizer's asr.finish event; error 0 is success.
 */
public class BaiDuSpeechFinish {
    public int error;
    public int sub_error;

    public int getError() {
        return error;
    }

    public int getSub_error() {
        return sub_error;
    }
}
