package com.meltara.speech.voicereadsdk.bean.resp;

/**
 * One answer of a spoken quiz.
 */
public class AdvertQaAnswer {
    public boolean isCorrect;
    public String answer;

    public boolean isCorrect() {
        return isCorrect;
    }

    public String getAnswer() {
        return answer;
    }
}
