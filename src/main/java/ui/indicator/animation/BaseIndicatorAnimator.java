/*
 * Generic base for indicator animators. It holds a duration, which defaults to 350 ms, and an
 * indicator listener, and builds its animator once through createAnimator. start plays it only if
 * it is not already running.
 */
package ui.indicator.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;

import voicesdk.app.core.widget.indicator.IndicatorListener;

public abstract class BaseIndicatorAnimator<T extends Animator> {

    public long duration = 350;

    public IndicatorListener listener;

    public T animator;

    public BaseIndicatorAnimator(IndicatorListener listener) {
        this.listener = listener;
        // createAnimator runs inside this constructor, before subclass field initializers.
        // Subclass code it calls must not depend on those fields.
        this.animator = createAnimator();
    }

    public void start() {
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    public abstract T createAnimator();

    public BaseIndicatorAnimator setDuration(long duration) {
        this.duration = duration;

        // Only a ValueAnimator gets the new duration. For other animators, such as an AnimatorSet,
        // only the field changes.
        if(animator instanceof  ValueAnimator){
            animator.setDuration(duration);
        }

        return this;
    }
}
