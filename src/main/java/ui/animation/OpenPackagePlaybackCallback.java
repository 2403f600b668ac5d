package ui.animation;

import app.player.control.PlaybackCallback;
import app.step.Step;

/**
 * The red packet's opening sound has played: the guide shows the result.
 */
public final class OpenPackagePlaybackCallback implements PlaybackCallback {
    public final OpenPackageGuide guide;
    public final Step.StepCallback callback;

    public OpenPackagePlaybackCallback(OpenPackageGuide guide, Step.StepCallback callback) {
        this.guide = guide;
        this.callback = callback;
    }

    @Override
    public void onPlaying() {
    }

    @Override
    public void onStateChanged(int playbackState) {
        guide.audioPlayer.setCallback(null);
        guide.finishRecord(callback);
    }
}
