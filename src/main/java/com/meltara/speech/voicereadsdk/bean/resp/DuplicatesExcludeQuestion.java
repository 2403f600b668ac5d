package com.meltara.speech.voicereadsdk.bean.resp;

import java.util.List;

/**
 * The survey shown while an ad's introduction plays ("have you installed this app before?").
 * questionType 1 uses the light dialog, any other the dark one; closeType 1 shows the close button
 * after closeShowTime seconds.
 */
public class DuplicatesExcludeQuestion {
    public boolean show;
    public int questionType;
    public String question;
    public int closeType;
    public int closeShowTime;
    public boolean tips;
    public List<DuplicatesExcludeQuestionAnswers> answers;

    public boolean isShow() {
        return show;
    }

    public int getQuestionType() {
        return questionType;
    }

    public String getQuestion() {
        return question;
    }

    public int getCloseType() {
        return closeType;
    }

    public int getCloseShowTime() {
        return closeShowTime;
    }

    public boolean isTips() {
        return tips;
    }

    public List<DuplicatesExcludeQuestionAnswers> getAnswers() {
        return answers;
    }
}
