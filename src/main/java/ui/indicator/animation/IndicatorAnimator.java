package ui.indicator.animation;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.meltara.speech.voicereadsdk.ui.widget.indicator.OffsetListener;

import app.model.CountOffset;
import voicesdk.app.core.widget.indicator.IndicatorListener;

/**
 * An indicator animation of several parts played together: a mark of the given radius moves from
 * coordinate position to coordinate count, its leading edge first, its trailing edge after.
 */
public abstract class IndicatorAnimator extends BaseIndicatorAnimator<AnimatorSet> {

    public int position = -1;
    public int count = -1;
    public int radius = -1;
    public boolean reverse;

    public IndicatorAnimator(IndicatorListener listener) {
        super(listener);
    }

    @Override
    public AnimatorSet createAnimator() {
        return new AnimatorSet();
    }

    public abstract BaseIndicatorAnimator setProgress(float progress);

    public abstract IndicatorAnimator setProgress2(float progress);

    public abstract IndicatorAnimator applyDuration(long duration);

    public abstract IndicatorAnimator setParams(int position, int count, int radius, boolean reverse);

    public boolean isChanged(int position, int count, int radius, boolean reverse) {
        return this.position != position || this.count != count || this.radius != radius
                || this.reverse != reverse;
    }

    /**
     * Where each edge goes. Moving forward (not reverse) the far edge leads: from position + radius
     * to count + radius, the near edge follows from position - radius to count - radius.
     */
    public Bounds getBounds(boolean reverse) {
        Bounds bounds = new Bounds();
        int lead = reverse ? -radius : radius;
        bounds.from = position + lead;
        bounds.to = count + lead;
        bounds.fromReverse = position - lead;
        bounds.toReverse = count - lead;
        return bounds;
    }

    /**
     * Moves one edge of countOffset: the leading edge (second going forward, first in reverse),
     * or with isReverse the trailing one.
     */
    public ValueAnimator createOffsetAnimator(int from, int to, long duration, final boolean isReverse,
                                              final CountOffset countOffset) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int edge = (Integer) animation.getAnimatedValue();
                if (reverse != isReverse) {
                    countOffset.first = edge;
                } else {
                    countOffset.second = edge;
                }
                if (listener != null) {
                    ((OffsetListener) listener).onOffsetChanged(countOffset);
                }
            }
        });
        return animator;
    }

    /** The edges' start and end coordinates, forward and trailing. */
    public static class Bounds {
        public int from;
        public int to;
        public int fromReverse;
        public int toReverse;
    }
}
