package com.meltara.speech.voicereadsdk.bean.resp;

/**
 * The service's answer whether a browse reward is granted.
 */
public class BrowseCheckResult {
    public boolean result;

    public boolean isResult() {
        return result;
    }
}
