/*
 * Proceeds the step chain when run; the callback passed in must be a StepChain, because run casts
 * it.
 */
package ui.animation;

import app.step.Step;
import app.step.StepChain;

public final class ShowResultRunnable implements Runnable {
    public final Step.StepCallback target;

    public ShowResultRunnable(Step.StepCallback stepCallback) {
        this.target = stepCallback;
    }

    @Override
    public final void run() {
        ((StepChain) target).proceed();
    }
}
