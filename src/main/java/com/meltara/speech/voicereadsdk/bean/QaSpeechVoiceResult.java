package com.meltara.speech.voicereadsdk.bean;

import com.meltara.speech.voicereadsdk.bean.resp.AdvertQaAnswer;

import java.util.List;

/**
 * The answer check of a spoken quiz answer.
 */
public class QaSpeechVoiceResult {
    public boolean isCorrect;
    public String audio;
    public List<AdvertQaAnswer> answerList;

    public boolean isCorrect() {
        return isCorrect;
    }

    public String getAudio() {
        return audio;
    }

    public List<AdvertQaAnswer> getAnswerList() {
        return answerList;
    }
}
