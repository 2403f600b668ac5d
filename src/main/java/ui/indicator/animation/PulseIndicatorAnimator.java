/*
 * Pulse indicator animation built from four int animators that play together. Two offset animators
 * move the indicator between bounds. Two radius animators shrink countOffset.offset from twice the
 * radius down to the radius and back, and report each change to the listener, which must be an
 * OffsetListener. setParams rebuilds the set only when the parameters change. seek and both
 * setProgress methods drive the children by hand from a 0 to 1 fraction instead of running the
 * set.
 */
package ui.indicator.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.meltara.speech.voicereadsdk.ui.widget.indicator.OffsetListener;

import app.model.CountOffset;
import voicesdk.app.core.widget.indicator.IndicatorListener;

public class PulseIndicatorAnimator extends IndicatorAnimator {

    public CountOffset countOffset = new CountOffset();

    public PulseIndicatorAnimator(IndicatorListener listener) {
        super(listener);
    }

    public PulseIndicatorAnimator seek(float flow) {

        if (animator != null) {

            // Example: duration 350 and flow 0.5 give playTime 175. offsetBackward, delayed by 70,
            // is set to 105. radiusAnimator2, delayed by 175, gets 0 and is skipped.
            long playTime = (long) (flow * duration);

            int count = ((AnimatorSet) animator).getChildAnimations().size();

            for (int i = 0; i < count; i++) {
                // Every child added in setParams is a ValueAnimator, so this cast holds for sets
                // built here.
                ValueAnimator animator = (ValueAnimator) ((AnimatorSet) this.animator).getChildAnimations().get(i);

                long intervalPlayTime = playTime - animator.getStartDelay();
                long duration = animator.getDuration();

                // Each child's time is clamped to [0, its duration], so a child that has not
                // started sits at its start value and a finished child stays at its end value.
                if (intervalPlayTime > duration) {
                    intervalPlayTime = duration;
                } else if (intervalPlayTime < 0) {
                    intervalPlayTime = 0;
                }

                // The last child (radiusAnimator2, per the playTogether order) also writes
                // countOffset.offset. Before its start it would overwrite radiusAnimator1's value
                // with radius, so it is skipped.
                if (i == count - 1 && intervalPlayTime <= 0)
                    continue;

                // Seeking is skipped for an animator that has no values yet.
                if (animator.getValues() != null && animator.getValues().length > 0) {
                    animator.setCurrentPlayTime(intervalPlayTime);
                }
            }
        }

        return this;
    }

    @Override
    public BaseIndicatorAnimator setProgress(float progress) {
        return this.seek(progress);
    }

    @Override
    public IndicatorAnimator setProgress2(float progress) {
        return this.seek(progress);
    }

    @Override
    public IndicatorAnimator applyDuration(long duration) {
        // The current set is not a ValueAnimator, so existing children keep their durations. The
        // new value is used only when setParams next rebuilds the set.
        this.duration = duration;
        Animator current = animator;
        if (current instanceof ValueAnimator) {
            current.setDuration(duration);
        }
        return this;
    }

    @Override
    public IndicatorAnimator setParams(int position, int count, int radius, boolean reverse) {

        if (isChanged(position, count, radius, reverse)) {
            // The old set is replaced, not reused, so children from earlier parameters are
            // dropped.
            animator = createAnimator();

            this.position = position;
            this.count = count;
            this.radius = radius;
            this.reverse = reverse;

            // Example: position 10, radius 4 gives first 6, second 14 and offset 8.
            int offset = radius * 2;

            countOffset.first = position - radius;
            countOffset.second = position + radius;
            countOffset.offset = offset;

            Bounds bounds = getBounds(reverse);

            // With duration 350: offsetForward runs 0 to 280 ms and offsetBackward 70 to 350 ms.
            // radiusAnimator1 runs 0 to 175 ms and radiusAnimator2 175 to 350 ms. Together they
            // span the full duration.
            double durationScale = 0.8;
            ValueAnimator offsetForward = createOffsetAnimator(bounds.from, bounds.to, (long) (duration * durationScale), false, countOffset);
            ValueAnimator offsetBackward = createOffsetAnimator(bounds.fromReverse, bounds.toReverse, (long) (duration * durationScale), true, countOffset);
            offsetBackward.setStartDelay((long) (duration * 0.2));

            long radiusDuration = (long) (duration * 0.5);
            ValueAnimator radiusAnimator1 = createValueAnimator(offset, radius, radiusDuration);
            ValueAnimator radiusAnimator2 = createValueAnimator(radius, offset, radiusDuration);
            radiusAnimator2.setStartDelay(radiusDuration);

            animator.playTogether(offsetForward, offsetBackward, radiusAnimator1, radiusAnimator2);
        }

        return this;
    }

    /**
     * Every animator built here writes countOffset.offset and passes the shared countOffset to the
     * listener. The cast means a non-null listener that is not an OffsetListener throws.
     */
    public final ValueAnimator createValueAnimator(int start, int end, long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                countOffset.offset = (Integer) animation.getAnimatedValue();
                if(listener != null) {
                    ((OffsetListener) listener).onOffsetChanged(countOffset);
                }
            }
        });
        return animator;
    }
}
