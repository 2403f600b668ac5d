/*
 * Playback callback that tells the novice guide controller to show its first step on any state
 * change, and ignores playing notifications.
 */
package ui.animation;

import app.player.control.PlaybackCallback;

public class ContinueListener implements PlaybackCallback {
    public final NoviceGuideController views;

    public ContinueListener(NoviceGuideController views) {
        this.views = views;
    }

    @Override
    public void onStateChanged(int state) {
        views.showFirstStep();
    }

    @Override
    public void onPlaying() {
    }
}
