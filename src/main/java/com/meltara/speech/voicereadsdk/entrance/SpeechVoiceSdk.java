package com.meltara.speech.voicereadsdk.entrance;

/**
 * The SDK's entrance for the host.
 */
public class SpeechVoiceSdk {

    public static SpeechVoiceManager getAdManger() {
        return SpeechVoiceManager.getVoiceManager();
    }
}
