/*
 * Chain step driven by an Android Animator. On start, a subclass prepares its state and builds the
 * animator, and this class listens to it. When the animation ends, the step moves the chain on to
 * its next step.
 */
package app.step;

import android.animation.Animator;

public abstract class AnimStep implements Step, Animator.AnimatorListener {
    public Animator animator;
    public StepCallback callback;

    public abstract void prepare();

    public abstract Animator createAnimator();

    @Override
    public void start(StepCallback callback) {
        // The callback is kept so onAnimationEnd can advance the chain; prepare runs before
        // createAnimator so the animator can use prepared state.
        this.callback = callback;
        prepare();
        animator = createAnimator();
        animator.addListener(this);
        animator.start();
    }

    @Override
    public void pause() {
        if (animator != null) {
            animator.pause();
        }
    }

    @Override
    public void resume() {
        if (animator != null) {
            animator.resume();
        }
    }

    @Override
    public void cancel() {
        if (animator != null) {
            // Listeners are dropped before cancel because Animator.cancel also fires
            // onAnimationEnd, which would otherwise call proceed and start the next step.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.animator = null;
        // The callback is cast to StepChain, the type that proceed passes to start, and proceed
        // then starts the following step.
        if (callback != null) {
            ((StepChain) callback).proceed();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
