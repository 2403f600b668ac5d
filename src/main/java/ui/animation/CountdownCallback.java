/*
 * Bridges playback events to the step chain: any playback state change restores the presenter's
 * views and then advances the chain, while the playing notification does nothing. The host
 * callback must be a StepChain.
 */
package ui.animation;

import app.player.control.PlaybackCallback;
import app.step.Step.StepCallback;
import app.step.StepChain;

/**
 * 倒数计时监听
 */
public class CountdownCallback implements PlaybackCallback {

    public final VoicePageBase presenter;
    public final StepCallback host;

    public CountdownCallback(VoicePageBase presenter, StepCallback callback) {
        this.presenter = presenter;
        this.host = callback;
    }

    @Override
    public void onPlaying() {
    }

    @Override
    public void onStateChanged(int playbackState) {
        presenter.restoreViews();
        ((StepChain) host).proceed();
    }
}
