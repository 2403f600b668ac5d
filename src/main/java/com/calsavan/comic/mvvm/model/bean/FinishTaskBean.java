package com.calsavan.comic.mvvm.model.bean;

/** Reply of task/finishTask. */
public class FinishTaskBean {
    private String taskId;
    private Boolean isDouble;

    public String getTaskId() {
        return taskId;
    }

    public Boolean getIsDouble() {
        return isDouble;
    }
}
