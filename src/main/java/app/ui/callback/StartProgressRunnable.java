/*
 * Runnable that shows the stepper's current step again and then sets its progress to 1.0.
 */
package app.ui.callback;

public class StartProgressRunnable implements Runnable{

    public final ProgressStepper target;

    public StartProgressRunnable(ProgressStepper target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.showStep(target.getCurrentStep());
        target.setProgress(1.0F);
    }
}
