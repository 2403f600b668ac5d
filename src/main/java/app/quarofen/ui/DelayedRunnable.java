/*
 * Runnable that ReadCompleteCallback posts with a one-second delay. When it runs, it checks that
 * adView is non-null and advances the step chain by calling proceed on the callback, which must be
 * a StepChain.
 */
package app.quarofen.ui;

import java.util.Objects;

import app.step.Step;
import app.step.StepChain;

public final class DelayedRunnable implements Runnable {
    public final VoiceAdView adView;
    public final Step.StepCallback stepCallback;

    public DelayedRunnable(VoiceAdView adView, Step.StepCallback stepCallback) {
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
