package com.meltara.speech.voicereadsdk.bean.resp;

/**
 * One point of an introduction's timeline: at timeLine seconds show text, maybe the next image,
 * maybe the exclude-question survey.
 */
public class AdAppIntroduceInfoList {
    public String timeLine;
    public String text;
    public boolean switchImg;
    public boolean showDuplicatesExcludeQuestion;
}
