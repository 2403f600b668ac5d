/*
 * Indicator animator that wraps a single ValueAnimator. Its updates go to a ValueUpdateListener
 * bound to this instance. setProgress seeks it by hand from a 0 to 1 fraction of the duration
 * instead of playing it.
 */
package ui.indicator.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.model.SingleCounter;
import voicesdk.app.core.widget.indicator.IndicatorListener;

public class ValueIndicatorAnimator extends BaseIndicatorAnimator {

    public SingleCounter state = new SingleCounter();
    /**
     * Both start at -1 until something assigns them.
     */
    public int radius = -1;
    public int offset = -1;

    public ValueIndicatorAnimator(IndicatorListener listener) {
        super(listener);
    }

    public BaseIndicatorAnimator setProgress(float flow) {
        if (animator != null) {

            // Example: flow 0.4 with duration 350 seeks to 140 ms. Seeking is skipped until the
            // animator has values to animate.
            long playTime = (long) (flow * duration);

            if (((ValueAnimator) animator).getValues() != null && ((ValueAnimator) animator).getValues().length > 0) {
                ((ValueAnimator) animator).setCurrentPlayTime(playTime);
            }
        }

        return this;
    }

    @Override
    public Animator createAnimator() {

        ValueAnimator animator = new ValueAnimator();
        // Matches the default duration field. A later setDuration changes it, since this is a
        // ValueAnimator.
        animator.setDuration(350);//ms
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueUpdateListener(this));

        return animator;
    }


}
