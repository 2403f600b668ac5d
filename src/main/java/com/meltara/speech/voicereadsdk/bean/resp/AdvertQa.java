package com.meltara.speech.voicereadsdk.bean.resp;

/**
 * A spoken-quiz ad: whether it is the user's first read, and the tip shown after a right answer.
 */
public class AdvertQa {
    public boolean firstRead;
    public String qaReadSuccessTip;

    public boolean isFirstRead() {
        return firstRead;
    }

    public String getQaReadSuccessTip() {
        return qaReadSuccessTip;
    }
}
