/*
 * Playback listener that advances the step chain whenever playback reports a state change,
 * whatever the state value; the playing event is ignored. The callback must be a StepChain.
 */
package app.quarofen.ui;

import app.player.control.PlaybackCallback;
import app.step.Step;
import app.step.StepChain;

public class TipCallback implements PlaybackCallback {

    public final VoiceAdView adView;
    public final Step.StepCallback stepCallback;

    public TipCallback(VoiceAdView adView,
                       Step.StepCallback stepCallback) {
        this.adView = adView;
        this.stepCallback = stepCallback;
    }

    @Override
    public void onPlaying() {
    }

    @Override
    public void onStateChanged(int state) {
        ((StepChain) stepCallback).proceed();
    }
}
