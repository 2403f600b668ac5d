package com.meltara.speech.voicereadsdk.component.media.video;

/**
 * The video player of an ad page.
 */
public interface VideoPlayer {

    void pause();

    void resume();

    void release();
}
