package app.step;

/**
 * Contract for one step in a StepChain: start, pause, resume and cancel.
 */
public interface Step {
    void start(StepCallback callback);

    void pause();

    void resume();

    void cancel();

    interface StepCallback {
    }
}
