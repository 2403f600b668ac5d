/*
 * A Runnable that advances a step chain when run; AdVoiceView posts it with a delay when there is
 * no voice to play.
 */
package app.quarofen.ui;

import app.step.Step;
import app.step.StepChain;

public final class ReadStartRunnable implements Runnable {
    public final Step.StepCallback target;

    @Override
    public final void run() {
        ((StepChain) this.target).proceed();
    }

    public ReadStartRunnable(Step.StepCallback target) {
        this.target = target;
    }
}
