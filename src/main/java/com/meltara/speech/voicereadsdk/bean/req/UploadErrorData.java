package com.meltara.speech.voicereadsdk.bean.req;

/**
 * An error report: type 1 is a reading error code, type 2 a crash stack trace.
 */
public class UploadErrorData {
    public String adId;
    public String appId;
    public String resourceId;
    public String userId;
    public String mediaUserId;
    public String error;
    public int type;

    public UploadErrorData(String adId, String appId, String resourceId, String userId, String mediaUserId,
                           String error, int type) {
        this.adId = adId;
        this.appId = appId;
        this.resourceId = resourceId;
        this.userId = userId;
        this.mediaUserId = mediaUserId;
        this.error = error;
        this.type = type;
    }
}
