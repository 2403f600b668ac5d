package com.meltara.speech.voicereadsdk.bean;

/**
 * The answer check of a read slogan: isVoiceCorrect 0 is wrong; audio is the success sound.
 */
public class MatchContentResultBean {
    public int isVoiceCorrect;
    public String audio;
}
