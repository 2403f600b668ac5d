package com.meltara.speech.voicereadsdk.entrance;

/**
 * The result of loading one ad's details.
 */
public interface VoiceAdPluginLoadListener {
    void onAdLoadSuccess(float width, float height, float clickAdDetailRatio, int showNative, int clickExitAd);

    void onAdLoadError(int code, String msg);
}
