package com.meltara.speech.voicereadsdk.bean;

/**
 * The recognizer's asr.partial event.
 */
public class BaiDuSpeechPartial {
    public String result_type;
    public String best_result;

    public String getResult_type() {
        return result_type;
    }

    public String getBest_result() {
        return best_result;
    }
}
