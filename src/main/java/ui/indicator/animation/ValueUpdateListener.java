package ui.indicator.animation;

import android.animation.ValueAnimator;

/**
 * Keeps the value animator's current value in its state.
 */
public class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ValueIndicatorAnimator indicatorAnimator;

    public ValueUpdateListener(ValueIndicatorAnimator indicatorAnimator) {
        this.indicatorAnimator = indicatorAnimator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        indicatorAnimator.state.count = ((Number) animation.getAnimatedValue()).intValue();
    }
}
