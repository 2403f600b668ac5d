package com.meltara.speech.voicereadsdk.component.media.video;

/**
 * Caches an ad video for later playing.
 */
public interface VideoTask {

    /**
     * What becomes of a cached video; id is its cache key.
     */
    interface Callback {
        void onCompleted(String id);

        void onFailed();

        void onProgress(int position, int percentage);
    }
}
