package com.meltara.speech.voicereadsdk.bean.resp;

/**
 * One answer of the exclude-question survey; its key is sent as historyInstall.
 */
public class DuplicatesExcludeQuestionAnswers {
    public int key;
    public String text;

    public int getKey() {
        return key;
    }

    public String getText() {
        return text;
    }
}
