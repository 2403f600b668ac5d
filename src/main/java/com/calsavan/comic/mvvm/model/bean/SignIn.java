package com.calsavan.comic.mvvm.model.bean;

import java.util.List;

/** Reply of my/sign_detail and my/sign. */
public class SignIn {
    private int todaySign;
    private String currentScore;
    private int days;
    private String nextScore;
    private List<String> scoreList;

    public int getTodaySign() {
        return todaySign;
    }

    public String getCurrentScore() {
        return currentScore;
    }

    public int getDays() {
        return days;
    }

    public String getNextScore() {
        return nextScore;
    }

    public List<String> getScoreList() {
        return scoreList;
    }
}
