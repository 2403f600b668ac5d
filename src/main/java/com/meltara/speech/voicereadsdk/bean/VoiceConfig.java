package com.meltara.speech.voicereadsdk.bean;

/**
 * The SDK's settings: the host's app id and secret, and the debug switch.
 */
public class VoiceConfig {
    public String appId;
    public String appSecret;
    public boolean debug;
    public int debugAdvertType;

    public VoiceConfig(String appId, String appSecret, boolean debug) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.debug = debug;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebugAdvertType(int debugAdvertType) {
        this.debugAdvertType = debugAdvertType;
    }
}
