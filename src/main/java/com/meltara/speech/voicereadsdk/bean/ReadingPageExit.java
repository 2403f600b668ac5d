package com.meltara.speech.voicereadsdk.bean;

/**
 * The texts of the dialog that asks a user leaving the reading page to stay.
 */
public class ReadingPageExit {
    public String title;
    public String defaultReward;
    public String tip;
    public String content;
    public String button;
    public String cancelButton;
}
