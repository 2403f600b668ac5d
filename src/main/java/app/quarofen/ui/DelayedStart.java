/*
 * Runnable that VoiceAdView.onReadSuccess posts one second after a read succeeds when the ad has
 * no slogan audio. It requires a non-null adView and calls proceed on the callback, which must be
 * a StepChain.
 */
package app.quarofen.ui;

import java.util.Objects;

import app.step.Step;
import app.step.StepChain;

public final class DelayedStart implements Runnable {
    public final VoiceAdView adView;
    public final Step.StepCallback stepCallback;

    public DelayedStart(VoiceAdView adView, Step.StepCallback stepCallback) {
        this.adView = adView;
        this.stepCallback = stepCallback;
    }

    @Override
    public final void run() {
        VoiceAdView adView = this.adView;
        Step.StepCallback stepCallback = this.stepCallback;
        Objects.requireNonNull(adView);
        ((StepChain) stepCallback).proceed();
    }
}
