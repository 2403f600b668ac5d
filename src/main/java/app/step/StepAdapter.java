package app.step;

/**
 * Step base with no-op pause, resume and cancel for steps that need none.
 */
public abstract class StepAdapter implements Step {
    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void cancel() {

    }
}
