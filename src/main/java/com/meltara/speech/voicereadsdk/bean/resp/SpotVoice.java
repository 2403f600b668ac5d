package com.meltara.speech.voicereadsdk.bean.resp;

/**
 * Reading settings: a press held longer than microphoneHoldTime seconds without speech is "no voice".
 */
public class SpotVoice {
    public long microphoneHoldTime = 2;
    public boolean showNewUserGuide;
}
