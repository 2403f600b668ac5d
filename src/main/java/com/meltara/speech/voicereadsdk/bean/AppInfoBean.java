package com.meltara.speech.voicereadsdk.bean;

/**
 * An installed package reported to the voice service.
 */
public class AppInfoBean {
    public String packageName;

    public AppInfoBean(String packageName) {
        this.packageName = packageName;
    }
}
